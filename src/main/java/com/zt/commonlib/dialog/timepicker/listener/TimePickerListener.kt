package com.zt.commonlib.dialog.timepicker.listener

import android.view.View
import java.util.Date

/** Receives the date as it is turned and when it is confirmed. */
interface TimePickerListener {
    fun onTimeChanged(date: Date)

    fun onTimeConfirm(date: Date, view: View?)
}

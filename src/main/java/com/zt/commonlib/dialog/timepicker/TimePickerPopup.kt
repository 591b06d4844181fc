/*
 * The setters return the popup for chaining and must be called before it is shown, because
 * onCreate reads them. onCreate applies the range to a DatePicker and starts it at date. Each
 * change updates date and calls onTimeChanged, and confirm passes date and the button to
 * onTimeConfirm.
 */
package com.zt.commonlib.dialog.timepicker

import android.content.Context
import android.view.View
import android.widget.DatePicker
import com.lxj.xpopup.core.BottomPopupView
import com.zt.commonlib.R
import com.zt.commonlib.dialog.timepicker.listener.TimePickerListener
import java.util.Calendar

/** Bottom popup choosing a date within a range; confirm reports it to the listener and closes. */
open class TimePickerPopup(context: Context) : BottomPopupView(context) {
    private val date = Calendar.getInstance()
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var listener: TimePickerListener? = null

    /**
     * Copies the millis, so later changes to the caller's Calendar do not reach the popup.
     */
    fun setDefaultDate(c: Calendar) = apply { date.timeInMillis = c.timeInMillis }

    fun setDateRang(start: Calendar, end: Calendar) = apply {
        this.start = start
        this.end = end
    }

    fun setTimePickerListener(l: TimePickerListener) = apply { listener = l }

    override fun getImplLayoutId() = R.layout.comm_popup_time_picker

    override fun onCreate() {
        super.onCreate()
        val picker = requireViewById<DatePicker>(R.id.date_picker)
        // The range is set before init so the picker starts within it.
        start?.let { picker.minDate = it.timeInMillis }
        end?.let { picker.maxDate = it.timeInMillis }
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            date.set(y, m, d)
            listener?.onTimeChanged(date.time)
        }
        // Reads back the date the picker shows, in case it moved the initial day to fit the range.
        date.set(picker.year, picker.month, picker.dayOfMonth)
        requireViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        requireViewById<View>(R.id.btn_confirm).setOnClickListener {
            listener?.onTimeConfirm(date.time, it)
            dismiss()
        }
    }
}

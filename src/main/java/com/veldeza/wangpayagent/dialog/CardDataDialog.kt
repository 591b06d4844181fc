/*
 * Swaps in a layout with a long-term button; tapping it tells the registered listener and closes
 * the picker, while ordinary date choices still go through the parent time picker.
 */
package com.veldeza.wangpayagent.dialog

import android.content.Context
import android.view.View
import com.veldeza.wangpayagent.R
import com.zt.commonlib.dialog.timepicker.TimePickerPopup

/** The date picker of an end date, with a button for "长期" (no end). */
class CardDataDialog(context: Context) : TimePickerPopup(context) {
    interface OnLongTermListener {
        fun onLongTermSelected()
    }

    private var longTermListener: OnLongTermListener? = null

    /**
     * Returns the dialog itself, so the call can be chained while building it.
     */
    fun setOnLongTermListener(l: OnLongTermListener) = apply { longTermListener = l }

    override fun getImplLayoutId() = R.layout.dialog_card_data

    override fun onCreate() {
        super.onCreate()
        requireViewById<View>(R.id.btnLongTerm).setOnClickListener {
            longTermListener?.onLongTermSelected()
            dismiss()
        }
    }
}

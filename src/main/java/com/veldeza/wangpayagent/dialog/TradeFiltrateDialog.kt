/*
 * Holds the filter in three mutable fields seeded by the caller and redraws the four shortcut
 * labels and the two date labels from them after every change. A shortcut tap sets state to its
 * position plus one and clears both dates. A date pick sets one date and clears state, and reset
 * clears all three. Confirm closes the dialog and passes the fields back as they stand, so either
 * date can be null on its own.
 */
package com.veldeza.wangpayagent.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.veldeza.wangpayagent.R
import com.zt.commonlib.dialog.timepicker.TimePickerPopup
import com.zt.commonlib.dialog.timepicker.listener.TimePickerListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The trade period: one of today, yesterday, this month, last month (dateTimeState 1-4), or a
 * range of dates; choosing one clears the other. Confirm reports (state, start, end).
 */
class TradeFiltrateDialog(
    context: Context, private var state: Int?, private var start: String?, private var end: String?,
    private val onConfirm: (Int?, String?, String?) -> Unit
) : BottomPopupView(context) {
    private val states by lazy { listOf(R.id.tv_today, R.id.tv_yesterday, R.id.tv_month, R.id.tv_last_month).map { requireViewById<TextView>(it) } }
    private val tvStart by lazy { requireViewById<TextView>(R.id.tv_start_time) }
    private val tvEnd by lazy { requireViewById<TextView>(R.id.tv_end_time) }

    override fun getImplLayoutId() = R.layout.dialog_trade_filtrate

    override fun onCreate() {
        super.onCreate()
        // Index i maps to state i + 1, so this list's order must match the codes: tv_today is 1
        // and tv_last_month is 4.
        states.forEachIndexed { i, v -> v.setOnClickListener { state = i + 1; start = null; end = null; render() } }
        tvStart.setOnClickListener { pick { start = it } }
        tvEnd.setOnClickListener { pick { end = it } }
        requireViewById<View>(R.id.btn_reset).setOnClickListener { state = null; start = null; end = null; render() }
        requireViewById<View>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            onConfirm(state, start, end)
        }
        render()
    }

    private fun render() {
        states.forEachIndexed { i, v -> v.setTextColor(ContextCompat.getColor(context, if (state == i + 1) R.color.colorPrimary else R.color.color_black)) }
        tvStart.text = start
        tvEnd.text = end
    }

    private fun pick(set: (String) -> Unit) {
        XPopup.Builder(context).asCustom(TimePickerPopup(context).setTimePickerListener(object : TimePickerListener {
            override fun onTimeChanged(date: Date) {}

            override fun onTimeConfirm(date: Date, view: View?) {
                set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date))
                // Picking a date drops any shortcut, so a pick made after a shortcut reports only
                // the dates.
                state = null
                render()
            }
        })).show()
    }
}

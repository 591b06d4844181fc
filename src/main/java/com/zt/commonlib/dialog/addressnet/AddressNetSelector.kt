/*
 * Builds its own view in code: a close label, a row of tabs, then the list. choose acts on the
 * item's type: null reloads the provinces, a Province or City is recorded and its children
 * requested from AddressConfig, and a District is reported. Each request passes show for success
 * and a toast for failure. show replaces items and the list, then rebuilds the tabs from province
 * and city.
 */
package com.zt.commonlib.dialog.addressnet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.hjq.toast.Toaster
import com.zt.commonlib.db.model.City
import com.zt.commonlib.db.model.District
import com.zt.commonlib.db.model.Province
import com.zt.commonlib.dialog.address.OnAddressSelectedListener

/**
 * Picks province, city and district from the address service (AddressConfig), one level at a time;
 * choosing a district reports the three (street null). The tabs above go back to a level chosen before.
 */
class AddressNetSelector(private val context: Context) {
    interface OnDialogCloseListener {
        fun dialogclose()
    }

    private var listener: OnAddressSelectedListener? = null
    private var closeListener: OnDialogCloseListener? = null
    private var province: Province? = null
    private var city: City? = null
    private var items: List<Any> = emptyList()
    /**
     * 16 dp in pixels; at density 3 this is 48.
     */
    private val pad = (16 * context.resources.displayMetrics.density).toInt()
    private val tabs = LinearLayout(context).apply { setPadding(pad, 0, pad, pad / 2) }
    private val list = ListView(context)
    private val view = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply {
            text = "关闭"
            gravity = Gravity.END
            setPadding(pad, pad, pad, pad)
            setOnClickListener { closeListener?.dialogclose() }
        })
        addView(tabs)
        // Zero height with weight 1 lets the list fill the space under the tabs.
        addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    init {
        // position matches items, which show set from the same list the adapter displays.
        list.setOnItemClickListener { _, _, position, _ -> choose(items[position]) }
        // Opening the selector starts by loading the provinces.
        choose(null)
    }

    fun setListener(l: OnAddressSelectedListener) {
        listener = l
    }

    fun setDialogCloseListener(l: OnDialogCloseListener) {
        closeListener = l
    }

    fun getView(): View = view

    /** null starts again at the provinces. */
    private fun choose(item: Any?) {
        // A failure only shows a toast, so the list and tabs keep their previous level.
        val failed: (Throwable) -> Unit = { Toaster.show("地址加载失败，请重试") }
        // Choosing a province clears city, so its tabs never show a stale city name.
        when (item) {
            null -> { province = null; city = null; AddressConfig.getProvinces(::show, failed) }
            is Province -> { province = item; city = null; AddressConfig.getCities(item.provinceId, ::show, failed) }
            is City -> { city = item; AddressConfig.getDistricts(item.cityId, ::show, failed) }
            else -> listener?.onAddressSelected(province, city, item as District, null)
        }
    }

    private fun show(places: List<Any>) {
        items = places
        // The label comes from the item's type, so one adapter serves all three levels.
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, places.map {
            when (it) { is Province -> it.provinceName; is City -> it.cityName; else -> (it as District).districtName }
        })
        tabs.removeAllViews()
        // With a province chosen and no city yet, this gives one name tab plus the prompt tab.
        val chosen = listOfNotNull(province?.provinceName, city?.cityName)
        (chosen + "请选择").forEachIndexed { i, name ->
            tabs.addView(TextView(context).apply {
                text = name
                setPadding(0, 0, pad, 0)
                // Tab 0 reloads the provinces; tab 1 re-chooses the province, which reloads its
                // cities. The prompt tab does nothing.
                if (i < chosen.size) setOnClickListener { choose(if (i == 0) null else province) }
            })
        }
    }
}

/*
 * Parses address.json once into a JSON array of provinces. picked holds the place chosen at each
 * level (0 province to 3 street), and level is the level being shown. show rebuilds the tabs and
 * fills the list from items(). choose either goes one level down or, at a place with no children,
 * converts each picked slot with Gson and reports them. The close button only calls closeListener;
 * whoever displays getView() handles closing.
 */
package com.zt.commonlib.dialog.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zt.commonlib.R
import com.zt.commonlib.db.model.City
import com.zt.commonlib.db.model.District
import com.zt.commonlib.db.model.Province
import com.zt.commonlib.db.model.Street

/**
 * Picks province, city, district and street from the address tree shipped in the app's assets
 * (address.json). Choosing a street, or a place with nothing below it, reports the choice; the tabs
 * above the list go back to a level chosen before.
 */
class AddressSelector(private val context: Context) {
    fun interface OnDialogCloseListener {
        fun onDialogClose()
    }

    private var listener: OnAddressSelectedListener? = null
    private var closeListener: OnDialogCloseListener? = null
    /**
     * Read at construction on the calling thread; a missing or malformed file throws from the
     * constructor.
     */
    private val provinces = context.assets.open("address.json").reader().use { JsonParser.parseReader(it).asJsonArray }
    /**
     * Slots deeper than the current level can hold an earlier path's picks until choose clears
     * them.
     */
    private val picked = arrayOfNulls<JsonObject>(4)
    private var level = 0
    private val view = LayoutInflater.from(context).inflate(R.layout.comm_address_selector, null)
    private val tabs: LinearLayout = view.findViewById(R.id.address_tabs)!!
    private val list: ListView = view.findViewById(R.id.address_list)!!

    init {
        view.findViewById<View>(R.id.address_close)!!.setOnClickListener { closeListener?.onDialogClose() }
        // position matches items(), which rebuilds the same list the adapter shows.
        list.setOnItemClickListener { _, _, position, _ -> choose(items()[position]) }
        show(0)
    }

    fun setOnAddressSelectedListener(l: OnAddressSelectedListener?) {
        listener = l
    }

    fun setOnDialogCloseListener(l: OnDialogCloseListener?) {
        closeListener = l
    }

    fun getView(): View = view

    /** The places of the current level: the provinces, or those under the place chosen one level up. */
    private fun items(): List<JsonObject> =
        (if (level == 0) provinces else picked[level - 1]!!.getAsJsonArray(CHILDREN[level - 1]) ?: JsonArray()).map { it.asJsonObject }

    private fun choose(place: JsonObject) {
        picked[level] = place
        // At the street level, children are not looked up. Otherwise CHILDREN[level] gives the
        // key, so a city (level 1) is checked under "districts".
        val below = if (level < 3) place.getAsJsonArray(CHILDREN[level]) else null
        // A city with 12 districts moves on to level 2; one with an empty or missing "districts"
        // array ends the choice here.
        if (below != null && below.size() > 0) return show(level + 1)
        // Clears picks left from an earlier path. For example, after choosing down to a street,
        // going back to the city tab and picking a city without districts empties slots 2 and 3.
        picked.fill(null, level + 1)
        // Gson turns an empty slot into null, which gives the listener its null levels.
        val g = Gson()
        listener?.onAddressSelected(
            g.fromJson(picked[0], Province::class.java), g.fromJson(picked[1], City::class.java),
            g.fromJson(picked[2], District::class.java), g.fromJson(picked[3], Street::class.java)
        )
    }

    private fun show(newLevel: Int) {
        level = newLevel
        tabs.removeAllViews()
        for (i in 0..level) tabs.addView(TextView(context).apply {
            // Levels above the current one always have a pick, so their tab shows its name; the
            // current tab shows the prompt.
            text = if (i < level) picked[i]!!.get(NAMES[i]).asString else context.getString(R.string.comm_address_choose)
            if (i == level) setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setPadding(0, 0, 40, 0)
            // Tapping any tab re-shows that level; deeper picks stay until a new choice.
            setOnClickListener { show(i) }
        })
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items().map { it.get(NAMES[level]).asString })
    }

    private companion object {
        /**
         * NAMES[i] is the display-name key of a level-i place; CHILDREN[i] is the key of its
         * children.
         */
        val NAMES = arrayOf("provinceName", "cityName", "districtName", "name")
        val CHILDREN = arrayOf("cities", "districts", "streets")
    }
}

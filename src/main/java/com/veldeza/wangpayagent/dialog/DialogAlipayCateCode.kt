/*
 * Keeps the chosen categories as a path and redraws one list from it on every step. The list is
 * the root list when the path is empty, otherwise the children of the path's last entry. A row tap
 * appends that entry and either redraws or, once the path holds three, closes the dialog and
 * reports them. Tapping the header pops one entry and redraws.
 */
package com.veldeza.wangpayagent.dialog

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.UnionCategoryBean

/** Picks a business category in three levels: a tap goes one level down, a tap on the third reports all three; the path goes back up. */
class DialogAlipayCateCode(
    context: Context,
    private val list: List<UnionCategoryBean>,
    private val onSelect: (UnionCategoryBean, UnionCategoryBean, UnionCategoryBean) -> Unit
) : BottomPopupView(context) {
    private val path = mutableListOf<UnionCategoryBean>()

    override fun getImplLayoutId() = R.layout.dialog_alipay_cate_code

    override fun getPopupHeight() = resources.displayMetrics.heightPixels * 3 / 5

    override fun onCreate() {
        super.onCreate()
        showLevel()
    }

    private fun showLevel() {
        // A category whose children are null gives an empty list, so the user sees no rows and can
        // only tap the header to go up.
        val items = if (path.isEmpty()) list else path.last().children.orEmpty()
        requireViewById<TextView>(R.id.tvPath).apply {
            text = if (path.isEmpty()) "请选择经营类目" else path.joinToString(" > ") { it.categoryName } + "  (返回上级)"
            setOnClickListener { if (path.isNotEmpty()) path.removeAt(path.size - 1); showLevel() }
        }
        requireViewById<ListView>(R.id.lvCategory).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.categoryName })
            setOnItemClickListener { _, _, position, _ ->
                path.add(items[position])
                if (path.size < 3) showLevel() else {
                    dismiss()
                    onSelect(path[0], path[1], path[2])
                }
            }
        }
    }
}

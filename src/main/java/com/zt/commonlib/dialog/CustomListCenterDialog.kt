/*
 * Puts the given items in a CustomListPartAdapter inside a RecyclerView once the popup is created.
 */
package com.zt.commonlib.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.zt.commonlib.R
import com.zt.commonlib.dialog.adapter.CustomListPartAdapter

/** Centre popup listing choices; a tap hands the chosen item to onSelect and closes. */
class CustomListCenterDialog(
    context: Context,
    private val list: List<CustomListPartAdapter.StringFunction>,
    private val onSelect: (Any) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.comm_dialog_custom_list

    override fun onCreate() {
        super.onCreate()
        requireViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CustomListPartAdapter().apply {
                setList(list)
                // p is the adapter position, and data is the list set just above, so onSelect gets
                // the tapped item itself.
                setOnItemClickListener { _, _, p ->
                    onSelect(data[p])
                    // Closes only after onSelect has run.
                    dismiss()
                }
            }
        }
    }
}

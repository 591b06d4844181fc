/*
 * Lets the user search merchants by keyword, showing a paged result list and keeping a list of
 * recent keywords stored in MMKV as a JSON string array. A search starts from the keyboard search
 * action or a tapped history label: the text is trimmed, saved to history, the history panel is
 * swapped for the result list, and page 1 is requested through the view model. The customList
 * observer replaces the adapter data for page 1 and appends for later pages. pageNo is shared by
 * the request side and the observer, so it must already hold the page of the request whose result
 * arrives.
 */
package com.veldeza.wangpayagent.ui.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.SearchMerchantRankingAdapter
import com.chad.library.adapter.base.animation.SlideInBottomAnimation

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.hjq.toast.Toaster
import com.maning.mndialoglibrary.MStatusDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import com.blankj.utilcode.util.KeyboardUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.merchant.MerchantDetailActivity
import com.veldeza.wangpayagent.ui.search.viewmodel.SearchMerchantViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.ext.catchExceptionByIgnore
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import com.zt.commonlib.widget.labellist.entity.GameLabel

import databinding.ActivitySearchCustomBinding

import java.util.ArrayList

class SearchMerchantActivity :
    BaseActivity<SearchMerchantViewModel,
            ActivitySearchCustomBinding>() {
    /**
     * One-based page of the latest request. The customList observer reads it to choose between
     * replacing and appending.
     */
    private var pageNo: Int = 1

    /**
     * @param isRefresh 是否刷新
     */
    private fun getRefreshData(isRefresh: Boolean) {
        // A refresh resets to page 1; load-more increments before requesting. After pages 1 and 2,
        // a load-more asks for page 3. The keyword is re-read from the field each time.
        if (isRefresh) {
            pageNo = 1

        } else {
            ++pageNo
        }
        viewModel.getUserStatisticList(pageNo, mBinding.etSearch.text.toString().trim())
    }

    /**
     * Created on first use. An item click fetches the shop detail by the row's shoperUserId as a
     * Long and opens the detail screen with the result serialized to JSON. Load-more triggers
     * automatically, even when the first page does not fill the screen.
     */
    private val mAdapter by lazy {
        SearchMerchantRankingAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                viewModel.getShopDetail(getItem(position).shoperUserId.toLong())
                    .observe(this@SearchMerchantActivity) {
                        MerchantDetailActivity.start(
                            mActivity, JSON.toJSONString(
                                it
                            )
                        )
                    }
            }
            adapterAnimation = SlideInBottomAnimation()
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    companion object {
        fun launch(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, SearchMerchantActivity::class.java))
        }

        private const val KEY_SEARCH_HISTORY = "search_merchant_history"
        /**
         * Moves the keyword to the front without duplicates and keeps at most 20 entries. For
         * example, saving "b" into ["a","b"] gives ["b","a"]. With 20 entries, a new keyword
         * pushes out the oldest one.
         */
        fun saveHistory(keyword: String) {
            //不记录空字符串
            if (TextUtils.isEmpty(keyword)) return
            //最多保存20条
            val maxHistoryNum = 20
            var list = getHistories()
            if (list.contains(keyword)) {
                list.remove(keyword)
            }
            list.add(0, keyword)
            if (list.size > maxHistoryNum) {
                // subList is a view of the longer list; it is serialized straight away by
                // storeHistories.
                list = list.subList(0, maxHistoryNum)
            }
            storeHistories(list)
        }

        /**
         * Overwrites the stored value with an empty string; any exception is swallowed. It always
         * returns a new empty list.
         */
        fun clearHistories(): MutableList<String> {
            val list = mutableListOf<String>()
            catchExceptionByIgnore {
                clearStoredHistory()
            }
            return list
        }

        private fun clearStoredHistory() {
            mmkvGet().encode(KEY_SEARCH_HISTORY, "")
        }

        /**
         * Builds a fresh list on each call, so callers can modify it freely. The load runs inside
         * catchExceptionByIgnore, and the list is returned with whatever it holds after that call.
         */
        fun getHistories(): MutableList<String> {
            val list = mutableListOf<String>()
            catchExceptionByIgnore { loadStoredHistory(list) }
            return list
        }

        /**
         * Reads the stored JSON and parses it as a string list in stored order, newest first.
         */
        private fun loadStoredHistory(list: MutableList<String>) {
            val json = mmkvGet().decodeString(KEY_SEARCH_HISTORY)
            list.addAll(JSON.parseObject(json,
                object : TypeReference<MutableList<String>>() {}
            ))
        }

        private fun storeHistories(list: MutableList<String>) {
            mmkvGet().encode(KEY_SEARCH_HISTORY, JSON.toJSONString(list))
        }
    }

    /**
     * Re-reads the history on every invoke, so the labels match storage at that moment. Each
     * keyword gets the same fixed colour strings.
     */
    private val getHistoryFormLabel: () -> List<GameLabel> = {
        val list = ArrayList<GameLabel>()
        list.addAll(getHistories().map {
            GameLabel(
                it, "222222", "F7F7F9",
                "F7F7F9"
            )
        })
        list
    }

    /**
     * Ignores the given text and shows a fixed message. doThings runs once the dialog is
     * dismissed, and the result list is cleared immediately.
     */
    override fun showErrorMsgDialog(text: String, doThings: (() -> Unit)?) {
        val messageDialog = MDialogConfig.Builder()
            .setOnDialogDismissListener {
                doThings?.invoke()
            }
            .build()
        //初始化message Dialog
        MStatusDialog(mContext, messageDialog)
            .show(
                "暂无相关信息",
                getDrawableById(com.zt.commonlib.R.mipmap.mn_icon_dialog_error)
            )
        mAdapter.setList(ArrayList())
    }

    /**
     * Also stops the pull-to-refresh indicator, so it ends together with the loading state.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.btnBack.setOnClickListener { onBackPressed() }

        // Rebuilds the labels from storage after clearing, so the panel shows what is actually
        // stored.
        mBinding.btnClearHistory.setOnClickListener {
            clearHistories()
            //当前界面刷新历史搜索记录
            mBinding.labelHistory.setData(getHistoryFormLabel.invoke())
        }

        // Only the IME search action is consumed; returning false for others leaves them to
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {//搜索
                    getSearchForList(mBinding.etSearch.text.toString().trim())
                    true
                }

                else -> false
            }
        }
        viewModel.customList.observe(this) {
            showSuccessPage()
            // Only page 1 replaces the list, so a new search or pull-to-refresh drops old results.
            // A later page is appended, and its emptiness decides between loadMoreEnd() and loadMoreComplete().
            if (pageNo == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

    }

    /**
     * 搜索功能
     */
    private fun getSearchForList(searchStr :String) {
        // A blank or all-space entry shows a toast and sends no request.
        if (TextUtils.isEmpty(searchStr)) {
            Toaster.show("请输入搜索关键字")
        } else {
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            saveHistory(searchStr)
            mBinding.layoutHistory.visibility = View.GONE
            mBinding.rvRecord.visibility = View.VISIBLE
            getRefreshData(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        KeyboardUtils.fixAndroidBug5497(this)
        // A reported keyboard height above 20 px counts as shown. It brings back a refreshed
        // history panel and hides the results. Hiding the keyboard does not switch back.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight > 20) {//键盘显示,显示历史列表

                mBinding.labelHistory.setData(getHistoryFormLabel.invoke())
                mBinding.layoutHistory.visibility = View.VISIBLE
                mBinding.rvRecord.visibility = View.GONE
            }

        }
        // A tapped label fills the field, places the cursor at the end and runs the same search
        // path as the keyboard action.
        mBinding.labelHistory.setOnClickListener { label, i ->
            mBinding.etSearch.setText(label)
            mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
            getSearchForList(mBinding.etSearch.text.toString().trim())
            //搜索

        }
        with(mBinding.rvRecord) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            val manager = layoutManager as LinearLayoutManager
            addItemDecoration(
                SuperOffsetDecoration.Builder(
                    manager, context
                )
                    .setShowDividers(0)
                    .setCrossAxisEdgeSpace(resources.getDimensionPixelSize(R.dimen.dp_8))//侧方间距
                    .setMainAxisSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .setCrossAxisSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .setMainAxisEdgeSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .build()
            )
            // Inflated with the list as parent only to get its layout params; the adapter shows
            // this view when it has no items.
            val emptyView = layoutInflater.inflate(
                R.layout.view_empty_data_custom, this, false
            )
            mAdapter.setEmptyView(emptyView)
            // Pull-to-refresh requests page 1 again with the current field text, replacing the
            // shown results.
            mBinding.refreshLayout.setOnRefreshListener{
                getRefreshData(true)
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_search_custom
    }

    /**
     * Returns true to turn on the base class's keyboard-hiding option for this screen.
     */
    override fun useClickHidKeyboard(): Boolean {
        return true
    }
}

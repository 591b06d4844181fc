/*
 * Search screen for merchant submission records, with a saved keyword history. Submitting a
 * keyword from the keyboard or tapping a history label stores it in MMKV as a JSON string list,
 * swaps the history panel for the result list, and asks the view model for page 1. Results come
 * back through the view model's customList LiveData, and pageNo decides whether they replace or
 * extend the adapter's data. Scrolling to the end requests the next page, and whenever the soft
 * keyboard shows, the history panel returns. Tapping a result opens either the merchant detail or
 * the submission form, depending on its order status.
 */
package com.veldeza.wangpayagent.ui.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import adapter.SearchRecordAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.KeyboardUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.merchant.MerchantDetailActivity
import com.veldeza.wangpayagent.ui.merchant.SubmitMerchantInfoActivity
import com.veldeza.wangpayagent.ui.search.viewmodel.SearchRecordtViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.ext.catchExceptionByIgnore
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import com.zt.commonlib.widget.labellist.entity.GameLabel
import databinding.ActivitySearchCustomBinding
import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.hjq.toast.Toaster

/**
 * 商户报件搜索界面
 */
class SearchRecordActivity : BaseActivity<SearchRecordtViewModel, ActivitySearchCustomBinding>() {
    /**
     * Rereads storage on every call, so the labels reflect the latest save or clear; if loading
     * fails, no labels are shown.
     */
    private val getHistoryFormLabel: () -> MutableList<GameLabel> = {
        val list: ArrayList<GameLabel> = ArrayList()
        list.addAll(Stream.of(loadHistories()).map { GameLabel(it, "222222", "F7F7F9", "F7F7F9") }.collect(Collectors.toList())!!)
        list
    }
    /**
     * Shared by getRefreshData, which sets it, and the customList observer, which reads it; 1
     * means replace the list rather than append.
     */
    private var pageNo = 1
    private val mAdapter by lazy {
        SearchRecordAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                // Only status 200 fetches shop detail first; every other status opens the form
                // directly with the record's user id and item type.
                if (bean.orderStatus == 200) {
                    // 进入商户详情
                    viewModel.getShopDetail(bean.shoperUserId.toLong()).observe(this@SearchRecordActivity) {
                        MerchantDetailActivity.start(mActivity, JSON.toJSONString(it))
                    }
                } else {
                    // 进入报件填写信息界面
                    SubmitMerchantInfoActivity.start(mContext, bean.shoperUserId, bean.itemType)
                }
            }
            adapterAnimation = SlideInBottomAnimation()
            // Increments pageNo and searches with whatever text is currently in the box.
            loadMoreModule.setOnLoadMoreListener { getRefreshData(false) }
            loadMoreModule.isAutoLoadMore = true
            // Lets load-more fire even when the first page is too short to fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    override fun layoutId() = R.layout.activity_search_custom

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.btnBack.setOnClickListener { onBackPressed() }
        // Storage is wiped first, then the labels are rebuilt by reading storage again.
        mBinding.btnClearHistory.setOnClickListener {
            clearHistory()
            mBinding.labelHistory.setData(getHistoryFormLabel())
        }
        // Only the search action is consumed; other IME actions return false so default handling
        // still runs.
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = mBinding.etSearch.text.toString().trim()
                getSearchForList(keyword)
                return@OnEditorActionListener true
            }
            false
        })
        viewModel?.customList?.observe(this) {
            showSuccessPage()
            // A first page replaces the data without touching load-more state; a later empty page
            // ends load-more, while a non-empty one re-arms it.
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

    override fun initView(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        KeyboardUtils.fixAndroidBug5497(this)
        // 软键盘弹出时显示搜索历史
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight > 20) {
                mBinding.labelHistory.setData(getHistoryFormLabel())
                mBinding.layoutHistory.setVisibility(View.VISIBLE)
                mBinding.rvRecord.setVisibility(View.GONE)
            }
        }
        // Puts the label in the box, moves the caret to the end, and searches exactly as a
        // submitted keyword would.
        mBinding.labelHistory.setOnClickListener { value, _ ->
            mBinding.etSearch.setText(value)
            mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
            val keyword = mBinding.etSearch.text.toString().trim()
            getSearchForList(keyword)
        }
        mBinding.rvRecord.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                SuperOffsetDecoration.Builder(this.layoutManager as LinearLayoutManager, context)
                    .setShowDividers(0)
                    .setCrossAxisEdgeSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .setMainAxisSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .setCrossAxisSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .setMainAxisEdgeSpace(resources.getDimensionPixelSize(R.dimen.dp_8))
                    .build()
            )
            val view = layoutInflater.inflate(R.layout.view_empty_data_shop, this, false)
            mAdapter.setEmptyView(view)
        }
        // Pull-to-refresh restarts at page 1; its spinner is stopped in dismissLoading, not here.
        mBinding.refreshLayout.setOnRefreshListener { getRefreshData(true) }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun getSearchForList(keyword: String) {
        // The keyword is already trimmed, so whitespace-only input also gets the prompt and no
        // request.
        if (TextUtils.isEmpty(keyword)) {
            Toaster.show("请输入搜索关键字")
        } else {
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            // Saving before the panel is hidden means the history shown on the next keyboard
            // appearance already holds this keyword.
            saveKeyword(keyword)
            mBinding.layoutHistory.setVisibility(View.GONE)
            mBinding.rvRecord.setVisibility(View.VISIBLE)
            getRefreshData(true)
        }
    }

    private fun getRefreshData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        val keyword = mBinding.etSearch.text.toString().trim()
        viewModel.getRecordList(pageNo, keyword)
    }

    override fun useClickHidKeyboard() = true

    override fun dismissLoading() {
        super.dismissLoading()
        // Ties the pull-to-refresh indicator to the base class's loading lifecycle, so it stops
        // whenever loading ends.
        mBinding.refreshLayout.finishRefresh()
    }

    companion object {
        private const val MAX_SIZE = 20
        private const val KEY_HISTORY = "search_record_history"
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, SearchRecordActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Moves an existing keyword to the front instead of duplicating it: history [a, b, c] plus
         * "b" becomes [b, a, c]; a 21st entry drops the oldest so at most 20 remain.
         */
        fun saveKeyword(keyword: String) {
            if (TextUtils.isEmpty(keyword)) return
            val list = mutableListOf<String>()
            list.addAll(loadHistories())
            if (list.contains(keyword)) list.remove(keyword)
            list.add(0, keyword)
            val toSave = if (list.size > MAX_SIZE) list.subList(0, MAX_SIZE) else list
            val ids = JSON.toJSONString(toSave)
            mmkvGet().encode(KEY_HISTORY, ids)
        }

        /**
         * The returned list is always new and empty, and any exception from storage is swallowed.
         */
        private fun clearHistory(): MutableList<String> {
            val list = mutableListOf<String>()
            catchExceptionByIgnore {
                clearStoredHistories()
            }
            return list
        }

        private fun clearStoredHistories() {
            mmkvGet().encode(KEY_HISTORY, "")
        }

        /**
         * Any exception while reading or parsing is ignored, so callers receive an empty list
         * instead of a failure.
         */
        private fun loadHistories(): MutableList<String> {
            val results = mutableListOf<String>()
            catchExceptionByIgnore {
                fillHistories(results)
            }
            return results
        }

        /**
         * Expects KEY_HISTORY to hold a JSON array of strings as written by saveKeyword.
         */
        private fun fillHistories(list: MutableList<String>) {
            val ids = mmkvGet().decodeString(KEY_HISTORY)
            val stored = JSON.parseObject(
                ids,
                object : TypeReference<MutableList<String>>() {}
            )
            list.addAll(stored)
        }
    }
}

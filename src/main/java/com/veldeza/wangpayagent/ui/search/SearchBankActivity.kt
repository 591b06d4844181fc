/*
 * Lets the user search banks by keyword and return a chosen branch to the calling screen. The
 * screen switches between a history label panel and the result list; the keyboard listener and
 * getSearchForList toggle them, with isSearching deciding which one wins. A search sets
 * searchString, saves it in a keyword history kept as a JSON list in key-value storage, and starts
 * a refresh. The refresh calls getRefreshData, which asks the view model for page pageNo. Results
 * come back through getCustomList and either replace or extend the adapter's list. Tapping a
 * result puts it as JSON into the result Intent and finishes.
 */
package com.veldeza.wangpayagent.ui.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.KeyboardUtils
import com.maning.mndialoglibrary.MStatusDialog
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.search.viewmodel.SearchBankViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.ext.catchExceptionByIgnore
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import com.zt.commonlib.widget.labellist.entity.GameLabel

import com.hjq.toast.Toaster

import com.chad.library.adapter.base.animation.SlideInBottomAnimation

import com.maning.mndialoglibrary.config.MDialogConfig

import adapter.BankBranchAdapter

import databinding.ActivitySearchBankBinding

import com.annimon.stream.Collectors
import com.annimon.stream.Stream

class SearchBankActivity : BaseActivity<SearchBankViewModel, ActivitySearchBankBinding>() {
    /**
     * Builds one label per stored keyword, newest first, each with the same fixed style strings.
     * It is re-run every time the panel is shown, so the panel reflects the latest searches.
     */
    private val getHistoryFormLabel: () -> MutableList<GameLabel> = {
        mutableListOf<GameLabel>().apply {
            addAll(Stream.of(getHistories()).map {
                GameLabel(it, "222222", "F7F7F9", "F7F7F9")
            }.collect(Collectors.toList())!!)
        }
    }
    /**
     * Set to true once a search runs and never reset here. After the first search, opening the
     * keyboard no longer brings back the history panel.
     */
    private var isSearching = false
    override fun layoutId(): Int = R.layout.activity_search_bank
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // A height above 20 counts as the keyboard being open. Before any search this shows
            // the history panel; once searching, closing the keyboard brings the result list back.
            if (it > 20) {
                if (!isSearching) {
                    mBinding.hlColumn.setData(getHistoryFormLabel.invoke())
                    mBinding.linColumn.setVisibility(View.VISIBLE)
                    mBinding.recyclerView.setVisibility(View.GONE)
                }
            } else {
                if (isSearching) {
                    mBinding.linColumn.setVisibility(View.GONE)
                    mBinding.recyclerView.setVisibility(View.VISIBLE)
                }
            }
        }
        // Tapping a history label runs the same search as typing that keyword into the box.
        mBinding.hlColumn.setOnClickListener { keyword, _ ->
            searchString = keyword
            mBinding.edtSearch.setText(searchString)
            getSearchForList(searchString)
        }


        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                SuperOffsetDecoration.Builder(
                    (layoutManager as LinearLayoutManager),
                    context
                ).setShowDividers(2)
                    .setMainAxisSpace(resources.getDimensionPixelSize(R.dimen.dp_1))
                    .build()
            )
        }
        // Inflated with the list as parent but not attached, so its layout params are resolved
        // against the list.
        val inflate =
            layoutInflater.inflate(R.layout.view_empty_data_custom, mBinding.recyclerView, false)
        mAdapter.setEmptyView(inflate)
        // Pull-to-refresh reloads from page 1 with the current searchString.
        mBinding.refreshLayout.setOnRefreshListener { getRefreshData(true) }
        // The screen starts with the history panel shown and the list hidden.
        mBinding.hlColumn.setData(getHistoryFormLabel.invoke())
        mBinding.linColumn.setVisibility(View.VISIBLE)
        mBinding.recyclerView.setVisibility(View.GONE)
    }

    override fun useClickHidKeyboard(): Boolean {
        return true
    }

    /**
     * 通过关键字进行查询
     * @param keyword 查询关键字
     */
    private fun getSearchForList(keyword: String) {
        //基本的检查
        if (TextUtils.isEmpty(keyword)) {
            Toaster.show("请输入银行名称")
            return
        }
        KeyboardUtils.hideSoftInput(mBinding.edtSearch)
        mBinding.edtSearch.clearFocus()
        // Marks that results are on screen, so the keyboard listener keeps the list visible when
        // the keyboard closes.
        isSearching = true
        saveHistory(keyword)
        mBinding.edtSearch.setText(keyword)
        mBinding.linColumn.setVisibility(View.GONE)
        mBinding.recyclerView.setVisibility(View.VISIBLE)
        // This refresh is how page 1 gets requested, through the refresh listener set in initView;
        // getSearchForList makes no request itself.
        mBinding.refreshLayout.autoRefresh()

    }

    /**
     * Created on first use in initView, with item click, animation and load-more wired here.
     */
    private val mAdapter: BankBranchAdapter by lazy {
        BankBranchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val intent = Intent().apply {
                    // The chosen item goes back as a JSON string under extra_bank_branch_chose,
                    // for the caller that opened this screen with request code 10003 in start.
                    putExtra(
                        "extra_bank_branch_chose",
                        JSON.toJSONString(getItem(position))
                    )
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            adapterAnimation = SlideInBottomAnimation()
            // Reaching the end of the list asks for the next page.
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            loadMoreModule.isAutoLoadMore = true
            // Load-more can also fire when the loaded page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    /**
     * Keyword sent with every page request. It is set from the input box or a history label before
     * each search.
     */
    private var searchString = ""
    /**
     * Last requested page: reset to 1 on refresh, then incremented once per load-more.
     */
    private var pageNo = 1

    /**
     * Also stops the pull-to-refresh animation when the base class ends loading.
     */
    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Every error shows the same fixed text and icon, ignoring message. The list is then cleared
     * so stale results disappear, and listener runs when the dialog is dismissed.
     */
    override fun showErrorMsgDialog(message: String, listener: (() -> Unit)?) {
        MStatusDialog(mContext, MDialogConfig.Builder().setOnDialogDismissListener {
            listener?.invoke()
        }.build())
            .show(
                "暂无相关银行",
                getDrawableById(com.zt.commonlib.R.mipmap.mn_icon_dialog_error)
            )
        mAdapter.setList(ArrayList())
    }

    /**
     * refresh true resets pageNo to 1, while false advances it; for example, page 1 followed by
     * two load-mores requests pages 2 and 3.
     */
    private fun getRefreshData(refresh: Boolean) {
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModel.getBankList(pageNo, searchString)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The search button and the keyboard's search action both copy the box into searchString
        // before searching.
        mBinding.tvSearch.setOnClickListener {
            searchString = mBinding.edtSearch.text.toString()
            getSearchForList(searchString)
        }
        mBinding.edtSearch.setOnEditorActionListener { _, actionId, _, ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchString = mBinding.edtSearch.text.toString()
                getSearchForList(searchString)
                // Returning true consumes the search action; any other action passes through to
                // the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewModel.getCustomList().observe(this) {
            showSuccessPage()
            // Page 1 replaces the list, and later pages are appended. An empty later page ends
            // load-more, while a non-empty one lets it fire again.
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

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        private const val KEY_HISTOIRE = "search_bank_history"

        /**
         * Moves keyword to the front and drops any earlier copy, so entries stay unique; for
         * example, history [a, b, c] plus b becomes [b, a, c]. The whole list is then written back
         * as JSON.
         */
        fun saveHistory(keyword: String) {
            if (TextUtils.isEmpty(keyword)) return
            var histories = getHistories()
            if (histories.contains(keyword)) {
                histories.remove(keyword)
            }
            histories.add(0, keyword)
            // keep at most 20 entries
            if (histories.size > 20) {
                histories = histories.subList(0, 20)
            }
            mmkvGet().encode(KEY_HISTOIRE, JSON.toJSONString(histories))
        }

        /**
         * Returns a new mutable list that callers may edit. The list stays empty if the read or
         * parse inside catchExceptionByIgnore fails.
         */
        private fun getHistories(): MutableList<String> {
            val histories = mutableListOf<String>()
            catchExceptionByIgnore {
                val ser = JSON.parseObject<List<String>>(
                    mmkvGet().decodeString(KEY_HISTOIRE),
                    object : TypeReference<List<String>>() {}
                )
                histories.addAll(ser)
            }
            return histories
        }

        /**
         * Opens the screen for a result with request code 10003; the picked branch comes back in
         * the result Intent set by the item click.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivityForResult(
                Intent(activity, SearchBankActivity::class.java),
                10003
            )
        }
    }
}

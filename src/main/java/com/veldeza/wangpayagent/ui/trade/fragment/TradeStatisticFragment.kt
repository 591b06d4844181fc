/*
 * Shows a paged list of per-merchant trade statistics with three sort columns and a period filter.
 * Every sort click, every filter choice, a pull-to-refresh and the first load call the ViewModel's
 * getList(true), which resets its page to 1. Scrolling to the end calls getList(false) for the
 * next page. The observer reads that same page counter to decide whether to replace or append the
 * rows, and an empty page ends the paging.
 */
package com.veldeza.wangpayagent.ui.trade.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.dialog.TradeFiltrateDialog
import com.veldeza.wangpayagent.ui.trade.viewmodel.TradeStatisticViewModel
import com.zt.commonlib.base.BaseFragment
import databinding.FragmentTradeStatisticBinding
import tradeadapter.DividerDecoration
import tradeadapter.TradeStatisticAdapter

/**
 * 交易统计: the team's merchants with their trades. A sort column is descending on the first click
 * and turns over on the next; the filter chooses the period.
 */
class TradeStatisticFragment : BaseFragment<TradeStatisticViewModel, FragmentTradeStatisticBinding>() {
    /**
     * String ids in the same order as sortViews and the ViewModel's sorts array: count, money,
     * time.
     */
    private val labels = intArrayOf(R.string.text_sort_count, R.string.text_sort_money, R.string.text_sort_time)
    private val sortViews get() = listOf(mBinding.tvSortCount, mBinding.tvSortMoney, mBinding.tvSortTime)
    private val mAdapter by lazy {
        TradeStatisticAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { viewModel.getList(false) }
            loadMoreModule.isAutoLoadMore = true
            // Load more also fires when the first page does not fill the screen, so a short first
            // page still leads to the next.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    override fun layoutId() = R.layout.fragment_trade_statistic

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DividerDecoration(requireContext()))
        mAdapter.setEmptyView(R.layout.view_empty_trade_no_data)
        mBinding.refreshLayout.setOnRefreshListener { viewModel.getList(true) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        sortViews.forEachIndexed { i, v ->
            v.setOnClickListener {
                // A first click on a column, or a click while it is ascending, gives 2
                // (descending). A click while it is descending gives 1. For example, count goes
                // null→2 (↓), then 2→1 (↑), then 1→2 (↓).
                val next = if (viewModel.sorts[i] == 2) 1 else 2
                // Only one column sorts at a time: the others go back to null and lose their arrow
                // in the relabelling below.
                viewModel.sorts.fill(null)
                viewModel.sorts[i] = next
                sortViews.forEachIndexed { j, w -> w.text = getString(labels[j]) + (if (j == i) if (next == 2) "↓" else "↑" else "") }
                viewModel.getList(true)
            }
        }
        mBinding.tvFiltrate.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(TradeFiltrateDialog(requireContext(), viewModel.dateTimeState, viewModel.createTime, viewModel.endTime) { s, a, b ->
                viewModel.dateTimeState = s
                viewModel.createTime = a
                viewModel.endTime = b
                viewModel.getList(true)
            }).show()
        }
        viewModel.customList.observe(viewLifecycleOwner) {
            if (viewModel.page == 1) mAdapter.setList(it) else mAdapter.addData(it)
            if (it.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initData(savedInstanceState: Bundle?) = viewModel.getList(true)

    override fun dismissRefreshLoading() {
        mBinding.refreshLayout.finishRefresh()
    }

    companion object {
        fun newInstance() = TradeStatisticFragment()
    }
}

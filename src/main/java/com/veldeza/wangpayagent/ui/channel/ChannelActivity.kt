/*
 * Shows a paged list of invites with pull-to-refresh and load-more, plus an invite button that
 * opens the share screen as type 1 or type 2. The field pageNo is shared by every step of a load.
 * getRefreshDate sets it to 1 or moves it on before asking the view model for that page. The
 * channelList observer then reads it to decide whether to replace or append rows.
 * dismissRefreshLoading steps it back when a load-more was still in flight.
 */
package com.veldeza.wangpayagent.ui.channel

import adapter.ChannelAdapter
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.channel.viewmodel.ChannelViewModel
import com.zt.commonlib.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import databinding.ActivityChannelBinding

class ChannelActivity : BaseActivity<ChannelViewModel, ActivityChannelBinding>() {

    /**
     * Last page requested. It starts at 1 and is read later, when the list arrives, so it must
     * match the request that produced that list.
     */
    private var pageNo = 1

    /**
     * Built lazily with its load-more listener attached once; scrolling to the end asks for the
     * next page.
     */
    private val mAdapter: ChannelAdapter by lazy {
        ChannelAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                getRefreshDate(false)
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_channel

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("渠道管理")
        mBinding.inviteButton.setOnClickListener {
            XPopup.Builder(mContext)
                .asCenterList(
                    "选择邀请模式",
                    arrayOf(
                        "子渠道邀请码", "合伙人邀请码"
                    )
                ) { which: Int, _: String? ->
                    when (which) {
                        // Index 0 of the popup list (sub-channel code) opens the share screen as
                        // type 1, and index 1 (partner code) opens it as type 2.
                        0 -> {
                            //子渠道
                            ChannelImageShareActivity.launch(this, 1)
                        }
                        1 -> {
                            //合伙人
                            ChannelImageShareActivity.launch(this, 2)
                        }
                    }
                }
                .show()
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Rows are spaced by the dp_1 dimension along the list's main axis.
            addItemDecoration(
                SuperOffsetDecoration
                    .Builder(layoutManager as LinearLayoutManager, context)
                    .setShowDividers(2)
                    .setMainAxisSpace(resources.getDimensionPixelSize(R.dimen.dp_1))
                    .build()
            )
        }
        // Pull-to-refresh always restarts from page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshDate(true);
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load takes the same page-1 path as a pull-to-refresh.
        getRefreshDate(true);
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // The refresh spinner is stopped whether the page was loaded by refresh or by load-more.
        mBinding.refreshLayout.finishRefresh();
        // A next page that failed posts no list: load-more shows the failure, and a retry asks
        // for the same page again.
        if (mAdapter.loadMoreModule.isLoading) {
            // Example: page 3 fails, so pageNo drops back to 2 and the next load-more asks for 3
            // again.
            pageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun getRefreshDate(isFirst: Boolean) {
        // Example: with pageNo at 2, load-more sets it to 3, while a refresh sets it to 1 whatever
        // it held before.
        pageNo = if (isFirst) 1 else ++pageNo
        viewModel.getMyInviteList(pageNo);
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.channelList.observe(this) {
            // Page 1 replaces the whole list, so a refresh discards rows loaded earlier. Later
            // pages append, and an empty page ends load-more while a non-empty one re-arms it.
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
        viewModel.pageInfoLiveData.observe(this) {
            // Once page info arrives, this title replaces the one set in initView.
            setTitle("总邀请${it.totalCount}人")
        }
    }

    companion object {
        /**
         * No extras are passed; the list loads itself once the screen starts.
         */
        fun launch(activity: FragmentActivity) {
            val intent = Intent(activity, ChannelActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

/*
 * Shows a paged list of a shop's history change records, with pull-to-refresh and automatic
 * load-more. The shop id arrives as an intent extra. Attaching to the window triggers a refresh,
 * and every refresh or load-more goes through getRefreshData. That method moves pageNo and asks
 * the view model for that page. The single observer on checkApplyList reads pageNo to decide
 * whether to replace or append the list. An EventBus message with code 10001 sets a flag, and the
 * next lazyResumeData call consumes it to refresh again.
 */
package com.veldeza.wangpayagent.ui.merchant

import adapter.WorkChangeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.main.viewmodel.HomeChangeViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.event.MessageEvent
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import databinding.ActivityCustomListBinding
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import org.greenrobot.eventbus.Subscribe

class MerchantHistoryChangeActivity : BaseActivity<HomeChangeViewModel, ActivityCustomListBinding>() {
    companion object {
        /**
         * The shop id travels as a long extra under the same key that mShopId reads back.
         */
        fun launch(activity: FragmentActivity, shopId:Long){
            val intent = Intent(activity, MerchantHistoryChangeActivity::class.java)
            intent.putExtra("extra_shop_info", shopId)
            activity.startActivity(intent)
        }
    }

    /**
     * Falls back to 0 when the extra is missing.
     */
    private val mShopId:Long by lazy {
        intent.getLongExtra("extra_shop_info",0)
    }

    /**
     * 1-based page counter shared by getRefreshData and the observer; it changes before each
     * request is sent.
     */
    private var pageNo = 1
    private val mAdapter: WorkChangeAdapter by lazy {
        WorkChangeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                // Opens the change screen with the tapped item's userId converted to Long, plus
                // the item itself.
                MerchantChangeActivity.start(mActivity,data.userId.toLong(),data)
            }
            adapterAnimation = SlideInBottomAnimation()
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            loadMoreModule.isAutoLoadMore = true
            // Lets load-more fire even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_custom_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("历史变更")
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mBinding.recyclerView.addItemDecoration(
            SuperOffsetDecoration.Builder(
                (mBinding.recyclerView.layoutManager as LinearLayoutManager), mBinding.recyclerView.context
            )
                .setShowDividers(0)
                .setCrossAxisEdgeSpace(
                    mBinding.recyclerView.resources.getDimensionPixelSize(R.dimen.dp_8),
                )
                .setMainAxisSpace(
                    mBinding.recyclerView.resources.getDimensionPixelSize(R.dimen.dp_8)
                )
                .setCrossAxisSpace(
                    mBinding.recyclerView.resources.getDimensionPixelSize(R.dimen.dp_8)
                )
                .setMainAxisEdgeSpace(
                    mBinding.recyclerView.resources.getDimensionPixelSize(R.dimen.dp_8)
                )
                .build()
        )
        // The adapter shows this view whenever its list is empty.
        val emptyDataView: View =
            layoutInflater.inflate(
                R.layout.view_empty_data_custom,
                mBinding.recyclerView,
                false
            )
        emptyDataView.findViewById<TextView>(R.id.tv_empty_data)!!.text =
            "暂无历史变更记录~"
        mAdapter.setEmptyView(emptyDataView)

        // Pull-to-refresh restarts paging from page 1.
        mBinding.refreshLayout.setOnRefreshListener { getRefreshData(true) }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {

        // Page 1 replaces the whole list. Later pages are appended, and an empty page ends
        // load-more, e.g. pageNo 3 returning nothing calls loadMoreEnd so no page 4 is requested.
        viewModel.checkApplyList.observe(this) {
            if(pageNo == 1) {
                mAdapter.setList(it)
            }else{
                mAdapter.addData(it)
                if (it.isEmpty()) {
                    // no further pages
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * For example, two load-mores move pageNo 1→2→3, and a pull refresh sets it back to 1.
     */
    private fun getRefreshData(pullRefresh: Boolean) {
        if (pullRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModel.getShopPayChangeList(pageNo, mShopId)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Stops the pull-to-refresh spinner once the base class ends its loading state.
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * Set by the event handler; cleared before refreshing so each event causes at most one
     * refresh.
     */
    private var needRefresh = false
    override fun lazyResumeData() {
        super.lazyResumeData()
        if(needRefresh) {
            needRefresh = false
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first load starts here, because initData does nothing; autoRefresh fires the refresh
        // listener, which requests page 1.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventMsgReceived(msgEvent: MessageEvent<String?>) {
        when (msgEvent.code) {
            // Only code 10001 is handled. The refresh is deferred until the next lazyResumeData,
            // not run immediately.
            10001 -> needRefresh = true
        }
    }
}

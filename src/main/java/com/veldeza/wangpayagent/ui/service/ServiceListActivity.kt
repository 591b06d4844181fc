/*
 * Lists the user's service work orders page by page, opening ServiceDetailActivity for a tapped
 * item and ServiceAddActivity from the toolbar add icon. Pull-to-refresh and the adapter's
 * load-more both go through getRefreshData, which sets pageNo before asking ServiceViewModel for
 * that page. The customList observer then reads the same pageNo to decide whether to replace the
 * list or append to it. dismissRefreshLoading closes both the refresh spinner and a failed
 * load-more, rolling pageNo back so the page counter and the shown list stay in step.
 */
package com.veldeza.wangpayagent.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ServiceListAdapter
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.service.viewmodel.ServiceViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import databinding.ActivityServiceListBinding

class ServiceListActivity : BaseActivity<ServiceViewModel, ActivityServiceListBinding>() {

    companion object {
        fun start(activity: FragmentActivity) = activity.startActivity(
            Intent(
                activity,
                ServiceListActivity::class.java
            )
        )
    }

    private var pageNo: Int = 1
    /**
     * A refresh restarts at page 1 and load-more moves one page on; e.g. after pages 1 and 2 are
     * shown, load-more asks for page 3.
     */
    private fun getRefreshData(refresh: Boolean) {
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModel.getServiceList(pageNo)
    }


    private val mAdapter: ServiceListAdapter by lazy {
        ServiceListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (mContext != null) {
                    // The tapped item is handed on as a whole and serialized to JSON by
                    // ServiceDetailActivity.start.
                    ServiceDetailActivity.start(mActivity, this.getItem(position))
                }
            }
            //设置动画
            adapterAnimation = SlideInBottomAnimation()
            //1. 加载更多
            loadMoreModule.setOnLoadMoreListener {
                getRefreshData(false)
            }
            //自动加载更多
            loadMoreModule.isAutoLoadMore = true
            //数据不满一屏时不触发加载更多
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        mBinding.refreshLayout.finishRefresh()
        // A next page that failed posts no list: load-more shows the failure, and a retry asks
        // for the same page again.
        if (mAdapter.loadMoreModule.isLoading) {
            // For example, a failed request for page 3 sets pageNo back to 2, so the next
            // load-more increments it to 3 again.
            pageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initListener(bundle: Bundle?) {
        viewModel.customList.observe(this) {
            showSuccessPage()
            // pageNo 1 replaces the whole list, so a pull-to-refresh drops earlier pages; later
            // pages are appended, and an empty page marks the end so load-more stops asking.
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

    override fun initView(bundle: Bundle?) {
        setTitle("工单客服")
        mBinding.recyclerView.run {

            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            layoutManager.let {
                addItemDecoration(
                    SuperOffsetDecoration.Builder(
                        it as LinearLayoutManager,
                        context
                    )
                        .setShowDividers(0)
                        .build()
                )
            }
            val view = layoutInflater.inflate(R.layout.view_empty_data_custom, this, false)

            mAdapter.setEmptyView(view)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_service_list
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(
            com.zt.commonlib.R.menu.menu_1,
            menu
        )
        val menuItem = menu?.findItem(com.zt.commonlib.R.id.item_1)
        // The menu item is given a custom image action view, so the click is set on that image
        // rather than handled through onOptionsItemSelected.
        menuItem?.setActionView(com.zt.commonlib.R.layout.toolbar_action_view_image)

        menuItem?.actionView?.findViewById<ImageView>(com.zt.commonlib.R.id.image)?.let {
            it.setImageResource(R.mipmap.icon_service_add)
            it.setOnClickListener {
                // Started without a work order id, unlike the detail screen's add button, which
                // passes the order's workOrderId.
                ServiceAddActivity.start(mActivity)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }
}

/*
 * Shows one service work order: the order arrives as a JSON extra, its conversation items are
 * loaded through ServiceDetailViewModel into the list, and the bottom area switches between
 * operation buttons and the resolved/unsolved evaluation. A pull-to-refresh, started automatically
 * once the window attaches, calls getRefreshData, and dismissLoading stops the spinner. The view
 * model answers on two LiveData streams: customList fills the adapter, and customServiceBean
 * replaces mServiceBean and re-renders the bottom area through setUiUpdata. Close and evaluation
 * actions therefore show their result once the view model posts an updated order.
 */
package com.veldeza.wangpayagent.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ServiceDetailAdapter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.ServiceBean
import com.veldeza.wangpayagent.ui.service.viewmodel.ServiceDetailViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.widget.decoration.SuperOffsetDecoration
import databinding.ActivityServiceDetailBinding

class ServiceDetailActivity : BaseActivity<ServiceDetailViewModel, ActivityServiceDetailBinding>() {

    companion object {
        /**
         * The bean is sent as a JSON string under the "serviceBean" key, which initData reads back
         * with the same key and parses into a ServiceBean.
         */
        fun start(activity: FragmentActivity, serviceBean: ServiceBean) = activity.run {
            val intent = Intent(this, ServiceDetailActivity::class.java)
            intent.putExtra("serviceBean", JSON.toJSONString(serviceBean))
            startActivity(intent)
        }
    }


    private val mAdapter: ServiceDetailAdapter by lazy {
        ServiceDetailAdapter().apply {
            setOnItemClickListener { _, _, _ ->

            }
        }
    }


    private var mServiceBean: ServiceBean? = null

    private var pageNo: Int = 1
    /**
     * Loads only when the order and its workOrderId are present, and the id is converted to Long
     * before it reaches the view model; with no id nothing is requested.
     */
    private fun getRefreshData(refresh: Boolean) {
        mServiceBean?.workOrderId?.toLong()?.let {
            viewModel.getServiceDetailList(it)
        }
    }

    /**
     * Hides both layouts and gives both evaluation choices the grey normal look first, because
     * this runs again on every customServiceBean update and must not keep an earlier highlight.
     */
    private fun setUiUpdata() {
        mBinding.layoutOperate.setVisibility(View.GONE)
        mBinding.layoutEvaluate.setVisibility(View.GONE)

        mBinding.tvUnsolved.setTextColor(resources.getColor(R.color.color_black_9))
        mBinding.ivUnsolved.setImageResource(R.mipmap.icon_service_unsolved_normal)
        mBinding.tvResolved.setTextColor(resources.getColor(R.color.color_black_9))
        mBinding.ivResolved.setImageResource(R.mipmap.icon_service_resolved_normal)

        // orderEvaluation 1 highlights resolved and 2 highlights unsolved, matching the values the
        // two click handlers send; any other value falls back on orderStatus, e.g. orderEvaluation
        // 0 with orderStatus 3 shows the evaluation layout with neither choice highlighted, while
        // orderStatus 2 shows the operation layout instead. If mServiceBean is null, both layouts
        // stay hidden.
        mServiceBean?.let {
            if (it.orderEvaluation == 1) {
                mBinding.tvResolved.setTextColor(getColorById(R.color.blue_108ee9))
                mBinding.ivResolved.setImageResource(R.mipmap.icon_service_resolved_selector)
                mBinding.layoutEvaluate.setVisibility(View.VISIBLE)
            } else if (it.orderEvaluation == 2) {
                mBinding.tvUnsolved.setTextColor(getColorById(R.color.blue_108ee9))
                mBinding.ivUnsolved.setImageResource(R.mipmap.icon_service_unsolved_selector)
                mBinding.layoutEvaluate.setVisibility(View.VISIBLE)
            } else {
                if (it.orderStatus > 2) {
                    mBinding.layoutEvaluate.setVisibility(View.VISIBLE)
                } else {
                    mBinding.layoutOperate.setVisibility(View.VISIBLE)
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // autoRefresh fires the listener set in initView, so the first load of the list starts
        // here.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initData(bundle: Bundle?) {
        mServiceBean = JSON.parseObject(
            intent.getStringExtra("serviceBean"),
            object : TypeReference<ServiceBean>() {})
    }

    override fun initListener(bundle: Bundle?) {

        mBinding.btnAddService.setOnClickListener {
            ServiceAddActivity.start(mActivity, mServiceBean?.workOrderId)
        }

        mBinding.btnCloseOrder.setOnClickListener {
            mServiceBean?.workOrderId?.toLong()?.let {
                viewModel.closeWorkOrder(it)
            }
        }

        // A new evaluation is sent only while orderEvaluation is null or 0, with 1 meaning
        // resolved and 2 unsolved; any set value instead shows an error dialog saying the order
        // cannot be evaluated twice.
        mBinding.layoutResolved.setOnClickListener {
            if (mServiceBean?.orderEvaluation == null || mServiceBean?.orderEvaluation == 0) {
                viewModel.evaluationWorkOrder(mServiceBean?.workOrderId!!, 1)
            } else {
                showErrorMsgDialog("工单不能重复评价")
            }
        }
        mBinding.layoutUnsolved.setOnClickListener {
            if (mServiceBean?.orderEvaluation == null || mServiceBean?.orderEvaluation == 0) {
                viewModel.evaluationWorkOrder(mServiceBean?.workOrderId!!, 2)
            } else {
                showErrorMsgDialog("工单不能重复评价")
            }
        }


        viewModel.customList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.customServiceBean.observe(this) {
            // Replacing mServiceBean here also changes what getRefreshData and the button handlers
            // read from then on.
            mServiceBean = it
            setUiUpdata()
        }
    }

    override fun initView(bundle: Bundle?) {
        setTitle("工单客服")
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
            layoutManager.let {
                addItemDecoration(
                    SuperOffsetDecoration.Builder(
                        it as LinearLayoutManager,
                        context
                    )
                        .setShowDividers(0)
                        .setCrossAxisSpace(
                            resources.getDimensionPixelSize(R.dimen.dp_8)
                        )
                        .setMainAxisEdgeSpace(
                            resources.getDimensionPixelSize(R.dimen.dp_8)
                        )
                        .build()
                )
            }

            val view = layoutInflater.inflate(R.layout.view_empty_data_custom, this, false)
            mAdapter.setEmptyView(view)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            getRefreshData(true)
        }

        // Renders the bottom area from whatever mServiceBean holds now, before any update comes
        // from the view model.
        setUiUpdata()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        getRefreshData(true)
    }

    override fun layoutId(): Int {
        return R.layout.activity_service_detail
    }
}

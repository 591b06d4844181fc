/*
 * Builds its menu in code. initView adds one row per entry into layoutEntries, each opening its
 * screen. The summary observer rebuilds layoutSummary from the label and value pairs the view
 * model posts. The summary is requested in initData and again in lazyResumeData, and each result
 * replaces the earlier rows instead of adding to them. Both lists use the same row helper, which
 * inflates item_label_value and attaches it to the given parent.
 */
package com.veldeza.wangpayagent.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.account.SwitchAccountActivity
import com.veldeza.wangpayagent.ui.channel.ChannelActivity
import com.veldeza.wangpayagent.ui.main.viewmodel.MainViewModel
import com.veldeza.wangpayagent.ui.merchant.AddMerchantActivity
import com.veldeza.wangpayagent.ui.merchant.AddSubordinateActivity
import com.veldeza.wangpayagent.ui.search.SearchRecordActivity
import com.veldeza.wangpayagent.ui.search.SearchMerchantActivity
import com.veldeza.wangpayagent.ui.study.StudyCenterActivity
import com.veldeza.wangpayagent.ui.trade.MonthlyBillsActivity
import com.veldeza.wangpayagent.ui.trade.TradeStatisticActivity
import com.veldeza.wangpayagent.ui.search.SearchBankActivity
import com.veldeza.wangpayagent.ui.service.ServiceListActivity
import com.veldeza.wangpayagent.ui.user.FeedBackListActivity
import com.veldeza.wangpayagent.ui.user.MessageManagerActivity
import com.veldeza.wangpayagent.ui.user.UserInfoActivity
import com.veldeza.wangpayagent.ui.user.WorkCardActivity
import com.zt.commonlib.base.BaseActivity
import databinding.ActivityMainBinding

/** The agent's summary (fresh on every return) and an entry to each screen. */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.app_name))
        entry("个人设置") { UserInfoActivity.start(mActivity) }
        entry("工牌名片") { WorkCardActivity.start(mActivity) }
        entry("通知设置") { MessageManagerActivity.Companion().start(mActivity) }
        entry("切换账号") { SwitchAccountActivity.start(mActivity) }
        entry("意见反馈") { FeedBackListActivity.start(mActivity) }
        entry("添加下级") { AddSubordinateActivity.start(mActivity) }
        entry("添加商户") { AddMerchantActivity.start(mActivity) }
        entry("报件记录") { SearchRecordActivity.start(mActivity) }
        entry("商户搜索") { SearchMerchantActivity.launch(mActivity) }
        // The study entries share one activity told apart by the number passed: 1, 2, 3 and 5
        // match the kinds CommonApi.getStudyList documents, and 4 is used for the download entry.
        entry("学习视频") { StudyCenterActivity.Companion.start(mActivity, 1) }
        entry("行业资讯") { StudyCenterActivity.Companion.start(mActivity, 2) }
        entry("推广文档") { StudyCenterActivity.Companion.start(mActivity, 3) }
        entry("技巧分享") { StudyCenterActivity.Companion.start(mActivity, 5) }
        entry("下载管理") { StudyCenterActivity.Companion.start(mActivity, 4) }
        // The same bills screen serves both entries, with 1 for the monthly bill and 2 for the
        // history.
        entry("月账单") { MonthlyBillsActivity.Companion().start(mActivity, 1) }
        entry("历史账单") { MonthlyBillsActivity.Companion().start(mActivity, 2) }
        entry("交易统计") { TradeStatisticActivity.Companion().start(mActivity) }
        entry("渠道管理") { ChannelActivity.launch(mActivity) }
        entry("支行查询") { SearchBankActivity.start(mActivity) }
        entry("工单客服") { ServiceListActivity.start(mActivity) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.summary.observe(this) { lines ->
            mBinding.layoutSummary.removeAllViews()
            // Each pair is destructured into label and value; a null value leaves the value text
            // empty.
            lines.forEach { (label, value) -> row(mBinding.layoutSummary, label, value) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadSummary()
    }

    override fun lazyResumeData() {
        viewModel.loadSummary()
    }

    /**
     * Every entry shows › as its value, and the click listener goes on the whole inflated row that
     * row returns.
     */
    private fun entry(label: String, open: () -> Unit) = row(mBinding.layoutEntries, label, "›").setOnClickListener { open() }

    /**
     * Inflates with attachToRoot false and adds the view itself, returning it so callers can
     * attach listeners. The tv_label and tv_value lookups are null-checked, so a layout without
     * them still yields a row.
     */
    private fun row(parent: LinearLayout, label: String, value: String?) =
        layoutInflater.inflate(R.layout.item_label_value, parent, false).apply {
            findViewById<TextView>(R.id.tv_label)?.text = label
            findViewById<TextView>(R.id.tv_value)?.text = value
            parent.addView(this)
        }
}

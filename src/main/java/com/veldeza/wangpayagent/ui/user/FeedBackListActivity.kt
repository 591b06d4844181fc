/*
 * Lists the user's feedback with paging and opens either a feedback's detail or the new-feedback
 * screen. The activity keeps its own page counter: refresh sets it to 1 and asks the ViewModel,
 * and load-more increments it first. The observer replaces the rows when the counter is 1 and
 * appends them otherwise. Refresh runs once from initData and again on every later resume, so
 * coming back from writing feedback reloads the first page. The first resume adds no second load.
 */
package com.veldeza.wangpayagent.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.FeedBackBean
import com.veldeza.wangpayagent.ui.user.viewmodel.FeedBackListViewModel
import com.zt.commonlib.base.BaseActivity
import databinding.FragmentCommonListBinding

/** The user's own feedback, newest first, a page at a time; fresh again after each return to it. */
class FeedBackListActivity : BaseActivity<FeedBackListViewModel, FragmentCommonListBinding>() {

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, FeedBackListActivity::class.java))
        }
    }

    private var page = 1

    /**
     * Implementing LoadMoreModule is what gives this adapter the loadMoreModule used in
     * initListener.
     */
    private val adapter = object : BaseQuickAdapter<FeedBackBean, BaseViewHolder>(R.layout.item_feed_back), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: FeedBackBean) {
            // Only replyState 0 shows the unanswered label; every other value shows the answered
            // one.
            holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.content).setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_state, if (item.replyState == 0) "未回复" else "已回复")
        }
    }

    override fun layoutId(): Int = R.layout.fragment_common_list

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("意见反馈")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Shown when the adapter holds no rows; the 200 px top padding pushes the text down from
        // the top of the list.
        adapter.setEmptyView(TextView(this).apply { text = "暂无反馈"; gravity = Gravity.CENTER; setPadding(0, 200, 0, 0) })
        mBinding.btnBottom.text = "我要反馈"
        mBinding.btnBottom.visibility = View.VISIBLE
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Pre-increment, so the page requested and the page the observer compares against are the
        // same number; for example, 1 becomes 2 before the call.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.getSelfFeedBack(++page) }
        adapter.setOnItemClickListener { _, _, position -> FeedBackDetailActivity.Companion().start(mActivity, adapter.getItem(position)) }
        mBinding.btnBottom.setOnClickListener { FeedBackNewActivity.start(mActivity) }
        // A page past the last comes back empty (code -1), which ends the paging.
        viewModel.customList.observe(this) { list ->
            val rows = list.orEmpty().filterIsInstance<FeedBackBean>()
            if (page == 1) adapter.setList(rows) else adapter.addData(rows)
            if (rows.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        refresh()
    }

    override fun lazyResumeData() {
        refresh()
    }

    private fun refresh() {
        page = 1
        viewModel.getSelfFeedBack(page)
    }
}

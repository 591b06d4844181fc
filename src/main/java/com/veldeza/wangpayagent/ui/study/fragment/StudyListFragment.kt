/*
 * Shows a paged list of study items of one kind. A page counter drives viewModel.getStudyList. The
 * observer replaces the list on page 1 and appends on later pages. An empty page ends loading
 * more. Pull to refresh resets the counter to 1, and loading more advances it. The four subclasses
 * fix the kind with no-argument constructors.
 */
package com.veldeza.wangpayagent.ui.study.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.StudyNewsBean
import com.veldeza.wangpayagent.ui.study.VideoDetailActivity
import com.veldeza.wangpayagent.ui.study.viewmodel.StudyViewModel
import com.zt.commonlib.base.BaseFragment
import com.zt.commonlib.base.BaseWebViewActivity
import com.zt.commonlib.utils.glideutil.GlideUtil
import databinding.FragmentMonthlyBillsBinding

/**
 * The paged study items of one kind (1 video, 2 news, 3 docs, 5 skills): a video opens its detail
 * page, anything else its web page.
 */
abstract class StudyListFragment(private val kind: Int) : BaseFragment<StudyViewModel, FragmentMonthlyBillsBinding>() {
    /**
     * This is the page just requested. The observer reads it to decide between replacing and
     * appending, so it must be set before each request.
     */
    private var page = 1
    private val mAdapter by lazy {
        StudyNewsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Kind 1 opens the video detail page. Other kinds open the web page of newsResUrl
                // when isOutNews is 0, or outLink otherwise; a null address becomes "".
                if (kind == 1) VideoDetailActivity.start(requireActivity(), item)
                else BaseWebViewActivity.start(requireActivity(), (if (item.isOutNews == 0) item.newsResUrl else item.outLink) ?: "", item.newsTitle)
            }
            loadMoreModule.setOnLoadMoreListener { load(false) }
            loadMoreModule.isAutoLoadMore = true
            // Loading more may start even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun load(refresh: Boolean) {
        // A refresh restarts at 1; each load-more asks for the next page, for example 2 then 3.
        page = if (refresh) 1 else page + 1
        viewModel.getStudyList(kind, page)
    }

    override fun layoutId() = R.layout.fragment_monthly_bills

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.view_empty_data_custom)
        mBinding.refreshLayout.setOnRefreshListener { load(true) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.customList.observe(viewLifecycleOwner) {
            // On page 1 the list is replaced, which also clears old rows after a refresh.
            if (page == 1) mAdapter.setList(it) else mAdapter.addData(it)
            // An empty page stops further loading. Any other page, even a short one, lets the
            // adapter ask again.
            if (it.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initData(savedInstanceState: Bundle?) = load(true)

    override fun dismissRefreshLoading() {
        // Only the pull-to-refresh indicator is stopped here.
        mBinding.refreshLayout.finishRefresh()
    }
}

/**
 * Implementing LoadMoreModule is what gives this adapter the loadMoreModule used above.
 */
class StudyNewsAdapter : BaseQuickAdapter<StudyNewsBean, BaseViewHolder>(R.layout.item_study_news), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StudyNewsBean) {
        holder.setText(R.id.tv_title, item.newsTitle).setText(R.id.tv_summary, item.newsSummary)
            .setText(R.id.tv_time, context.getString(R.string.text_study_time, item.createTime, item.pageViews))
        GlideUtil.loadImage(holder.getView<ImageView>(R.id.iv_image), context, item.newsImage)
    }
}

/**
 * Each subclass has a no-argument constructor, which the system needs to recreate the fragment.
 * The number passed up is the kind.
 */
class StudyVideoFragment : StudyListFragment(1) {
    companion object {
        fun newInstance() = StudyVideoFragment()
    }
}

class StudyNewsFragment : StudyListFragment(2) {
    companion object {
        fun newInstance() = StudyNewsFragment()
    }
}

class StudyDocsFragment : StudyListFragment(3) {
    companion object {
        fun newInstance() = StudyDocsFragment()
    }
}

class StudySkillsFragment : StudyListFragment(5) {
    companion object {
        fun newInstance() = StudySkillsFragment()
    }
}

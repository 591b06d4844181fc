/*
 * Lists the tasks held by the shared DownloadManager singleton. The list is loaded once in
 * initData and reloaded in full from tasks() whenever the manager's changed LiveData emits.
 * Tapping a task opens the local video player only if that task has finished downloading.
 */
package com.veldeza.wangpayagent.ui.study.fragment

import android.os.Bundle
import android.text.format.Formatter
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.ui.study.VideoLocalActivity
import com.zt.commonlib.base.BaseFragment
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.network.download.DownloadManager
import com.zt.commonlib.network.download.DownloadTask
import com.zt.commonlib.utils.glideutil.GlideUtil
import databinding.FragmentDownloadManagerBinding

/** The downloaded study videos; a finished one plays in the local player. */
class DownloadManagerFragment : BaseFragment<NoViewModel, FragmentDownloadManagerBinding>() {
    /**
     * Each row shows the name, a state line and a thumbnail loaded from the task's source.
     */
    private val mAdapter = object : BaseQuickAdapter<DownloadTask, BaseViewHolder>(R.layout.layout_study_download_info) {
        override fun convert(holder: BaseViewHolder, item: DownloadTask) {
            // done is tested before failed, so a task with both flags set shows as downloaded. A
            // finished task of 1,048,576 bytes shows its size in the system's short format, such
            // as "1.0 MB" or "1.05 MB" depending on the platform version.
            holder.setText(R.id.tv_name, item.fileName).setText(R.id.tv_state, when {
                item.done -> "已下载 " + Formatter.formatFileSize(context, item.size)
                item.failed -> "下载失败"
                else -> "下载中"
            })
            GlideUtil.loadImage(holder.getView<ImageView>(R.id.iv_image), context, item.source)
        }
    }

    override fun layoutId() = R.layout.fragment_download_manager

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.view_empty_data_custom)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mAdapter.setOnItemClickListener { _, _, position ->
            val task = mAdapter.getItem(position)
            // Tapping a failed or in-progress task does nothing.
            if (task.done) VideoLocalActivity.Companion.start(requireActivity(), task.path, task.fileName)
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Every change rebuilds the whole list, not a single row.
        DownloadManager.getInstance().changed.observe(viewLifecycleOwner) { mAdapter.setList(DownloadManager.getInstance().tasks()) }
    }

    override fun initData(savedInstanceState: Bundle?) = mAdapter.setList(DownloadManager.getInstance().tasks())

    companion object {
        fun newInstance() = DownloadManagerFragment()
    }
}

/*
 * Shows a study item and plays its video with GSYVideoPlayer. The item arrives as a fastjson
 * string extra written by start and is parsed lazily. upDataUi fills the text views, the Glide
 * thumbnail and the player options, and the download button queues the same URL with
 * DownloadManager. OrientationUtils is created disabled and is enabled only after playback is
 * prepared. isPlay and isPause decide whether configuration changes reach the player and whether
 * the player is released on destroy.
 */
package com.veldeza.wangpayagent.ui.study

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ScreenUtils
import com.jaeger.library.StatusBarUtil
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.StudyNewsBean
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.network.download.DownloadManager
import com.zt.commonlib.utils.glideutil.GlideUtil
import com.hjq.toast.Toaster
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import databinding.ActivityVideoDetailBinding

class VideoDetailActivity : BaseActivity<NoViewModel, ActivityVideoDetailBinding>() {
    private var isPlay = false
    private var isPause = false
    /**
     * The value is null when the extra is missing or empty, or when parsing throws. Each use goes
     * through ?.let, so in that case the screen stays blank and download does nothing.
     */
    private val mStudyNewsBean: StudyNewsBean? by lazy {
        try {
            val jsonData = intent.getStringExtra("studyNewsBean")
            if (TextUtils.isEmpty(jsonData)) null else JSON.parseObject(
                jsonData, object : TypeReference<StudyNewsBean>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Created disabled so the screen does not follow device rotation before a video is ready;
     * onPrepared and the lock listener switch it later.
     */
    private val orientationUtils by lazy {
        OrientationUtils(this, mBinding.videoPlayer).apply {
            setEnable(false)
        }
    }

    override fun layoutId() = R.layout.activity_video_detail

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForImageView(mActivity, mBinding.topBar)
        StatusBarUtil.setTransparentForImageView(mActivity, toolbar)
        StatusBarUtil.setColor(mActivity, getColorById(R.color.color_black))
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.videoPlayer.layoutParams = mBinding.videoPlayer.layoutParams.apply {
            // Height is 9/16 of ScreenUtils.getScreenWidth() in integer division; e.g. 1080
            // gives 607.
            height = ScreenUtils.getScreenWidth() * 9 / 16
        }
        upDataUi()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.btnDownload.setOnClickListener {
            mStudyNewsBean?.let {
                // When isOutNews is 0, the hosted resource URL is used; any other value uses the
                // external link, the same choice upDataUi makes.
                val downUrl = if (it.isOutNews == 0) it.newsResUrl else it.outLink
                // The extension is everything from the last '.' of the URL's last path segment,
                // lowercased, e.g. "a.MP4" gives ".mp4" and "a" gives none, and is appended to the
                // title as the file name.
                val name = downUrl!!.substringAfterLast('/')
                val ext = if (name.contains('.')) name.substring(name.lastIndexOf(".")).lowercase() else ""
                // The item id becomes the task id, and the title plus the extension becomes the
                // saved file name; newsImage is stored as the task's source.
                val newTask = DownloadManager.getInstance()
                    .newTask(it.id.toLong(), downUrl, "${it.newsTitle}$ext").create()
                newTask.source = it.newsImage
                newTask.start()
                Toaster.show("已添加下载列表")
            }
        }
    }

    private fun upDataUi() {
        mStudyNewsBean?.let {
            mBinding.tvTitle.text = it.newsTitle
            mBinding.tvCreateTime.text = it.createTime
            mBinding.tvPageViews.text = "${it.pageViews}人学习过"
            mBinding.tvSummary.text = it.newsSummary
            // Built in code and given to the player builder as its thumbnail view.
            val backImageView = ImageView(this).apply {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            GlideUtil.loadImage(backImageView, mContext, it.newsImage)
            val url = if (it.isOutNews == 0) it.newsResUrl else it.outLink
            GSYVideoOptionBuilder()
                .setThumbImageView(backImageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(it.newsTitle)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        // Leaving full screen restores portrait through OrientationUtils.
                        orientationUtils.backToProtVideo()
                    }

                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // Rotation follows the device only if the player rotates with the system;
                        // isPlay marks a player that must later be released and may be reoriented.
                        orientationUtils.isEnable = mBinding.videoPlayer.isRotateWithSystem
                        isPlay = true
                    }
                }).setLockClickListener { _, lock ->
                    orientationUtils.isEnable = !lock
                }.build(mBinding.videoPlayer)
            mBinding.videoPlayer.apply {
                fullscreenButton.setOnClickListener {
                    // Orientation is switched first, then the player enters its full-screen
                    // window.
                    orientationUtils.resolveByClick()
                    startWindowFullscreen(mActivity, false, false)
                }
                backButton.setOnClickListener {
                    // The player's back arrow goes through the activity's onBackPressed, so it
                    // leaves full screen first when needed.
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        orientationUtils.backToProtVideo()
        // When GSYVideoManager.backFromWindowFull(this) returns true, the back press ends here
        // and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pausing the player and setting isPause keeps onConfigurationChanged from reorienting a
        // paused video.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        mBinding.videoPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        // Clearing isPause lets configuration changes reach the player again.
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a player that reached onPrepared is released; the orientation listener is released
        // in either case.
        if (isPlay) {
            mBinding.videoPlayer.currentPlayer.release()
        }
        orientationUtils.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            mBinding.videoPlayer.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }

    companion object {
        fun start(activity: FragmentActivity, studyNewsBean: StudyNewsBean) {
            val intent = Intent(activity, VideoDetailActivity::class.java)
            // The key must match the one the lazy mStudyNewsBean reads, or the detail screen opens
            // empty.
            intent.putExtra("studyNewsBean", JSON.toJSONString(studyNewsBean))
            activity.startActivity(intent)
        }
    }
}

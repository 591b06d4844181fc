package com.veldeza.wangpayagent.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.veldeza.wangpayagent.R

/** Says what a good photo of the kind asked for (3 licence, 4 interior, 5 shop sign, 8 cashier desk) shows; "去拍照" goes on to the picker. */
class SubmitPhotoExampleDialog(context: Context, private val type: Int, private val onNext: () -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_submit_photo_example

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.tvExampleTip).text = when (type) {
            3 -> "请拍摄营业执照正本：四角完整，文字清晰，无反光遮挡"
            5 -> "请拍摄门头照：包含完整招牌和店铺入口"
            8 -> "请拍摄收银台照片：包含收银台和收款码"
            else -> "请拍摄店内环境照片：能看清经营场所全貌"
        }
        requireViewById<View>(R.id.btnNext).setOnClickListener {
            dismiss()
            onNext()
        }
    }
}

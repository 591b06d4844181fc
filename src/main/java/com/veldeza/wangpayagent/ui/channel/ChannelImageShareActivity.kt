/*
 * Shows an invite screen for one of two types, taken from the "type" extra: a title, a masked
 * phone number, a QR code of the type's link and a share button. Type 1 uses subChannelUrl and
 * type 2 uses partnerUrl. The phone number comes from user info cached in MMKV under
 * "extra_user_info". When that cache is empty, the info is fetched from UserApi behind a progress
 * dialog, then cached as JSON. Any other type gets an empty title and no QR code, and its share
 * button does nothing.
 */
package com.veldeza.wangpayagent.ui.channel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.maning.mndialoglibrary.MProgressDialog
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.UserInfo
import com.veldeza.wangpayagent.network.api.UserApi
import com.veldeza.wangpayagent.widget.identity.IdentityShadow
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.ext.mmkvGet
import com.zt.commonlib.network.OnError
import com.zt.commonlib.utils.SpUtil
import databinding.ActivityChannelImageShareBinding
import java.io.IOException
import share.ShareHelper
import io.reactivex.rxjava3.functions.Consumer
import com.rxjava.rxlife.lifeOnMain
import qrcode.QRCode

class ChannelImageShareActivity : BaseActivity<NoViewModel, ActivityChannelImageShareBinding>() {

    /**
     * Read once from the extra set by launch. With no extra, it falls back to
     * IdentityShadow.TYPE_IDENTITY_FONT.
     */
    private val mType: Int by lazy {
        intent.getIntExtra("type", IdentityShadow.TYPE_IDENTITY_FONT)
    }

    /**
     * Built when the activity object is created, with the userId from SpUtil, or 0 if none is
     * stored. Type 1 uses it for both the QR code and the share.
     */
    private val subChannelUrl: String = "https://life.invite.example/partnerweb/" +
            "#/agenterApplyForm?invitationType=2&agenterUserId=${SpUtil.getLong(
                "userId", 0L
            )}"

    /**
     * Built the same way as subChannelUrl; type 2 uses it for both the QR code and the share.
     */
    private val partnerUrl: String = "https://life.invite.example/partnerweb/" +
            "#/agenterApplyForm?invitationType=1&agenterUserId=${SpUtil.getLong(
                "userId", 0L
            )}"

    override fun layoutId(): Int = R.layout.activity_channel_image_share

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(
            when (mType) {
                1 -> {
                    "子渠道邀请码"
                }
                2 -> {
                    "合伙人邀请码"
                }
                else -> ""
            }
        )
        // Cached user info as JSON, written by the fetch branch below.
        val extraUserStr = mmkvGet().decodeString("extra_user_info")
        // A null or empty cache leads to a network fetch; otherwise the cached copy is parsed.
        if (TextUtils.isEmpty(extraUserStr)) {
            //弹窗
            MProgressDialog.showProgress(this)
            // The result is delivered on the main thread and tied to this activity's lifecycle, so
            // the view can be touched in the callback.
            UserApi.userInfo().lifeOnMain(this)
                .subscribe(Consumer<UserInfo> {
                    MProgressDialog.dismissProgress()
                    // The user info is cached so later opens of this screen skip the request.
                    mmkvGet().encode(
                        "extra_user_info",
                        JSON.toJSONString(it)
                    )
                    mBinding.phoneText.setText(it.phoneNum.run {
                        // Only 11-character numbers are masked: replaceRange(3, 7) swaps indices 3
                        // to 6. For example, 12345678901 becomes 123****8901.
                        if (length == 11) replaceRange(3, 7, "****") else this
                    })
                }, OnError { MProgressDialog.dismissProgress() })
        } else {
            try {
                // The cached JSON is parsed back into UserInfo and masked the same way as the
                // fetched copy.
                val userInfo: UserInfo = JSON.parseObject(extraUserStr, object : TypeReference<UserInfo>() {})
                mBinding.phoneText.setText(userInfo.phoneNum.run {
                    if (length == 11) replaceRange(3, 7, "****") else this
                })
            } catch (ignore: IOException) {
            }
        }
        // The phone text is read when the button is tapped, so a tap before the fetch returns
        // shares the text shown at that moment.
        mBinding.shareButton.setOnClickListener {
            when (mType) {
                1 -> {
                    ShareHelper.shareUrl(
                        resources, subChannelUrl, mBinding.phoneText.text.toString().trim()
                    )
                }
                2 -> {
                    ShareHelper.shareUrl(
                        resources, partnerUrl, mBinding.phoneText.text.toString().trim()
                    )
                }
            }
        }

        // The link is rendered into image bytes, which are then decoded into the Bitmap that is
        // shown.
        when (mType) {
            1 -> {
                //显示邀请链接的二维码
                val data: ByteArray = QRCode.ofSquares()
                    .withSize(8)
                    .withColor(Color.BLACK)
                    .withBackgroundColor(Color.WHITE)
                    .build(subChannelUrl)
                    .renderToBytes()
                val bitmapQr: Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                mBinding.qrCodeImage.setImageBitmap(bitmapQr)
            }
            2 -> {
                //显示邀请链接的二维码
                val data: ByteArray = QRCode.ofSquares()
                    .withSize(8)
                    .withColor(Color.BLACK)
                    .withBackgroundColor(Color.WHITE)
                    .build(partnerUrl)
                    .renderToBytes()
                val bitmapQr: Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                mBinding.qrCodeImage.setImageBitmap(bitmapQr)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * initView only handles type 1 (sub-channel) and type 2 (partner).
         */
        fun launch(activity: FragmentActivity, type: Int) {
            val intent = Intent(activity, ChannelImageShareActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
}

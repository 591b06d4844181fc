/*
 * Shows one merchant parsed from a JSON extra as a name, a block of label lines and a block of
 * rate lines. The same parsed object supplies the id and contact fields that the four action
 * buttons pass on to the change, history, out-of-shop pay and unbind screens.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.CheckApplyBean
import com.veldeza.wangpayagent.bean.ShopInfoDetailBean
import com.veldeza.wangpayagent.config.ExtraConstant
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import databinding.ActivityMerchantDetailBinding

/** A merchant's details as the server gave them, with the requests that can be made for it. */
class MerchantDetailActivity : BaseActivity<NoViewModel, ActivityMerchantDetailBinding>() {
    companion object {
        fun start(activity: FragmentActivity, shopJson: String) {
            activity.startActivity(Intent(activity, MerchantDetailActivity::class.java).putExtra("shopInfo", shopJson))
        }
    }

    /**
     * If the extra is missing or parses to null, an empty bean is used, so every field below reads
     * as null instead of crashing.
     */
    private val shop by lazy { JSON.parseObject(intent.getStringExtra("shopInfo"), ShopInfoDetailBean::class.java) ?: ShopInfoDetailBean() }

    override fun layoutId() = R.layout.activity_merchant_detail

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("商户详情")
        mBinding.tvBusinessName.text = shop.businessName
        // Each null value prints as an empty string. A settleType with no entry in orderSettleType
        // therefore shows as a bare "结算方式：". A missing promoter name and phone leave only the
        // single space between them.
        mBinding.tvInfo.text = listOf("联系电话" to shop.phoneNum, "经营地址" to shop.businessAddress, "经营范围" to shop.businessRange,
            "结算方式" to ExtraConstant.orderSettleType[shop.settleType], "入网时间" to shop.joinTime,
            "推广人" to "${shop.agentPromoterUserName ?: ""} ${shop.agentPromoterPhoneNum ?: ""}")
            .joinToString("\n") { "${it.first}：${it.second ?: ""}" }
        // One line per rate; for example, payType "A" with rate 0.38 gives "A费率：0.38%". A null
        // rate list leaves the text empty.
        mBinding.tvPayRate.text = shop.shopPayRate.orEmpty().joinToString("\n") { "${it.payType}费率：${it.rate}%" }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // A missing shoperUserId becomes 0, and that 0 is what every button passes on.
        val id = shop.shoperUserId ?: 0
        // The out-of-shop pay and unbind screens receive only the id, phone and short name copied
        // here, not the full merchant.
        val apply = CheckApplyBean().apply { shoperUserId = id; contactPhoneNum = shop.phoneNum; businessSimpleName = shop.businessName }
        mBinding.btnChange.setOnClickListener { MerchantChangeActivity.start(this, id) }
        mBinding.btnChangeHistory.setOnClickListener { MerchantHistoryChangeActivity.launch(this, id) }
        mBinding.btnOutShopPay.setOnClickListener { MerchantOutShopPayActivity.launch(this, apply) }
        mBinding.btnDelete.setOnClickListener { MerchantDeleteActivity.start(this, apply) }
    }
}

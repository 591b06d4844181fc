/*
 * Shows one merchant's contact phone and business name and submits a request to make it a
 * non-cashier merchant after the user confirms a warning. The merchant arrives as a
 * JSON-serialized CheckApplyBean that launch writes and mCheckApplyBean parses back. When the view
 * model signals success, a dialog appears and the activity finishes from its callback.
 */
package com.veldeza.wangpayagent.ui.merchant

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.CheckApplyBean
import com.veldeza.wangpayagent.ui.merchant.viewmodel.MerchantOutShopPayViewModel
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.ext.showConfirmPopup
import databinding.ActivityMerchantOutShopPayBinding
import kotlinx.coroutines.launch

class MerchantOutShopPayActivity : BaseActivity<MerchantOutShopPayViewModel, ActivityMerchantOutShopPayBinding>() {

    companion object {
        fun launch(activity: FragmentActivity, checkApplyBean: CheckApplyBean){
            val intent = Intent(activity, MerchantOutShopPayActivity::class.java)
            // The bean is passed as a JSON string under the key mCheckApplyBean reads.
            intent.putExtra("checkApplyBean", JSON.toJSONString(checkApplyBean))
            activity.startActivity(intent)
        }
    }
    /**
     * A missing or empty extra, or any parse exception, yields a default CheckApplyBean, so the
     * screen still opens.
     */
    private val mCheckApplyBean:CheckApplyBean by lazy {
        try {
            val jsonData = intent.getStringExtra("checkApplyBean")
            if (TextUtils.isEmpty(jsonData)) {
                CheckApplyBean()
            } else {
                JSON.parseObject(jsonData, object : TypeReference<CheckApplyBean>() {})
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CheckApplyBean()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_merchant_out_shop_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("非收银商户入网")
        mBinding.contactPhoneView.text = mCheckApplyBean.contactPhoneNum
        // A null name is shown as an empty string.
        mBinding.businessNameView.text = mCheckApplyBean.businessSimpleName ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.outShopPaySuccess.observe(this){
            showSuccessMsgDialog("提交成功"){
                finish()
            }
        }
        mBinding.submitButton.setOnClickListener {
            // The confirm popup is awaited inside lifecycleScope, and the request is sent only
            // when it resolves true.
            lifecycleScope.launch {
                if(mContext.showConfirmPopup("注意","非收银商户将不能使用任何收银功能，确定是否该商户为非收银商户？","取消","确定")){
                    // The name is taken from the view's current text, trimmed, rather than from
                    // the bean. The shopper user id is converted to Long.
                    viewModel.outShopPayApplyOrder(mCheckApplyBean.shoperUserId.toLong(),mBinding.businessNameView.text.toString().trim())
                }
            }
        }
    }
}

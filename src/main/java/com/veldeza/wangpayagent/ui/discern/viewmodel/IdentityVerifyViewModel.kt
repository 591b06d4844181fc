/*
 * Holds the result of an identity OCR request: certificateOcr runs CommonApi.certificateOcr inside
 * launchRequest and replaces customResult, which starts as an empty bean so observers see an empty
 * result rather than null before the first response.
 */
package com.veldeza.wangpayagent.ui.discern.viewmodel

import androidx.databinding.ObservableField
import com.veldeza.wangpayagent.bean.IdentityResultBean
import com.veldeza.wangpayagent.network.api.CommonApi
import com.zt.commonlib.base.BaseViewModel

class IdentityVerifyViewModel : BaseViewModel() {

    val customResult = ObservableField<IdentityResultBean>()

    init {
        customResult.set(IdentityResultBean())
    }

    /**
     * 图片智能识别接口（OCR）
     * @param type Int 识别类型
     * @param resUrl String 待识别的图片地址
     */
    fun certificateOcr(type: Int, resUrl: String) {
        launchRequest({
            customResult.set(CommonApi.certificateOcr(type, resUrl))
        }, {
            // A failed request only posts an error dialog, and customResult keeps its previous
            // value.
            defUI.errorDialog.postValue(it.errorMsg)
        }, {

        }, true)
    }
}

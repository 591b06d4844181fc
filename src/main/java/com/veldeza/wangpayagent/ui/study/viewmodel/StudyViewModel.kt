/*
 * Asks for one page of study news of the given kind by handing that request to the inherited
 * loadList.
 */
package com.veldeza.wangpayagent.ui.study.viewmodel

import com.veldeza.wangpayagent.bean.StudyNewsBean
import com.veldeza.wangpayagent.network.api.CommonApi
import com.zt.commonlib.base.ListViewModel

class StudyViewModel : ListViewModel<StudyNewsBean>() {
    fun getStudyList(kind: Int, page: Int) = loadList { CommonApi.getStudyList(kind, page) }
}

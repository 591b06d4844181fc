package com.veldeza.wangpayagent.config

/** Display names of the server's codes. */
object ExtraConstant {
    /** Agent types; 202 and 203 are OEM agents, whose level names come from the institution. */
    @JvmField
    val sAgentType: Map<Int, String> = mapOf(201 to "代理商", 202 to "OEM机构", 203 to "OEM代理商")

    @JvmField
    val orderBankType: Map<Int, String> = mapOf(1 to "对公账户", 2 to "对私账户")

    @JvmField
    val sBussniessType: Map<Int, String> = mapOf(1 to "营业执照", 2 to "三证合一", 3 to "小微收单", 4 to "个体户")

    @JvmField
    val orderSettleType: Map<Int, String> = mapOf(1 to "T1结算", 2 to "D0结算")

    /** States of a merchant's change request. */
    @JvmField
    val sEnterStateType: Map<Int, String> = mapOf(10 to "待审核", 20 to "审核中", 30 to "审核通过", 40 to "已生效", 50 to "已驳回")

    /** Types of a merchant's change request, in the order the change form offers them. */
    @JvmField
    val sAlterType: Map<Int, String> = mapOf(10 to "结算信息变更", 20 to "商户信息变更", 30 to "费率变更", 41 to "商户解绑", 42 to "非收银商户")
}

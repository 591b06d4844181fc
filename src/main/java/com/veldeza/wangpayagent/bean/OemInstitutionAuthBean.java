/*
 * Plain holder pairing an OEM institution number with an alias; it is not observable, so setters
 * send no notifications, and the boxed number stays null when never set.
 */
package com.veldeza.wangpayagent.bean;

public class OemInstitutionAuthBean {

    /**
     * 别名
     */
    private String oemAgentLeveLAlias;
    /**
     * OEM机构号
     */
    private Long oemInstitutionNo;

    public String getOemAgentLeveLAlias() {
        return oemAgentLeveLAlias;
    }

    public Long getOemInstitutionNo() {
        return oemInstitutionNo;
    }

    public void setOemAgentLeveLAlias(String oemAgentLeveLAlias) {
        this.oemAgentLeveLAlias = oemAgentLeveLAlias;
    }

    public void setOemInstitutionNo(Long oemInstitutionNo) {
        this.oemInstitutionNo = oemInstitutionNo;
    }

}

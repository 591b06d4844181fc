/*
 * Holds the merchant a request targets: the contact phone and short name as text, and the
 * merchant's user id. Each field has only a getter and a setter.
 */
package com.veldeza.wangpayagent.bean;

/** The merchant a non-cashier or unbind request is for. */
public class CheckApplyBean {
    private String contactPhoneNum;
    private String businessSimpleName;
    /**
     * shoperUserId stays 0 when it is never set.
     */
    private long shoperUserId;

    public String getContactPhoneNum() { return contactPhoneNum; }
    public void setContactPhoneNum(String contactPhoneNum) { this.contactPhoneNum = contactPhoneNum; }
    public String getBusinessSimpleName() { return businessSimpleName; }
    public void setBusinessSimpleName(String businessSimpleName) { this.businessSimpleName = businessSimpleName; }
    public long getShoperUserId() { return shoperUserId; }
    public void setShoperUserId(long shoperUserId) { this.shoperUserId = shoperUserId; }
}

/*
 * Observable bean describing one shop's detail: business name, address and range, contact phone,
 * join time, settlement type, shop owner id, the promoting agent's id, name and phone, and a list
 * of pay-rate entries. Getters return fields as stored, so any unset reference field is null.
 * Every setter except the pay-rate one notifies its BR property so bound views refresh.
 */
package com.veldeza.wangpayagent.bean;

import com.zt.commonlib.BR;

import java.util.List;

public class ShopInfoDetailBean extends androidx.databinding.BaseObservable {

    private String agentPromoterPhoneNum;

    /**
     * Boxed Long ids stay null when unset; unboxing them without a check throws
     * NullPointerException.
     */
    private Long agentPromoterUserId;

    private String agentPromoterUserName;

    private String businessAddress;
    private String businessName;
    private String businessRange;

    private String joinTime;
    private String phoneNum;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int settleType;
    private List<ShopPayRateBean> shopPayRate;
    private Long shoperUserId;

    public String getAgentPromoterPhoneNum() {
        return agentPromoterPhoneNum;
    }

    public Long getAgentPromoterUserId() {
        return agentPromoterUserId;
    }

    public String getAgentPromoterUserName() {
        return agentPromoterUserName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessRange() {
        return businessRange;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getSettleType() {
        return settleType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ShopPayRateBean> getShopPayRate() {
        return shopPayRate;
    }

    public Long getShoperUserId() {
        return shoperUserId;
    }

    public void setAgentPromoterPhoneNum(String agentPromoterPhoneNum) {
        this.agentPromoterPhoneNum = agentPromoterPhoneNum;
        notifyPropertyChanged(BR.agentPromoterPhoneNum);
    }

    public void setAgentPromoterUserId(Long agentPromoterUserId) {
        this.agentPromoterUserId = agentPromoterUserId;
        notifyPropertyChanged(BR.agentPromoterUserId);
    }

    public void setAgentPromoterUserName(String agentPromoterUserName) {
        this.agentPromoterUserName = agentPromoterUserName;
        notifyPropertyChanged(BR.agentPromoterUserName);
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
        notifyPropertyChanged(BR.businessAddress);
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
        notifyPropertyChanged(BR.businessName);
    }

    public void setBusinessRange(String businessRange) {
        this.businessRange = businessRange;
        notifyPropertyChanged(BR.businessRange);
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
        notifyPropertyChanged(BR.joinTime);
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyPropertyChanged(BR.phoneNum);
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
        notifyPropertyChanged(BR.settleType);
    }

    /**
     * Keeps the caller's list reference and, unlike the other setters, sends no change
     * notification, so views bound to the rate list are not refreshed by this call alone.
     */
    public void setShopPayRate(List<ShopPayRateBean> shopPayRate) {
        this.shopPayRate = shopPayRate;
    }

    public void setShoperUserId(Long shoperUserId) {
        this.shoperUserId = shoperUserId;
        notifyPropertyChanged(BR.shoperUserId);
    }


}

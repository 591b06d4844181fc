/*
 * Holds a user's profile as an observable data-binding bean: id, name, phone, agent type and its
 * display name, two permission flags, parent agent, team, avatar and business card image. Setters
 * store the value and then notify the matching BR property. The agent type name is resolved lazily
 * from the agent type code, and toString gives a one-line summary of part of the fields.
 */
package com.veldeza.wangpayagent.bean;

import android.text.TextUtils;

import com.veldeza.wangpayagent.config.ExtraConstant;
import com.zt.commonlib.BR;

/**
 * 用户信息类
 */
public class UserInfo extends androidx.databinding.BaseObservable {

    private static final long serialVersionUID = -5034935275369507035L;

    private Long userId;
    /**
     * The agent type and the two flag fields are boxed Integer, so they are null until set.
     */
    private Integer agentType;
    private String agentTypeName;

    private String userName;
    private String phoneNum;

    private Integer isCanOpenChild;
    private Integer isCanWifiAd;
    private Long parentAgentId;
    private String parentAgentName;
    private String fromTeam;

    private String headLogo;//头像
    private String businessCardLogo;


    public Integer getAgentType() {
        return agentType;
    }

    /**
     * A stored non-empty name wins; otherwise the name is looked up in ExtraConstant.sAgentType by
     * agentType and written back to the field, so later calls reuse it unless the lookup also gave
     * an empty value.
     */
    public String getAgentTypeName() {

        // Falls back to the name mapped from the agent type code
        if (TextUtils.isEmpty(agentTypeName)){
            // This write-back sends no change notification, and setAgentType does not clear it, so
            // once cached the name stays tied to the old type until setAgentTypeName is called.
            agentTypeName= ExtraConstant.sAgentType.get(agentType);
        }
        return agentTypeName;
    }

    public String getBusinessCardLogo() {
        return businessCardLogo;
    }

    public String getFromTeam() {
        return fromTeam;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public Integer getIsCanOpenChild() {
        return isCanOpenChild;
    }

    public Integer getIsCanWifiAd() {
        return isCanWifiAd;
    }

    public Long getParentAgentId() {
        return parentAgentId;
    }

    public String getParentAgentName() {
        return parentAgentName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAgentType(Integer agentType) {
        this.agentType = agentType;
        notifyPropertyChanged(BR.agentType);
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
        notifyPropertyChanged(BR.agentTypeName);
    }

    public void setBusinessCardLogo(String businessCardLogo) {
        this.businessCardLogo = businessCardLogo;
        notifyPropertyChanged(BR.businessCardLogo);
    }

    public void setFromTeam(String fromTeam) {
        this.fromTeam = fromTeam;
        notifyPropertyChanged(BR.fromTeam);
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
        notifyPropertyChanged(BR.headLogo);
    }

    public void setIsCanOpenChild(Integer isCanOpenChild) {
        this.isCanOpenChild = isCanOpenChild;
        notifyPropertyChanged(BR.isCanOpenChild);
    }

    public void setIsCanWifiAd(Integer isCanWifiAd) {
        this.isCanWifiAd = isCanWifiAd;
        notifyPropertyChanged(BR.isCanWifiAd);
    }

    public void setParentAgentId(Long parentAgentId) {
        this.parentAgentId = parentAgentId;
        notifyPropertyChanged(BR.parentAgentId);
    }

    public void setParentAgentName(String parentAgentName) {
        this.parentAgentName = parentAgentName;
        notifyPropertyChanged(BR.parentAgentName);
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyPropertyChanged(BR.phoneNum);
    }

    public void setUserId(Long userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Override
    public String toString() {
        // Prints userId, agentType, fromTeam, userName, parentAgentId, parentAgentName, phoneNum
        // under the label phone, and headLogo; agentTypeName, the two flags and businessCardLogo
        // are left out, and null fields print as the text null.
        return "UserInfo{" +
                "userId=" + userId +
                ", agentType=" + agentType +
                ", fromTeam='" + fromTeam + '\'' +
                ", userName='" + userName + '\'' +
                ", parentAgentId=" + parentAgentId +
                ", parentAgentName='" + parentAgentName + '\'' +
                ", phone='" + phoneNum + '\'' +
                ", headLogo='" + headLogo + '\'' +
                '}';
    }

}

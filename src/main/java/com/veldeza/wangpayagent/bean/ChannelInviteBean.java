/*
 * Carries one invited channel agent record: its user id, the parent agent's user id, phone number,
 * agent level as a number and a name, and registration time. Plain fields with getters and
 * setters, without binding notices or null mapping, so each getter returns exactly what was set.
 */
package com.veldeza.wangpayagent.bean;

public class ChannelInviteBean {

    /**
     * The boxed Long ids can be null, unlike agentLevel, an int that defaults to 0.
     */
    private Long userId;
    private Long parentAgenterUserId;
    private String phoneNum;
    private int agentLevel;
    private String agentLevelName;
    private String registTime;

    public int getAgentLevel() {
        return agentLevel;
    }

    public String getAgentLevelName() {
        return agentLevelName;
    }

    public Long getParentAgenterUserId() {
        return parentAgenterUserId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRegistTime() {
        return registTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setAgentLevelName(String agentLevelName) {
        this.agentLevelName = agentLevelName;
    }

    public void setParentAgenterUserId(Long parentAgenterUserId) {
        this.parentAgenterUserId = parentAgenterUserId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

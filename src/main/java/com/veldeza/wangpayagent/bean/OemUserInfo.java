/*
 * Plain, non-observable holder for an OEM agent's level, type, real name, remark and the ids of
 * two related agent users; setters only store values and notify nobody.
 */
package com.veldeza.wangpayagent.bean;

public class OemUserInfo {

    /**
     * Primitive int fields default to 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int agentLevel;
    private int agentOemType;
    private String idRealName;
    /**
     * The user ids are boxed Long, so they are null when never set and need a null check before
     * unboxing.
     */
    private Long parentAgenterUserId;
    private String remark;
    private Long superiorAgenterUserId;

    public int getAgentLevel() {
        return agentLevel;
    }

    public int getAgentOemType() {
        return agentOemType;
    }

    public String getIdRealName() {
        return idRealName;
    }

    public Long getParentAgenterUserId() {
        return parentAgenterUserId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getSuperiorAgenterUserId() {
        return superiorAgenterUserId;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setAgentOemType(int agentOemType) {
        this.agentOemType = agentOemType;
    }

    public void setIdRealName(String idRealName) {
        this.idRealName = idRealName;
    }

    public void setParentAgenterUserId(Long parentAgenterUserId) {
        this.parentAgenterUserId = parentAgenterUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSuperiorAgenterUserId(Long superiorAgenterUserId) {
        this.superiorAgenterUserId = superiorAgenterUserId;
    }
}

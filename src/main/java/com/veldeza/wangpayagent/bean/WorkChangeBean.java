/*
 * Holds one merchant change request as plain fields with getters and setters. WorkChangeAdapter
 * uses applyOrderType and orderStatus as lookup codes and shows applyMark and createTime directly.
 */
package com.veldeza.wangpayagent.bean;

/** A merchant's change request; userId is the merchant's user id. Status 10 waiting, 30/40 approved, 50 rejected. */
public class WorkChangeBean {
    private long changeOrderId;
    private long userId;
    /**
     * An Integer, so it can be null. WorkChangeAdapter uses it as the key into
     * ExtraConstant.sAlterType.
     */
    private Integer applyOrderType;
    /**
     * This is image text kept as given. WorkChangeAdapter does not show it.
     */
    private String attachImages;
    /**
     * WorkChangeAdapter shows this remark as it is.
     */
    private String applyMark;
    /**
     * An Integer, so it can be null. WorkChangeAdapter uses it as the key into
     * ExtraConstant.sEnterStateType.
     */
    private Integer orderStatus;
    /**
     * This is separate from applyMark, and WorkChangeAdapter does not show it.
     */
    private String orderMark;
    private String createTime;

    public long getChangeOrderId() { return changeOrderId; }
    public void setChangeOrderId(long changeOrderId) { this.changeOrderId = changeOrderId; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public Integer getApplyOrderType() { return applyOrderType; }
    public void setApplyOrderType(Integer applyOrderType) { this.applyOrderType = applyOrderType; }
    public String getAttachImages() { return attachImages; }
    public void setAttachImages(String attachImages) { this.attachImages = attachImages; }
    public String getApplyMark() { return applyMark; }
    public void setApplyMark(String applyMark) { this.applyMark = applyMark; }
    public Integer getOrderStatus() { return orderStatus; }
    public void setOrderStatus(Integer orderStatus) { this.orderStatus = orderStatus; }
    public String getOrderMark() { return orderMark; }
    public void setOrderMark(String orderMark) { this.orderMark = orderMark; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}

/*
 * Holds one work order as plain fields with getters and setters. ServiceListAdapter reads content,
 * relatedService, orderStatus, isRead and createTime to fill a row.
 */
package com.veldeza.wangpayagent.bean;

/** A work order: status 1 open, 2 replied, 3 closed; evaluation 0 none, 1 resolved, 2 unsolved. */
public class ServiceBean {
    /**
     * A Long rather than a long, so an absent id stays null instead of 0.
     */
    private Long workOrderId;
    private String content;
    private String relatedService;
    private String contentImages;
    /**
     * ServiceListAdapter names only 1 and 2. Any other value, 3 included, is shown as 已关闭.
     */
    private int orderStatus;
    /**
     * An Integer, so a missing evaluation is null, which is not the same as 0.
     */
    private Integer orderEvaluation;
    /**
     * ServiceListAdapter puts "● " before the content only when this is 0.
     */
    private int isRead;
    private String createTime;

    public Long getWorkOrderId() { return workOrderId; }
    public void setWorkOrderId(Long workOrderId) { this.workOrderId = workOrderId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRelatedService() { return relatedService; }
    public void setRelatedService(String relatedService) { this.relatedService = relatedService; }
    public String getContentImages() { return contentImages; }
    public void setContentImages(String contentImages) { this.contentImages = contentImages; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public Integer getOrderEvaluation() { return orderEvaluation; }
    public void setOrderEvaluation(Integer orderEvaluation) { this.orderEvaluation = orderEvaluation; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}

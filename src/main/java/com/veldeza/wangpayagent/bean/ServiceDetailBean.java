/*
 * Holds one message of a work order as plain fields with getters and setters. ServiceDetailAdapter
 * turns each message into a row.
 */
package com.veldeza.wangpayagent.bean;

/** One message in a work order, from the agent (fromType 1) or the service desk (fromType 2). */
public class ServiceDetailBean {
    private Long workOrderId;
    private String content;
    private String relatedService;
    /**
     * This is a comma-separated list of image addresses. ServiceDetailAdapter splits it, and null
     * or empty means no images.
     */
    private String contentImages;
    /**
     * ServiceDetailAdapter treats only 2 as a service-desk reply. Any other value is shown as the
     * agent's own message.
     */
    private int fromType;
    private String createTime;

    public Long getWorkOrderId() { return workOrderId; }
    public void setWorkOrderId(Long workOrderId) { this.workOrderId = workOrderId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRelatedService() { return relatedService; }
    public void setRelatedService(String relatedService) { this.relatedService = relatedService; }
    public String getContentImages() { return contentImages; }
    public void setContentImages(String contentImages) { this.contentImages = contentImages; }
    public int getFromType() { return fromType; }
    public void setFromType(int fromType) { this.fromType = fromType; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}

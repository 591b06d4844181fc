/*
 * Holds one feedback entry and its reply as plain fields with getters and setters. The question,
 * its images and the reply are kept as sent, and nothing here relates one field to another.
 */
package com.veldeza.wangpayagent.bean;

/**
 * One feedback of the user: the question, its images (comma-separated URLs, imageSize of them)
 * and the reply; replyState 0 means not replied yet.
 */
public class FeedBackBean {
    private long id;
    private String title;
    private String content;
    private String createTime;
    private String replyTime;
    /**
     * replyState is an Integer, so an absent value stays null, which is not the same as 0 (not
     * replied). Code that unboxes it must allow for null.
     */
    private Integer replyState;
    private String replyContent;
    /**
     * imageSize is set on its own. Nothing here keeps it equal to the number of URLs in images.
     */
    private int imageSize;
    /**
     * This is one comma-separated string. Callers split it to get the URLs.
     */
    private String images;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getReplyTime() { return replyTime; }
    public void setReplyTime(String replyTime) { this.replyTime = replyTime; }
    public Integer getReplyState() { return replyState; }
    public void setReplyState(Integer replyState) { this.replyState = replyState; }
    public String getReplyContent() { return replyContent; }
    public void setReplyContent(String replyContent) { this.replyContent = replyContent; }
    public int getImageSize() { return imageSize; }
    public void setImageSize(int imageSize) { this.imageSize = imageSize; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
}

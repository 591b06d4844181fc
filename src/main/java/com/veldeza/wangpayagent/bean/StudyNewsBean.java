/*
 * Holds one study item as plain fields with getters and setters. The item's kind and isOutNews
 * decide which address serves it, and the title, image, summary, time and view count describe it.
 */
package com.veldeza.wangpayagent.bean;

/**
 * One study item of a kind (1 video, 2 news, 3 docs, 5 skills). isOutNews 0 means the item is
 * served at newsResUrl, otherwise at outLink.
 */
public class StudyNewsBean {
    private long id;
    /**
     * The kinds listed in the class comment are 1, 2, 3 and 5. 4 is not among them.
     */
    private int kind;
    /**
     * 0 selects newsResUrl. Any other value, such as 1, selects outLink instead.
     */
    private int isOutNews;
    private String newsResUrl;
    private String outLink;
    private String newsTitle;
    private String newsImage;
    private String createTime;
    /**
     * An int, so an unset count reads 0.
     */
    private int pageViews;
    private String newsSummary;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getKind() { return kind; }
    public void setKind(int kind) { this.kind = kind; }
    public int getIsOutNews() { return isOutNews; }
    public void setIsOutNews(int isOutNews) { this.isOutNews = isOutNews; }
    public String getNewsResUrl() { return newsResUrl; }
    public void setNewsResUrl(String newsResUrl) { this.newsResUrl = newsResUrl; }
    public String getOutLink() { return outLink; }
    public void setOutLink(String outLink) { this.outLink = outLink; }
    public String getNewsTitle() { return newsTitle; }
    public void setNewsTitle(String newsTitle) { this.newsTitle = newsTitle; }
    public String getNewsImage() { return newsImage; }
    public void setNewsImage(String newsImage) { this.newsImage = newsImage; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getPageViews() { return pageViews; }
    public void setPageViews(int pageViews) { this.pageViews = pageViews; }
    public String getNewsSummary() { return newsSummary; }
    public void setNewsSummary(String newsSummary) { this.newsSummary = newsSummary; }
}

/*
 * Holds the counts from the merchant-application statistics as plain int fields with a getter and
 * setter each. There is one count per audit status, plus the total.
 */
package com.veldeza.wangpayagent.bean;

/**
 * Answer of Statistics_getUserShoperNum: merchant applications as drafts (10), under audit (100),
 * passed (200), rejected (300) and in all.
 */
public class ApplyShopNumberBean {
    /**
     * Each count stays 0 when it is never set.
     */
    private int draftNum;
    private int auditNum;
    private int passNum;
    private int rejectNum;
    /**
     * totalNum is stored as given. Nothing here computes it from the four status counts.
     */
    private int totalNum;

    public int getDraftNum() { return draftNum; }
    public void setDraftNum(int draftNum) { this.draftNum = draftNum; }
    public int getAuditNum() { return auditNum; }
    public void setAuditNum(int auditNum) { this.auditNum = auditNum; }
    public int getPassNum() { return passNum; }
    public void setPassNum(int passNum) { this.passNum = passNum; }
    public int getRejectNum() { return rejectNum; }
    public void setRejectNum(int rejectNum) { this.rejectNum = rejectNum; }
    public int getTotalNum() { return totalNum; }
    public void setTotalNum(int totalNum) { this.totalNum = totalNum; }
}

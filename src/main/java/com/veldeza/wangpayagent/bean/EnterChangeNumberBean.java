/*
 * Holds the change-order counts grouped by status, as plain int fields with a getter and setter
 * each.
 */
package com.veldeza.wangpayagent.bean;

/**
 * Answer of Statistics_shopPayChangeOrderNum: merchant change orders waiting (status below 30),
 * passed (30, 40), rejected (50) and in all.
 */
public class EnterChangeNumberBean {
    private int waitNum;
    private int passNum;
    private int rejectNum;
    /**
     * totalNum is stored as given. It is not computed from the three counts here.
     */
    private int totalNum;

    public int getWaitNum() { return waitNum; }
    public void setWaitNum(int waitNum) { this.waitNum = waitNum; }
    public int getPassNum() { return passNum; }
    public void setPassNum(int passNum) { this.passNum = passNum; }
    public int getRejectNum() { return rejectNum; }
    public void setRejectNum(int rejectNum) { this.rejectNum = rejectNum; }
    public int getTotalNum() { return totalNum; }
    public void setTotalNum(int totalNum) { this.totalNum = totalNum; }
}

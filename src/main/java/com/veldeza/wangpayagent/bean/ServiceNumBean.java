package com.veldeza.wangpayagent.bean;

/**
 * Answer of WorkOrder_getNoReadNum: how many of the agent's work orders are unread.
 */
public class ServiceNumBean {
    private int noReadNum;

    public int getNoReadNum() { return noReadNum; }
    public void setNoReadNum(int noReadNum) { this.noReadNum = noReadNum; }
}

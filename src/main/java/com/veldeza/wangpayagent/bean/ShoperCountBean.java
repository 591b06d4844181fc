package com.veldeza.wangpayagent.bean;

/**
 * Answer of Statistics_getUserShoperCount: merchant applications waiting for audit.
 */
public class ShoperCountBean {
    private int shoperCount;

    public int getShoperCount() { return shoperCount; }
    public void setShoperCount(int shoperCount) { this.shoperCount = shoperCount; }
}

package com.veldeza.wangpayagent.bean;

/** A merchant's fee rate for one way of paying. */
public class ShopPayRateBean {
    private String payType;
    private String rate;

    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getRate() { return rate; }
    public void setRate(String rate) { this.rate = rate; }
}

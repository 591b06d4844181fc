package com.veldeza.wangpayagent.bean;

/** One merchant application (报件). Status 10 draft, 100 in review, 200 approved, 300 rejected; item type 1 new, 2 registered merchant. */
public class ShopApplyBean {
    private long shoperUserId;
    private String businessName;
    private int orderStatus;
    private int itemType;
    private String createTime;

    public long getShoperUserId() { return shoperUserId; }
    public String getBusinessName() { return businessName; }
    public int getOrderStatus() { return orderStatus; }
    public int getItemType() { return itemType; }
    public String getCreateTime() { return createTime; }
}

/*
 * Holds one merchant's trade figures as plain fields with getters and setters.
 * SearchMerchantRankingAdapter shows the name, phone, trade money with open count, and join time.
 */
package com.veldeza.wangpayagent.bean;

/** One merchant's trade figures in the statistics list. */
public class ShopTradeStatistics {
    /**
     * This id is not shown by SearchMerchantRankingAdapter.
     */
    private long shoperUserId;
    private String businessName;
    private String phoneNum;
    /**
     * Kept as text and formatted with tradeOpenNumber into the text_merchant_trade resource.
     */
    private String tradeMoney;
    private int tradeOpenNumber;
    /**
     * Formatted into the text_merchant_join_time resource.
     */
    private String joinTime;

    public long getShoperUserId() { return shoperUserId; }
    public void setShoperUserId(long shoperUserId) { this.shoperUserId = shoperUserId; }
    public String getBusinessName() { return businessName; }
    public void setBusinessName(String businessName) { this.businessName = businessName; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public String getTradeMoney() { return tradeMoney; }
    public void setTradeMoney(String tradeMoney) { this.tradeMoney = tradeMoney; }
    public int getTradeOpenNumber() { return tradeOpenNumber; }
    public void setTradeOpenNumber(int tradeOpenNumber) { this.tradeOpenNumber = tradeOpenNumber; }
    public String getJoinTime() { return joinTime; }
    public void setJoinTime(String joinTime) { this.joinTime = joinTime; }
}

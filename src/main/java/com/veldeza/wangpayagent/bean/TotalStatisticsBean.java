package com.veldeza.wangpayagent.bean;

/**
 * Answer of Statistics_totalStatistics over the agent's merchants (with its sub-agents' unless
 * userType is 1) in the checkTime period (yyyy, yyyy-MM or yyyy-MM-dd; all time when absent).
 * Amounts are yuan with two decimals; activeShopCount counts merchants that traded in the period.
 */
public class TotalStatisticsBean {
    private String tradeAmount;
    private int tradeCount;
    private int shopCount;
    private int openShopCount;
    private int activeShopCount;
    private int subAgentCount;
    private String profitAmount;

    public String getTradeAmount() { return tradeAmount; }
    public void setTradeAmount(String tradeAmount) { this.tradeAmount = tradeAmount; }
    public int getTradeCount() { return tradeCount; }
    public void setTradeCount(int tradeCount) { this.tradeCount = tradeCount; }
    public int getShopCount() { return shopCount; }
    public void setShopCount(int shopCount) { this.shopCount = shopCount; }
    public int getOpenShopCount() { return openShopCount; }
    public void setOpenShopCount(int openShopCount) { this.openShopCount = openShopCount; }
    public int getActiveShopCount() { return activeShopCount; }
    public void setActiveShopCount(int activeShopCount) { this.activeShopCount = activeShopCount; }
    public int getSubAgentCount() { return subAgentCount; }
    public void setSubAgentCount(int subAgentCount) { this.subAgentCount = subAgentCount; }
    public String getProfitAmount() { return profitAmount; }
    public void setProfitAmount(String profitAmount) { this.profitAmount = profitAmount; }
}

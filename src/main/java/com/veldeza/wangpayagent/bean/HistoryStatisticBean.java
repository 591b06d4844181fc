/*
 * Holds one month's settled figures as plain fields with getters and setters.
 */
package com.veldeza.wangpayagent.bean;

/** One settled month: its trade total, trade count and the agent's profit. */
public class HistoryStatisticBean {
    /**
     * The month is kept as text in whatever form it was given.
     */
    private String date;
    /**
     * The amounts are Strings, so decimals are kept exactly as given, for example "12.50" stays
     * "12.50" and does not become 12.5.
     */
    private String tradeAmount;
    private int tradeCount;
    private String profitAmount;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTradeAmount() { return tradeAmount; }
    public void setTradeAmount(String tradeAmount) { this.tradeAmount = tradeAmount; }
    public int getTradeCount() { return tradeCount; }
    public void setTradeCount(int tradeCount) { this.tradeCount = tradeCount; }
    public String getProfitAmount() { return profitAmount; }
    public void setProfitAmount(String profitAmount) { this.profitAmount = profitAmount; }
}

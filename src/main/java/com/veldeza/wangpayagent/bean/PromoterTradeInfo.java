/*
 * Holds the trade amount and trade count for four periods: today, yesterday, this month and last
 * month. Each period has a String amount and an int count, each with a plain getter and setter.
 * Nothing here derives one period from another, so a month total is stored as given rather than
 * summed from days.
 */
package com.veldeza.wangpayagent.bean;

/**
 * Answer of Statistics_tradeInfo: trade amount (yuan, two decimals) and count of today, yesterday,
 * this month and last month.
 */
public class PromoterTradeInfo {
    /**
     * Amounts are Strings so the two-decimal yuan text keeps its form, for example "0.00" rather
     * than 0.0. An unset amount is null.
     */
    private String todayTradeAmount;
    /**
     * Counts are ints and read 0 when unset, so a missing count looks the same as zero trades.
     */
    private int todayTradeCount;
    private String yesterdayTradeAmount;
    private int yesterdayTradeCount;
    private String monthTradeAmount;
    private int monthTradeCount;
    private String lastMonthTradeAmount;
    private int lastMonthTradeCount;

    public String getTodayTradeAmount() { return todayTradeAmount; }
    public void setTodayTradeAmount(String todayTradeAmount) { this.todayTradeAmount = todayTradeAmount; }
    public int getTodayTradeCount() { return todayTradeCount; }
    public void setTodayTradeCount(int todayTradeCount) { this.todayTradeCount = todayTradeCount; }
    public String getYesterdayTradeAmount() { return yesterdayTradeAmount; }
    public void setYesterdayTradeAmount(String yesterdayTradeAmount) { this.yesterdayTradeAmount = yesterdayTradeAmount; }
    public int getYesterdayTradeCount() { return yesterdayTradeCount; }
    public void setYesterdayTradeCount(int yesterdayTradeCount) { this.yesterdayTradeCount = yesterdayTradeCount; }
    public String getMonthTradeAmount() { return monthTradeAmount; }
    public void setMonthTradeAmount(String monthTradeAmount) { this.monthTradeAmount = monthTradeAmount; }
    public int getMonthTradeCount() { return monthTradeCount; }
    public void setMonthTradeCount(int monthTradeCount) { this.monthTradeCount = monthTradeCount; }
    public String getLastMonthTradeAmount() { return lastMonthTradeAmount; }
    public void setLastMonthTradeAmount(String lastMonthTradeAmount) { this.lastMonthTradeAmount = lastMonthTradeAmount; }
    public int getLastMonthTradeCount() { return lastMonthTradeCount; }
    public void setLastMonthTradeCount(int lastMonthTradeCount) { this.lastMonthTradeCount = lastMonthTradeCount; }
}

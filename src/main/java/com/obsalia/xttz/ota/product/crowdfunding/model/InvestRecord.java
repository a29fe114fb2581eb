/*
 * A plain data holder for one investment record, read by InvestRecordAdapter and
 * CVCrowdfundingInvestRecord to fill a row.
 */
package com.obsalia.xttz.ota.product.crowdfunding.model;

/**
 * 跟投记录Model
 */
public class InvestRecord {

    /**
     * 投资金额
     */
    private int investAmount;

    /**
     * 投资份数
     */
    private int investCount;

    /**
     * 投资用户姓名
     */
    private String name;

    /**
     * 投资时间
     */
    private long time;

    /**
     * Shown after NumberFormatUtil.formatNumberUnit, with a ￥ prefix.
     */
    public int getInvestAmount() {
        return investAmount;
    }

    public int getInvestCount() {
        return investCount;
    }

    public String getName() {
        return name;
    }

    /**
     * Passed to TimeFormatUtils.transferLongToDate for the row's date text.
     */
    public long getTime() {
        return time;
    }

    public void setInvestAmount(int investAmount) {
        this.investAmount = investAmount;
    }

    public void setInvestCount(int investCount) {
        this.investCount = investCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

}

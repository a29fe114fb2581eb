package com.obsalia.xttz.stock.model;

import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.SwitchState;

/**
 * One quote entry from the realquote response. Property names follow the accessors, not the
 * fields: stockName is exposed as name and success as sucess, so renaming an accessor changes
 * which property is read or written.
 */
public class StockQuote {
    /**
     * -1 marks a value that was never set, which keeps it apart from 0 or 1.
     */
    private int success = -1;
    private double buyPrice = 0.0;
    /**
     * No explicit default, so type starts at 0.
     */
    private int type;
    private double amount = 0.0, changehand = 0.0, close = 0.0, high = 0.0, lastClose = 0.0, low = 0.0;
    // 股票简称
    private String stockName = null;
    private double open = 0.0;
    private String stklabel = null, ver = null;
    private double vol = 0.0, zhangdie = 0.0, zhangfu = 0.0, zhenfu = 0.0;
    /**
     * Defaults to SwitchState.Close when no value is supplied.
     */
    private SwitchState isClose = SwitchState.Close;
    private long time = 0L;
    /**
     * The buy and sell volume and price arrays stay null, not empty, when absent, so check them
     * before indexing.
     */
    private int[] volbuy = null, volsell = null;
    private double[] pricebuy = null, pricesell = null;
    /**
     * Double.MAX_VALUE marks a profit that has not been set, since any real value is smaller.
     */
    private double profit = Double.MAX_VALUE;
    
    /**
     * Starts as OrderType.Default until a caller sets it.
     */
    private OrderType status = OrderType.Default;

    /**
     * @return the amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * @return the buyPrice
     */
    public double getBuyPrice() {
        return buyPrice;
    }

    /**
     * @return the changehand
     */
    public double getChangehand() {
        return changehand;
    }

    /**
     * @return the close
     */
    public double getClose() {
        return close;
    }

    /**
     * @return the high
     */
    public double getHigh() {
        return high;
    }

    /**
     * @return the isClose
     */
    public SwitchState getIsClose() {
        return isClose;
    }

    /**
     * @return the lastClose
     */
    public double getLastClose() {
        return lastClose;
    }

    /**
     * @return the low
     */
    public double getLow() {
        return low;
    }

    /**
     * @return the stockName
     */
    public String getName() {
        return stockName;
    }

    /**
     * @return the open
     */
    public double getOpen() {
        return open;
    }

    /**
     * @return the pricebuy
     */
    public double[] getPricebuy() {
        return pricebuy;
    }

    /**
     * @return the pricesell
     */
    public double[] getPricesell() {
        return pricesell;
    }

    /**
     * @return the profit
     */
    public double getProfit() {
        return profit;
    }

    /**
     * @return the status
     */
    public OrderType getStatus() {
        return status;
    }

    /**
     * @return the stklabel
     */
    public String getStklabel() {
        return stklabel;
    }

    /**
     * @return the sucess
     */
    public int getSucess() {
        return success;
    }

    /**
     * @return the time
     */
    public long getTime() {
        return time;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @return the ver
     */
    public String getVer() {
        return ver;
    }

    /**
     * @return the vol
     */
    public double getVol() {
        return vol;
    }

    /**
     * @return the volbuy
     */
    public int[] getVolbuy() {
        return volbuy;
    }

    /**
     * @return the volsell
     */
    public int[] getVolsell() {
        return volsell;
    }

    /**
     * @return the zhangdie
     */
    public double getZhangdie() {
        return zhangdie;
    }

    /**
     * @return the zhangfu
     */
    public double getZhangfu() {
        return zhangfu;
    }

    /**
     * @return the zhenfu
     */
    public double getZhenfu() {
        return zhenfu;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * @param buyPrice
     *            the buyPrice to set
     */
    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * @param changehand
     *            the changehand to set
     */
    public void setChangehand(double changehand) {
        this.changehand = changehand;
    }

    /**
     * @param close
     *            the close to set
     */
    public void setClose(double close) {
        this.close = close;
    }

    /**
     * @param high
     *            the high to set
     */
    public void setHigh(double high) {
        this.high = high;
    }

    /**
     * @param isClose
     *            the isClose to set
     */
    public void setIsClose(SwitchState isClose) {
        this.isClose = isClose;
    }

    /**
     * @param lastClose
     *            the lastClose to set
     */
    public void setLastClose(double lastClose) {
        this.lastClose = lastClose;
    }

    /**
     * @param low
     *            the low to set
     */
    public void setLow(double low) {
        this.low = low;
    }

    /**
     * @param stockName
     *            the stockName to set
     */
    public void setName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * @param open
     *            the open to set
     */
    public void setOpen(double open) {
        this.open = open;
    }

    /**
     * @param pricebuy
     *            the pricebuy to set
     */
    public void setPricebuy(double[] pricebuy) {
        this.pricebuy = pricebuy;
    }

    /**
     * @param pricesell
     *            the pricesell to set
     */
    public void setPricesell(double[] pricesell) {
        this.pricesell = pricesell;
    }
    
    /**
     * @param profit the profit to set
     */
    public void setProfit(double profit) {
        this.profit = profit;
    }
    
    /**
     * @param status
     *            the status to set
     */
    public void setStatus(OrderType status) {
        this.status = status;
    }

    /**
     * @param stklabel
     *            the stklabel to set
     */
    public void setStklabel(String stklabel) {
        this.stklabel = stklabel;
    }

    /**
     * @param success
     *            the sucess to set
     */
    public void setSucess(int success) {
        this.success = success;
    }

    /**
     * @param time
     *            the time to set
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param ver
     *            the ver to set
     */
    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * @param voll
     *            the vol to set
     */
    public void setVol(double voll) {
        this.vol = voll;
    }

    /**
     * @param volbuy
     *            the volbuy to set
     */
    public void setVolbuy(int[] volbuy) {
        this.volbuy = volbuy;
    }

    /**
     * @param volsell
     *            the volsell to set
     */
    public void setVolsell(int[] volsell) {
        this.volsell = volsell;
    }

    /**
     * @param zhangdie
     *            the zhangdie to set
     */
    public void setZhangdie(double zhangdie) {
        this.zhangdie = zhangdie;
    }

    /**
     * @param zhangfu
     *            the zhangfu to set
     */
    public void setZhangfu(double zhangfu) {
        this.zhangfu = zhangfu;
    }

    /**
     * @param zhenfu
     *            the zhenfu to set
     */
    public void setZhenfu(double zhenfu) {
        this.zhenfu = zhenfu;
    }
}

/*
 * Data holder for one held leverage position, as listed in LeverageHoldResponse results: the
 * record id, amount, buy price and buy time, close value, bonus, stock id and name, times, a
 * TradeDirection type and an OrderType status. Accessors only store and return values, with no
 * range or null checks.
 */
package com.obsalia.xttz.leverage.hold.response;

import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.TradeDirection;

public class LeverageHold {
    private long leverageId;
    private int amount;
    private double buyPrice;
    private long buyTime;
    private double close;
    private int bonus;
    private String stockId;
    private String stockName;
    private int times;
    private TradeDirection type;
    private OrderType status;

    /**
     * Numbers start at zero and strings at null. The two enum fields start at their Default
     * constants, so they are non-null until a setter or mapper overwrites them.
     */
    public LeverageHold() {
        leverageId = 0;
        amount = 0;
        buyPrice = 0;
        buyTime = 0;
        close = 0;
        bonus = 0;
        stockId = null;
        stockName = null;
        times = 0;
        type = TradeDirection.Default;
        status = OrderType.Default;
    }

    public int getAmount() {
        return amount;
    }

    public int getBonus() {
        return bonus;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public double getClose() {
        return close;
    }

    public long getLeverageId() {
        return leverageId;
    }

    public OrderType getStatus() {
        return status;
    }

    public String getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public int getTimes() {
        return times;
    }

    public TradeDirection getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public void setLeverageId(long leverageId) {
        this.leverageId = leverageId;
    }

    public void setStatus(OrderType status) {
        this.status = status;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setType(TradeDirection type) {
        this.type = type;
    }

}

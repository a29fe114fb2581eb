package com.obsalia.xttz.stock.model;

import com.obsalia.xttz.util.OrderType;

/**
 * One entry of a stock list: code, name and an operation status.
 */
public class StockItem {
    
    /**
     * 股票代码
     */
    private String stockCode = null;
    /**
     * 股票简称
     */
    private String stockName = null;
    
    /**
     * Starts as OrderType.Default; the list parser does not set it, so only callers change it.
     */
    private OrderType operStatus = OrderType.Default;
    /**
     * @return the operStatus
     */
    public OrderType getOperStatus() {
        return operStatus;
    }

    /**
     * @return the stockCode
     */
    public String getStockCode() {
        return stockCode;
    }

    /**
     * @return the stockName
     */
    public String getStockName() {
        return stockName;
    }

    /**
     * @param operStatus the operStatus to set
     */
    public void setOperStatus(OrderType operStatus) {
        this.operStatus = operStatus;
    }
    
    /**
     * @param stockCode the stockCode to set
     */
    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    /**
     * @param stockName the stockName to set
     */
    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
    
}

/*
 * Mutable record for one entry of the hot-stock reply, filled by fastjson through its setters when
 * HotStockResult parses the reply body; any field the reply omits keeps its initial value.
 */
package com.obsalia.xttz.api.trade.hot.response;

import com.obsalia.xttz.util.OrderType;

public class HotStockInfo   {

	private int buyNum = 0;
	private double close      = 0;
	private String stockId    = null;
	private String stockName  = null;
	private double zhangfu    = 0;
	private double buyPrice = 0;
    /**
     * Starts at Double.MAX_VALUE rather than 0, so a profit the reply never set can be told apart
     * from a real profit of zero.
     */
    private double profit = Double.MAX_VALUE;
    /**
     * Starts at OrderType.Default, so getStatus returns a non-null value unless setStatus is given
     * null.
     */
    private OrderType status = OrderType.Default;

	public int getBuyNum() {
		return buyNum;
	}
	
	public double getBuyPrice() {
		return buyPrice;
	}

	public double getClose()
	{
		return close;
	}

    public double getProfit() {
        return profit;
    }

    public OrderType getStatus() {
        return status;
    }

	public String getStockId()
	{
		return stockId;
	}

	public String getStockName()
	{
		return stockName;
	}

	public double getZhangfu()
	{
		return zhangfu;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}
	
	public void setBuyPrice(double buyPrice) {
		this.buyPrice = buyPrice;
	}

	public void setClose(double close)
	{
		this.close = close;
	}

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setStatus(OrderType status) {
        this.status = status;
    }

	public void setStockId(String stockId)
	{
		this.stockId = stockId;
	}

	public void setStockName(String stockName)
	{
		this.stockName = stockName;
	}

	public void setZhangfu(double zhangfu)
	{
		this.zhangfu = zhangfu;
	}

}

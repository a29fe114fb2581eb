/*
 * Mutable record of one stock's close, zhangfu and zhangdie values in a real-time quote reply.
 * fastjson fills it through its setters when CurrentStockInfoResult parses.
 */
package com.obsalia.xttz.api.trade.stock.response;

public class CurrentStockInfo
{
	private double close      = 0;
	private String stockId    = null;
	private double zhangfu    = 0;
	private double zhangdie   = 0;

	public double getClose()
	{
		return close;
	}

	public String getStockId()
	{
		return stockId;
	}

	public double getZhangdie() {
		return zhangdie;
	}

	public double getZhangfu()
	{
		return zhangfu;
	}

	public void setClose(double close)
	{
		this.close = close;
	}

	public void setStockId(String stockId)
	{
		this.stockId = stockId;
	}

	public void setZhangdie(double zhangdie) {
		this.zhangdie = zhangdie;
	}

	public void setZhangfu(double zhangfu)
	{
		this.zhangfu = zhangfu;
	}

}

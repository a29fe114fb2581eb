/*
 * Plain bean for one operation-list entry, holding an integer operation code, a stock name and a
 * time string that the JSON parser fills through the setters.
 */
package com.obsalia.xttz.api.product.response;

public class OperationRecord 
{
	/**
	 * Stays 0 when the entry carries no operation value.
	 */
	private int operation = 0;
	private String stockName = null;
	private String time = null;
	
	public int getOperation()
	{
		return operation;
	}
	
	public String getStockName()
	{
		return stockName;
	}
	
	public String getTime()
	{
		return time;
	}
	
	public void setOperation(int operation)
	{
		this.operation = operation;
	}
	
	public void setStockName(String stockName)
	{
		this.stockName = stockName;
	}
	
	public void setTime(String time)
	{
		this.time = time;
	}

}

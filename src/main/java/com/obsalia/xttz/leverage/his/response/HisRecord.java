/*
 * One entry of the leverage-history list, holding time, trade direction, stock id and name, order
 * status, bonus and amount, filled by fastjson through the setters when HisResponse is parsed.
 * Fields missing from the reply keep their defaults of zero, null, or the Default enum constants.
 */
package com.obsalia.xttz.leverage.his.response;

import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.TradeDirection;

public class HisRecord {


	private long time = 0;
	private TradeDirection type = TradeDirection.Default;
	private String stockId = null;
	private String stockName = null;
	private OrderType status = OrderType.Default;
	private int bonus = 0;
	private int amount = 0;
	
	public int getAmount() {
		return amount;
	}


	public int getBonus() {
		return bonus;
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


	public long getTime() {
		return time;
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

	public void setStatus(OrderType status) {
		this.status = status;
	}


	public void setStockId(String stockId) {
		this.stockId = stockId;
	}
	
	
	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	
	public void setType(TradeDirection type) {
		this.type = type;
	}
}

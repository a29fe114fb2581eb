/*
 * Holds the inputs for adding a leverage position and turns them into the four form fields
 * stockId, type, amount and times that AddLeverageRequest posts. Callers fill it through the
 * setters and hand it to AddLeverageRequest.setParameter, and parseData2RequestParams runs when
 * the request is sent.
 */
package com.obsalia.xttz.leverage.add.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.TradeDirection;

public class AddLeverageParams implements RequestParamsSource {

	private String stockId = null;
	private TradeDirection buyStatus = TradeDirection.Default;
	private int amount = 0;
	private int times = 0;
	
	
	public int getAmount() {
		return amount;
	}
	
	public TradeDirection getBuyStatus() {
		return buyStatus;
	}
	
	public String getStockId() {
		return stockId;
	}

	public int getTimes() {
		return times;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		
		params.put("stockId", getStockId());
		// type carries the enum's ordinal, not its name, so reordering the TradeDirection
		// constants changes the value sent; an unset direction sends the ordinal of Default.
		params.put("type", "" + getBuyStatus().ordinal());
		params.put("amount", "" + getAmount());
		params.put("times", "" + getTimes());
		
		return params;
	}
	
	public void setAmount(int amount) {
		this.amount = amount;
	}
	
	public void setBuyStatus(TradeDirection buyStatus) {
		this.buyStatus = buyStatus;
	}

	
	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setTimes(int times) {
		this.times = times;
	}
	
}

/*
 * Handles the reply to a stock quote request for OTAStockDetails. Both outcomes stop the loading
 * animation. Failure toasts the server message, or a default when it is null or empty. Success
 * refreshes the detail and chart views that exist and then redraws the status button.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

/******************************************************************<br>
 * 股票行情请求<br>
 *   失败<br>
 *   成功<br>
 * ****************************************************************
 */
class StockDataCallback implements RequestListener {
	final OTAStockDetails owner;
	
	public StockDataCallback(OTAStockDetails msd){
		owner = msd;
	}
	@Override
	public void requestFaield(long requestID, int requestCount, String msg) {
		owner.setLoadingAnimation(false);                                                                         
		if (msg != null && !msg.equals(""))
		  Toast.makeText(owner, msg, Toast.LENGTH_LONG).show();
		else
		  Toast.makeText(owner, "查询失败，请重试~", Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID) {
		owner.setLoadingAnimation(false);                                                                         
	    // Either view may be absent, so each one is refreshed only when it is set.
	    if(owner.stockDetailView != null)
	    	owner.stockDetailView.setStockData();                                //显示股票行情数据
	    if(owner.chartView != null)
	    	owner.chartView.updateFinancialPosition();
	    // The quote carries the user's order status, which the status button and clock show.
	    owner.updateStatusButton();
	}
}

/*
 * Reports the trade-history reply to the owning TradeHistoryRequest's listener under its
 * requestId. A reply that TradeHistoryResponse accepts counts as success, and its data stays in
 * that class's shared instance.
 */
package com.obsalia.xttz.trade.history;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.tradehistory.response.TradeHistoryResponse;
import com.obsalia.xttz.http.StringCallback;

/**
 * 用户的历史信息回调
 * @ClassName: TradeHistoryCallback 
 */
public class TradeHistoryCallback extends StringCallback {
	
	final TradeHistoryRequest owner;
	
	/**
	 *  Constructor
	 */
	public TradeHistoryCallback(TradeHistoryRequest owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Throwable e, String responseString) {
		// instanceof is false for null, so this only skips the call when no listener was set.
		if( owner.listener instanceof RequestListener ) {
			owner.listener.requestFaield(owner.requestId, statusCode, responseString);
		}
	}
	
	@Override
	public void onSuccess(String response) {
		if( TradeHistoryResponse.instance().parseStr(response) ) {
			if( owner.listener instanceof RequestListener ) {
				owner.listener.requestSuccess(owner.requestId);
			}
		} else {
			if( owner.listener instanceof RequestListener ) {
				// Status 200 marks a reply that arrived but was refused by the parser. The message
				// is read from the shared instance after parsing.
				owner.listener.requestFaield(owner.requestId, 
						200, 
						TradeHistoryResponse.instance().getErrorMsg());
			}
		}
	}
	
}

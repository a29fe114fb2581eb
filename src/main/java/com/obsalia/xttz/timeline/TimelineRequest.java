/*
 * Requests timeline data for a stock. setParameter stores a StockCodeRequest, and request() posts
 * its parameters with a TimelineResponseHandler that reports through listener and requestId.
 */
package com.obsalia.xttz.timeline;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.stock.params.StockCodeRequest;

public class TimelineRequest {
	private StockCodeRequest params = null;	
	RequestListener listener = null;
	long requestId = -1;
	
	public int request(){
		int reqResult = -1;
		// params is used directly, so setParameter must have been called with a non-null value
		// first.
		reqResult = RequestHelper.post("/rest/hq/timeline",params.parseData2RequestParams(),new TimelineResponseHandler(this));
		return reqResult;
	}
	
	public  void setListener(long id,RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource source) {
		// Any source that is not a StockCodeRequest throws ClassCastException here.
		params = (StockCodeRequest)source;
	}
}

/*
 * Feeds a 200 timeline response into the KlineResponse returned by instance(). It then tells the
 * owning request's listener only whether parsing succeeded, together with the requestId.
 */
package com.obsalia.xttz.timeline;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.JsonCallback;
import com.obsalia.xttz.stock.kline.KlineResponse;

import org.json.JSONObject;

public class TimelineResponseHandler extends JsonCallback {
	
	final TimelineRequest owner;

	public TimelineResponseHandler(TimelineRequest timelineRequest) {
		super();
		owner = timelineRequest;
	}
	
	@Override
	public void onFailure(Throwable throwable, JSONObject response) {
		if(owner.listener instanceof RequestListener){
			// A transport failure reaches the listener with status 0 and an empty message.
			owner.listener.requestFaield(owner.requestId, 0, "");
		}
	}
	
	@Override
	public void onSuccess(int statusCode, JSONObject response){
		JSONObject map = response;
		// listener is declared as RequestListener, so this only rejects null. With no listener
		// set, the response is not parsed at all.
		if(owner.listener instanceof RequestListener){
			if(200 == statusCode) {
				KlineResponse priceResult = KlineResponse.instance();
				boolean result = priceResult.parseJsonObj(map);
				if(result) {
					owner.listener.requestSuccess(owner.requestId);
				} else {
					// Parse failures and non-200 statuses both arrive with an empty message, so
					// the status code is the only distinction.
					owner.listener.requestFaield(owner.requestId, statusCode, "");
				}
			} else {
				owner.listener.requestFaield(owner.requestId, statusCode, "");
			}
		}
	}
}

/*
 * Passes the outcome of a QueryRealStockInfoRequest to its listener, tagged with listenerId.
 * Unlike the other callbacks, it drops the outcome when no listener is set.
 */
package com.obsalia.xttz.api.trade.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.trade.stock.response.CurrentStockInfoResult;
import com.obsalia.xttz.http.StringCallback;

public class QueryRealStockInfoCallback extends StringCallback {
    final QueryRealStockInfoRequest owner;

    public QueryRealStockInfoCallback(QueryRealStockInfoRequest owner) {
        this.owner = owner;
    }

	@Override
	public void onFailure(int statusCode, Throwable throwable, String content)
	{
		// instanceof is false for null, so with no listener set the failure is dropped silently.
		if (owner.listener instanceof RequestListener) {
			owner.listener.requestFaield(owner.listenerId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String str)
	{
		// parseStr refreshes the shared CurrentStockInfoResult and, on failure, falls back to the
		// cached quotes, so the message read below comes from the shared result.
		if (CurrentStockInfoResult.instance().parseStr(str)) {
			if (owner.listener instanceof RequestListener) {
				owner.listener.requestSuccess(owner.listenerId);
			}
		} else {
			if (owner.listener instanceof RequestListener) {
				owner.listener.requestFaield(owner.listenerId, 200, CurrentStockInfoResult.instance().getErrorMsg());
			}
		}
	}
}

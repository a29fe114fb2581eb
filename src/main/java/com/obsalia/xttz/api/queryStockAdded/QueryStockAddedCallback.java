/*
 * Reports the query-stock-added reply to the owning request's listener, using
 * QueryStockAddedResult to decide success from the "00" error code.
 */
package com.obsalia.xttz.api.queryStockAdded;

import com.obsalia.xttz.api.queryStockAdded.result.QueryStockAddedResult;
import com.obsalia.xttz.http.StringCallback;

public class QueryStockAddedCallback extends StringCallback {
	final QueryStockAddedRequest owner;

	public QueryStockAddedCallback(QueryStockAddedRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Throwable throwable, String resultString) {
		// The listener is called without a check, so setListener must have supplied one before the
		// response arrives.
		owner.listener.requestFaield(owner.requestId, statusCode, resultString);
	}

	@Override
	public void onSuccess(String resultString) {
		if (QueryStockAddedResult.instance().parseStr(resultString)) {
			owner.listener.requestSuccess(owner.requestId);
		} else {
			owner.listener.requestFaield(owner.requestId, 200, QueryStockAddedResult.instance().getErrorMsg());
		}
	}
}

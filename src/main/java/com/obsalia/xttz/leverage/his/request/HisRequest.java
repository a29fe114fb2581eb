/*
 * Posts the leverage-history query to /rest/leverage/queryLeverageHis using fields from HisParams,
 * and passes the reply to HisListener. setParameter with a HisParams must precede request(),
 * because params starts null and is dereferenced there.
 */
package com.obsalia.xttz.leverage.his.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.leverage.his.params.HisParams;
import com.obsalia.xttz.http.RequestHelper;

public class HisRequest {

	long requestId = 0;
	private HisParams params = null;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/leverage/queryLeverageHis",
				params.parseData2RequestParams(), new HisListener(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource parameter) {
		// Throws ClassCastException for any other parameter type.
		this.params = (HisParams) parameter;
	}
}

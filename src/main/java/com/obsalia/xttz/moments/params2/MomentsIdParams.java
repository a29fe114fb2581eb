/*
 * Wraps a moments id as the only request parameter.
 */
package com.obsalia.xttz.moments.params2;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class MomentsIdParams implements RequestParamsSource{

	private long momentsId;
	
	public long getMomentsId() {
		return momentsId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams res = new RequestParams();
		// Always sent as decimal text: an unset id goes out as "0", and 42 goes out as "42".
		res.put("momentsId", getMomentsId() + "");
		return res;
	}

	public void setMomentsId(long momentsId) {
		this.momentsId = momentsId;
	}
}

/*
 * Builds ranking request parameters from three optional strings and sends only those that have
 * been set; the row bounds stay text and are not checked here.
 */
package com.obsalia.xttz.rank.params2;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class RankParams implements RequestParamsSource{
	private String beginRow = null;
	private String endRow = null;
	private String randType = null;    // 排行榜类型

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams res = new RequestParams();
		// Each bound is sent unchanged, so beginRow "0" and endRow "19" go out as "0" and "19".
		if (getBeginRow() != null) {
			res.put("beginRow", getBeginRow());
		}
		if (getEndRow() != null) {
			res.put("endRow", getEndRow());
		}
		// Sent under the key randType; with nothing set the parameters are empty.
		if (getRandType() != null) {
			res.put("randType", getRandType());
		}
		return res;
	}

	public String getBeginRow() {
		return beginRow;
	}

	public String getEndRow() {
		return endRow;
	}


	public String getRandType() {
		return randType;
	}

	public void setBeginRow(String beginRow) {
		this.beginRow = beginRow;
	}

	public void setEndRow(String endRow) {
		this.endRow = endRow;
	}


	public void setRandType(String randType) {
		this.randType = randType;
	}



}

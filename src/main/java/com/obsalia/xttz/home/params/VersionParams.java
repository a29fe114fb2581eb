/*
 * Turns an optional version string into request parameters for the home request.
 */
package com.obsalia.xttz.home.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class VersionParams implements RequestParamsSource {
	private String version = null;
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams res = new RequestParams();
		// An unset version leaves the parameters empty rather than sending a null value.
		if (getVersion() != null) {
			res.put("version", getVersion());
		}
		return res;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}

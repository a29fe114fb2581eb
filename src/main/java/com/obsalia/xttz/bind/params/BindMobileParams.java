/*
 * Carries the mobile number, password and validation code for the bind-mobile call. It converts
 * them into RequestParams under the keys mobile, password and validCode. Fields never set stay
 * null and are handed to put as null.
 */
package com.obsalia.xttz.bind.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class BindMobileParams implements RequestParamsSource {
	private String mobile = null;
	private String password = null;
	private String validCode = null;

	public BindMobileParams() {
		super();
	}

	public String getMobile() {
		return mobile;
	}

	public String getPassword() {
		return password;
	}

	public String getValidCode() {
		return validCode;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		// A new RequestParams is built on each call, so later setter changes only affect
		// parameters built afterwards.
		RequestParams requestParam = new RequestParams();
		requestParam.put("mobile", getMobile());
		requestParam.put("password", getPassword());
		requestParam.put("validCode", getValidCode());
		return requestParam;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setValidCode(String validCode) {
		this.validCode = validCode;
	}

}

/*
 * Collects the fields of a registration form and turns them into request parameters for the
 * register call. Only fields that are not null are sent, and two go under other keys: titlename as
 * useralias and authMsg as validCode. The password is encrypted with AesCipher when it is set, so
 * pwd and getPwd hold ciphertext, never the plain text.
 */
package com.obsalia.xttz.app.account;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.HeartBeatLog;

public class UserRegisterParams implements RequestParamsSource {
	private String titlename = null;
	private String username = null;
	private String pwd = null;
	private String mobile = null;
	private String usertype = null;
	private String authMsg = null;
	
	public String getAuthMsg() {
		return authMsg;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPwd() {
		return pwd;
	}

	public String getTitlename() {
		return titlename;
	}

	public String getUsername() {
		return username;
	}

	public String getUsertype() {
		return usertype;
	}

	/**
	 * Builds a fresh RequestParams on each call, and a field left unset is omitted rather than
	 * sent empty.
	 */
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams param = new RequestParams();
		if (null != getTitlename()) {
			param.put("useralias", getTitlename());
		}
		if (null != getUsername()) {
			param.put("username", getUsername());
		}
		if (null != getPwd()) {
			param.put("pwd", getPwd());
		}
		if (null != getMobile()) {
			param.put("mobile", getMobile());
		}
		if (null != getUsertype()) {
			param.put("usertype", getUsertype());
		}
		if (null != getAuthMsg()) {
			param.put("validCode", getAuthMsg());
		}
		return param;
	}

	public void setAuthMsg(String authMsg) {
		this.authMsg = authMsg;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * If encryption throws, the message is logged and pwd keeps its earlier value, which is null
	 * when it was never set, so the password is then left out of the request.
	 */
	public void setPwd(String password) {
		try {
			this.pwd = AesCipher.Encrypt(password);
		} catch (Exception e) {
			HeartBeatLog.output("Exception:" + e.getMessage());
		}
	}

	public void setTitlename(String titlename) {
		this.titlename = titlename;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}

}

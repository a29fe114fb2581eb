/*
 * Holds the mobile number, verification code and password for a password change, and turns them
 * into three request parameters. The password is AES-encrypted as it is set, so the getter returns
 * the encrypted form.
 */
package com.obsalia.xttz.password.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 
 * 密码修改
 * 
 * 
 * 
 */
public class ModifyPasswordParams implements RequestParamsSource {
	
	/**
	 * 手机号
	 */
	private String mobile = null;
	
	/**
	 * 加密后的密码
	 */
	private String password = null;
	
	/**
	 * 验证码
	 */
	private String validCode = null;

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
		RequestParams params = new RequestParams();
		// put is called for all three keys whether or not their values are null.
		params.put("mobile", this.getMobile());
		params.put("password", this.getPassword());
		params.put("validCode", this.getValidCode());
		return params;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPassword(String password) {
		try {
			this.password = AesCipher.Encrypt(password);
		} catch (Exception e) {
			HeartBeatLog.output("Exception:" + e.getMessage());
		}
	}
	
	public void setValidCode(String validCode) {
		this.validCode = validCode;
	}
	
}

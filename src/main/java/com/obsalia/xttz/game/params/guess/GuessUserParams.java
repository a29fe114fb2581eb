/*
 * Pairs a guess number with a user id and converts both into a RequestParams map for a guess
 * request.
 */
package com.obsalia.xttz.game.params.guess;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 预测用户的请求参数
 */
public class GuessUserParams implements RequestParamsSource {

	private String guesskNo = null;

	private long userId = 0;

	/** 取预测编号 */
	public String getGuesskNo() {
		return guesskNo;
	}

	/** 取用户 userId */
	public long getUserId() {
		return userId;
	}

	/**
	 * 转换为请求参数
	 */

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// guesskNo is put without a null check, whereas GuessChallengeParams skips it when null.
		// Keep the key spelling guesskNo as is.
		params.put("guesskNo", getGuesskNo());
		// The key is camel case userId here, and the value goes out as 0 when unset.
		params.put("userId", "" + userId);
		return params;
	}

	/** 设置预测编号 */
	public void setGuesskNo(String guesskNo) {
		this.guesskNo = guesskNo;
	}

	/** 设置用户userId */
	public void setUserId(long userId) {
		this.userId = userId;
	}
}

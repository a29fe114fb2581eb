/*
 * Carries one user id and converts it to RequestParams under the key userId. GetInvestModelRequest
 * casts its parameter to this type.
 */
package com.obsalia.xttz.invest.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数
 */
public class UserIdParams implements RequestParamsSource {
	private long userId = 0;
	
	/** 取比赛用户ID */
	public long getUserId(){
		return userId;
	}
	
	/**
	 * 转换为请求参数
	 */
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Sent as text, and as 0 when setUserId was never called.
		params.put("userId", ""+getUserId());
		return params;
	}
	
	/** 设置比赛用户ID */
	public void setUserId(long userId){
		this.userId = userId;
	}
}

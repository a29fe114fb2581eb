/*
 * Carries one user id for a user query and sends it as text under the lowercase key userid.
 */
package com.obsalia.xttz.game.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class UserQueryParams  implements RequestParamsSource {
	
	/**
	 *  查询用户的请求参数
	 * */
	private long userId = 0;
	
	/** 取用户userId */
	public long getUserid(){
		return userId;
	}
	
	/**
	 * 转换为请求参数
	 */
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// An unset id goes out as 0. The key here is userid, while UserIdParams uses userId.
		params.put("userid", ""+getUserid());
		
		return params;
	}
	
	/** 设置用户userId */
	public void setUserid(long userId){
		this.userId = userId;
	}
 
}

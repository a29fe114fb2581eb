/*
 * Carries a begin row and an end row for a ranged query, and sends both as text under the keys
 * begin and end.
 */
package com.obsalia.xttz.game.params.guess;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：起止行
 */

public class BeginEndParams implements RequestParamsSource {
	private int begin = 0;
	private int end = 0;
	
	/** 开始行 */
	public int getBegin(){
		return begin;
	}
	
	/** 结束行 */
	public int getEnd(){
		return end;
	}
	
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Both keys are always sent, and neither value is checked. An end below begin or a
		// negative row passes through unchanged, and unset values go out as 0.
		params.put("begin", ""+begin);
		params.put("end", ""+end);
		return( params);
	}
	
	/** 设置开始行 */
	public void setBegin(int begin){
		this.begin = begin;
	}
	
	/** 设置结束行 */
	public void setEnd(int end){
		this.end = end;
	}
}

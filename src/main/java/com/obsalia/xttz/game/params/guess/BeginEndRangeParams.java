/*
 * Holds a begin row and an end row for a range query. It converts them to RequestParams with the
 * same keys and the same behaviour as BeginEndParams.
 */
package com.obsalia.xttz.game.params.guess;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class BeginEndRangeParams implements RequestParamsSource {
	private int begin = 0;
	private int end = 0;
	
	public BeginEndRangeParams(){}
	
	/** 取开始行 */
	public int getBegin(){
		return begin;
	}
	
	/** 取结束行 */
	public int getEnd(){
		return end;
	}
	
	@Override
	public RequestParams parseData2RequestParams(){
		RequestParams params = new RequestParams();
		// Both bounds are always sent as text, 0 when unset. Nothing checks that begin is at most
		// end.
		params.put("begin", ""+begin);
		params.put("end", ""+end);
		return params;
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

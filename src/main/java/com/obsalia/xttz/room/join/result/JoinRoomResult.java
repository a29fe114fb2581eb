/*
 * Keeps the last joinRoom response in a lazily created static instance. parseStr swaps in the
 * object that fastjson builds, and a response counts as accepted only when its errorCode is "00".
 */
package com.obsalia.xttz.room.join.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

/**
 * 加入房间结果
 * 
 */
public class JoinRoomResult extends BaseResponse
{
	private static JoinRoomResult cached = null;
	
	/** 响应编号 */
	private String errorCode = null;
	
	/** 响应编号错误描述 */
	private String errorMsg = null;
	
	private JoinRoomResult()
	{}
	
	public static synchronized JoinRoomResult instance()
	{
		if (cached == null)
		{
			cached = new JoinRoomResult();
		}
		return cached;
	}

	/**
	 * 获取响应编号
	 */
	public String getErrorCode()
	{
		return errorCode;
	}
	
	/**
	 * 获取响应编号错误描述
	 */
	public String getErrorMsg()
	{
		return errorMsg;
	}
	
	@Override
	public boolean parseStr(String source)
	{
		// The receiver is not updated. A reference taken before this call still holds the previous
		// response, so read results through instance() afterwards.
		cached = JSON.parseObject(source, JoinRoomResult.class);
		if (cached != null && "00".equals(cached.getErrorCode()))
		{
			return true;
		}
		return false;
	}
	
	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}
	
	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}
	
}

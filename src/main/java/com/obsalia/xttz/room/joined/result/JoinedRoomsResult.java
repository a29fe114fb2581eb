/*
 * Holds the latest getJoinedRoom response as a static singleton: the canCreate count, the list of
 * JoinedRoomInfo entries and the error fields. Each call to parseStr replaces that singleton with
 * a freshly parsed object, so data is read through instance() after a parse. Success means
 * errorCode is "00".
 */
package com.obsalia.xttz.room.joined.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 我参与的盈亏榜
 * 
 */
public class JoinedRoomsResult extends BaseResponse
{
	private static JoinedRoomsResult cached = null;
	
	/** 响应编号 */
	private String errorCode = null;
	
	/** 响应编号错误描述 */
	private String errorMsg = null;
	
	/** 可建战数量 */
	private int canCreate = 0;
	
	/** 结果列表 */
	private List<JoinedRoomInfo> myWarInfoList = null;
	
	private JoinedRoomsResult()
	{}
	
	public static synchronized JoinedRoomsResult instance()
	{
		if (cached == null)
		{
			cached = new JoinedRoomsResult();
		}
		return cached;
	}
	
	/**
	 * @return the canCreate
	 */
	public int getCanCreate()
	{
		return canCreate;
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
	
	/**
	 * 获取结果列表
	 * 
	 * @return the myWarInfoList
	 */
	public List<JoinedRoomInfo> getMyWarInfoList()
	{
		return myWarInfoList;
	}
	
	@Override
	public boolean parseStr(String source)
	{
		cached = JSON.parseObject(source, JoinedRoomsResult.class);
		// A missing errorCode or a null parse result both give false. For example, a code of "01"
		// fails even though the parsed object is still stored as the singleton.
		if (cached != null && "00".equals(cached.getErrorCode()))
		{
			return true;
		}
		return false;
	}

	/**
	 * @param canCreate
	 *            the canCreate to set
	 */
	public void setCanCreate(int canCreate)
	{
		this.canCreate = canCreate;
	}
	
	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}
	
	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}
	
	/**
	 * @param myWarInfoList
	 *            the myWarInfoList to set
	 */
	public void setResults(List<JoinedRoomInfo> myWarInfoList)
	{
		// fastjson sets properties through setters, so this list comes from the JSON key results.
		this.myWarInfoList = myWarInfoList;
	}
	
}

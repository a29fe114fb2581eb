/*
 * Holds the last parsed getEntryRank response as a lazily created singleton. parseStr does not
 * fill the current object: it replaces the singleton with a new object that fastjson builds from
 * the JSON text. Callers must therefore fetch instance() again after parsing, and older references
 * keep the old data.
 */
package com.obsalia.xttz.rank.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 选股赛盈亏榜
 * 
 */
public class EntryRankResult extends BaseResponse
{
	private static EntryRankResult cached = null;
	
	/** 响应编号 */
	private String errorCode = null;
	
	/** 响应编号错误描述 */
	private String errorMsg = null;
	
	/** 排名信息 */
	private List<Object> myWarRankInfoList = null;
	
	private EntryRankResult()
	{}
	
	public static synchronized EntryRankResult instance()
	{
		if (cached == null)
		{
			cached = new EntryRankResult();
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
	
	/**
	 * 获取排名信息
	 * 
	 * @return the myWarRankInfoList
	 */
	public List<Object> getMyWarRankInfoList()
	{
		return myWarRankInfoList;
	}
	
	@Override
	public boolean parseStr(String source)
	{
		cached = JSON.parseObject(source, EntryRankResult.class);
		// Success requires errorCode to be exactly "00". A null parse result or a missing code
		// returns false.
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
	
	/**
	 * @param myWarRankInfoList
	 *            the myWarRankInfoList to set
	 */
	public void setResults(List<Object> myWarRankInfoList)
	{
		// fastjson fills properties through setters, so this list is read from the JSON key
		// results.
		this.myWarRankInfoList = myWarRankInfoList;
	}
	
}

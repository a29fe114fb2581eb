/*
 * Sends a rank list query once a parameter is set, passing itself to a RandListCallback that
 * reports back through the listener and id given to setListener.
 */
package com.obsalia.xttz.randlist.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.rank.params2.RankParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class RandListRequest {
	/**
	 * Stays -1 until setListener assigns the caller's tag.
	 */
	long requestId=-1;
	private RankParams parameter=null;
	
	RequestListener listener=null;
    
	
	public void setParameter(RequestParamsSource param)
	{
		parameter=(RankParams)param;
	}
	private boolean hasParameter()
	{
		if (parameter!=null)
			return true;
		else
			return false;
	}
	
	public void setListener(long infoTag,RequestListener listener)
	{
		this.requestId=infoTag;
		this.listener=listener;
	}
	public int request()
	{
		int ret=-1;
		// Without a parameter, nothing is sent; the miss is logged and -1 is returned.
		if (!hasParameter() ){
			HeartBeatLog.output("check param is failed!");
			return ret;
		}
		
		// Otherwise, the result of RequestHelper.post is returned unchanged.
		ret=RequestHelper.post("/rest/other/randList", parameter.parseData2RequestParams(), new RandListCallback(this));
		return ret;
	}
}

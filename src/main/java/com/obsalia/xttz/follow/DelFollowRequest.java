/*
 * Posts an unfollow action built from FollowParams. request() checks that parameters were set,
 * then sends them with a DelFollowResponseHandler tied to this object. It returns RequestHelper's
 * result, or -1 when no parameters exist. Call setListener first, because the handler reads
 * listener and requestId.
 */
package com.obsalia.xttz.follow;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.follow.params.FollowParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class DelFollowRequest {
	long requestId = -1;
	private FollowParams params = null;	
	RequestListener listener = null;

	public DelFollowRequest() {
	}
	
	/**
	 * 判断参数是否有效
	 * @return 参数有效返回true，否则返回false
	 */
	private boolean isParamValid() {
		// Only presence is checked, so ids of 0 still pass.
		boolean ret = false;
		if(params != null){
			ret = true;
		}
		return ret;
	}
	
	public int request(){
		int reqResult = -1;
		// On this path nothing is posted and the listener is never called; the caller only sees
		// -1.
		if(!isParamValid()) {
			HeartBeatLog.output("check param is failed!");
		} else {
			reqResult = RequestHelper.post("/rest/gameUser/delFollow", params.parseData2RequestParams(), new DelFollowResponseHandler(this));
		}
		return reqResult;
	}
	
	public void setListener(long id,RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource source) {
		params = (FollowParams)source;
	}
}

/*
 * Posts a message-detail request to "/rest/base/getMessage" with parameters from a
 * MessageIdParams; the GetMessageCallback it creates reads this task's requestId and listener when
 * the reply arrives.
 */
package com.obsalia.xttz.message.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.message.params.MessageIdParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 消息详情获取Task
 */
public class GetMessageTask {

	long requestId = 0;
	RequestListener listener = null;

	/**
	 * Must be set through setParameter before request, or request throws NullPointerException.
	 */
	private MessageIdParams params = null;

	/**
	 * 获取消息详情信息
	 */
	public int request() {
		return RequestHelper.post("/rest/base/getMessage", 
				this.params.parseData2RequestParams(), new GetMessageCallback(this));
	}
	
	public void setListener(long rid, RequestListener l) {
		this.requestId = rid;
		this.listener = l;
	}

	public void setParameter(RequestParamsSource p) {
		// Any source other than MessageIdParams throws ClassCastException here.
		this.params = (MessageIdParams) p;
	}
}

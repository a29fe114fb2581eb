/*
 * Posts a message-list request to "/rest/base/getMessageList" with parameters from a
 * MessageRangeParams; the GetMessageListCallback it creates reads this task's requestId and
 * listener when the reply arrives.
 */
package com.obsalia.xttz.message.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.message.params.MessageRangeParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 消息列表获取Task
 */
public class GetMessageListTask {

	long requestId = 0;
	RequestListener listener = null;

	/**
	 * Set only through setParameter; request needs it non-null.
	 */
	private MessageRangeParams params = null;

	/**
	 * 根据给定的参数获取消息列表
	 */
	public int request() {
		return RequestHelper.post("/rest/base/getMessageList", 
				this.params.parseData2RequestParams(), new GetMessageListCallback(this));
	}
	
	public void setListener(long rid, RequestListener l) {
		this.requestId = rid;
		this.listener = l;
	}

	public void setParameter(RequestParamsSource p) {
		// Any source other than MessageRangeParams throws ClassCastException here.
		this.params = (MessageRangeParams) p;
	}
}

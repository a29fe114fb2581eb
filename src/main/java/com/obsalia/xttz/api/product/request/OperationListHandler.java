/*
 * Delivers the operation-list POST outcome to the owner's listener, using the
 * OperationListResponse singleton to parse the body and check its error code.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.OperationListResponse;
import com.obsalia.xttz.http.StringCallback;

public class OperationListHandler extends StringCallback
{
	final OperationListRequest owner;

	public OperationListHandler(OperationListRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Transport status and body are forwarded without change.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (OperationListResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// A rejected body is reported with status 200; after a null response the message is
			// null, because parsing reset it.
			owner.listener.requestFaield(owner.listenerId, 200, OperationListResponse.instance().getErrorMsg());
		}
	}
	
}

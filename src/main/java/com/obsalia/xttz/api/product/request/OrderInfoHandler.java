/*
 * Passes the order-info POST outcome to the owner's listener; OrderInfoResponse parses the body
 * and its error code decides success.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.OrderInfoResponse;
import com.obsalia.xttz.http.StringCallback;

public class OrderInfoHandler extends StringCallback
{
	final OrderInfoRequest owner;

	public OrderInfoHandler(OrderInfoRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Failures from the transport layer are forwarded with their own status and body.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (OrderInfoResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// Reported with status 200; when the JSON parse yields null, the substituted default
			// instance makes the message null.
			owner.listener.requestFaield(owner.listenerId, 200,  OrderInfoResponse.instance().getErrorMsg());
		}
	}
	
}

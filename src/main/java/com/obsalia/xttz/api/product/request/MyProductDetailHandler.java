/*
 * Reports the my-product-detail POST to the owner's listener, deciding success through the
 * MyInvestResponse singleton rather than a response class named after the request.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.MyInvestResponse;
import com.obsalia.xttz.http.StringCallback;

public class MyProductDetailHandler extends StringCallback
{
	final MyProductDetailRequest owner;

	public MyProductDetailHandler(MyProductDetailRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Transport failures keep their status and raw body.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (MyInvestResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// A rejected body is reported with status 200 and the message of the newly parsed
			// MyInvestResponse, or null if the response was null.
			owner.listener.requestFaield(owner.listenerId, 200,  MyInvestResponse.instance().getErrorMsg());
		}
	}
	
}

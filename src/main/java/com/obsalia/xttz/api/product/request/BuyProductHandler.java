/*
 * Turns the outcome of the buy-product POST into calls on the listener stored in its
 * BuyProductRequest, letting BaseProductResponse decide whether a delivered body counts as
 * success.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.BaseProductResponse;
import com.obsalia.xttz.http.StringCallback;

public class BuyProductHandler extends StringCallback
{
	final BuyProductRequest owner;

	public BuyProductHandler(BuyProductRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Transport failures pass the status and raw body through unchanged.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content)
	{
		if (BaseProductResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else
		{            	
			// A body that arrives but is rejected by the parser is reported with status 200 and
			// the parser's message.
			owner.listener.requestFaield(owner.listenerId, 200,  BaseProductResponse.instance().getErrorMsg());
		}
	}
	
}

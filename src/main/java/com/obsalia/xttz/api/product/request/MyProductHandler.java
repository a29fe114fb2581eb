/*
 * Forwards the my-product POST outcome to the owner's listener, using the MyProductResponse
 * singleton to parse the body and check its error code.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.MyProductResponse;
import com.obsalia.xttz.http.StringCallback;

public class MyProductHandler extends StringCallback
{
	final MyProductRequest owner;

	public MyProductHandler(MyProductRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Network-level failures reach the listener unchanged.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (MyProductResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// Rejected bodies are reported with status 0 and the parsed error message.
			owner.listener.requestFaield(owner.listenerId, 0,  MyProductResponse.instance().getErrorMsg());
		}
	}
	
}

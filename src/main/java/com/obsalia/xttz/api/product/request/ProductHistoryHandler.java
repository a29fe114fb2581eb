/*
 * Reports the product-history POST result to the owner's listener, letting the
 * ProductHistoryResponse singleton parse the body and judge its error code.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.ProductHistoryResponse;
import com.obsalia.xttz.http.StringCallback;

public class ProductHistoryHandler extends StringCallback
{
	final ProductHistoryRequest owner;

	public ProductHistoryHandler(ProductHistoryRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Status and body of a transport failure pass straight through.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (ProductHistoryResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// Parse or error-code failures are reported with status 0 and the parsed message.
			owner.listener.requestFaield(owner.listenerId, 0,  ProductHistoryResponse.instance().getErrorMsg());
		}
	}

}

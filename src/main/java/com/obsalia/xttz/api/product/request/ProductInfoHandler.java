/*
 * Maps the product-info POST result onto the owner's listener, parsing with the
 * ProductDetailResponse singleton rather than a class named after the request.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.http.StringCallback;

public class ProductInfoHandler extends StringCallback
{
	final ProductInfoRequest owner;

	public ProductInfoHandler(ProductInfoRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Transport failures are forwarded unchanged.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (ProductDetailResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// Rejected or unparsable bodies are reported with status 0 and the parser's message.
			owner.listener.requestFaield(owner.listenerId, 0,  ProductDetailResponse.instance().getErrorMsg());
		}
	}

}

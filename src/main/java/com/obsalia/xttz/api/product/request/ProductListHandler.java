/*
 * Relays the product-list POST outcome to the owner's listener, but only when one is set. Because
 * instanceof is false for null, a request with no listener completes with no callback instead of
 * throwing.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.product.response.ProductListResponse;
import com.obsalia.xttz.http.StringCallback;

class ProductListHandler extends StringCallback
{
	final ProductListRequest owner;

	ProductListHandler(ProductListRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
        // The instanceof check here is effectively a null check, since the field's declared type
        // is already RequestListener.
        if (owner.listener instanceof RequestListener)
        	owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (ProductListResponse.instance().parseStr(content)) 
		{
            if (owner.listener instanceof RequestListener)
    			owner.listener.requestSuccess(owner.listenerId);        
		} 
		else 
		{            	
			// A rejected body is reported with status 200 and the message parsed by
			// ProductListResponse.
			if (owner.listener instanceof RequestListener)
    			owner.listener.requestFaield(owner.listenerId, 200,  ProductListResponse.instance().getErrorMsg());
        }
	}            
}

/*
 * Issues the product-list query, which takes no parameters, and hands the reply to a
 * ProductListHandler that notifies this object's listener if one is set.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class ProductListRequest
{
	long listenerId = 0;
	RequestListener listener = null;
	
	public void setListener(long listenerId, RequestListener listener)
	{
		this.listenerId = listenerId;
		this.listener = listener;
	}

	/**
	 * Ignores its argument, so callers may pass anything, including null.
	 */
	public void setParameter(RequestParamsSource params)
	{
	}
	
	public int request()
	{
		// Posts null as the parameter set.
		return RequestHelper.post("/rest/product/getProductList",
				                  null,
				                  new ProductListHandler(this));
	}

}

/*
 * Holds the listener and product-id parameter for one product-info call and posts them with a
 * ProductInfoHandler that reads this object's fields later.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.product.params.ProductIdParams;
import com.obsalia.xttz.http.RequestHelper;

public class ProductInfoRequest
{
	long listenerId = 0;
	RequestListener listener = null;
	private ProductIdParams parameter = null;
	
	public void setListener(long listenerId, RequestListener listener)
	{
		this.listenerId = listenerId;
		this.listener = listener;
	}

	/**
	 * Throws ClassCastException unless given ProductIdParams.
	 */
	public void setParameter(RequestParamsSource params)
	{
		parameter = (ProductIdParams)params;
	}
	
	/**
	 * setParameter is required first, or this throws NullPointerException.
	 */
	public int request()
	{
		return RequestHelper.post("/rest/product/getProductInfo",
				                  parameter.parseData2RequestParams(),
				                  new ProductInfoHandler(this));
	}

}

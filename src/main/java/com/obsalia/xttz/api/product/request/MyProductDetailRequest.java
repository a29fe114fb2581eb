/*
 * Carries the listener and product-id query for the my-product-detail call and posts them to the
 * detail endpoint with a handler that reads back this object's fields.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.product.params.ProductIdQueryParams;
import com.obsalia.xttz.http.RequestHelper;

public class MyProductDetailRequest 
{
	long listenerId = 0;
	RequestListener listener = null;
	private ProductIdQueryParams parameter = null;
	
	public void setListener(long listenerId, RequestListener listener)
	{
		this.listenerId = listenerId;
		this.listener = listener;
	}

	/**
	 * The cast throws ClassCastException for any type but ProductIdQueryParams.
	 */
	public void setParameter(RequestParamsSource params)
	{
		parameter = (ProductIdQueryParams)params;
	}
	
	/**
	 * setParameter must be called first; a null parameter throws NullPointerException.
	 */
	public int request()
	{
		return RequestHelper.post("/rest/product/getMyProductDetail",
				                  parameter.parseData2RequestParams(),
				                  new MyProductDetailHandler(this));
	}

}

/*
 * Routes the invest-record POST result to the requesting object's listener. Parsing goes through
 * the InvestRecordResponse singleton, which replaces itself with the parsed data so later readers
 * see it.
 */
package com.obsalia.xttz.api.product.request;

import com.obsalia.xttz.api.product.response.InvestRecordResponse;
import com.obsalia.xttz.http.StringCallback;

public class InvestRecordHandler extends StringCallback
{
	final InvestRecordRequest owner;

	public InvestRecordHandler(InvestRecordRequest owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) 
	{
		// Status and body from the transport layer are forwarded as they are.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) 
	{
		if (InvestRecordResponse.instance().parseStr(content)) 
		{
			owner.listener.requestSuccess(owner.listenerId);        
		}
		else 
		{            	
			// Parse and error-code failures are reported with status 0 here, while some sibling
			// handlers pass 200.
			owner.listener.requestFaield(owner.listenerId, 0,  InvestRecordResponse.instance().getErrorMsg());
		}
	}

}

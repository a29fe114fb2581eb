/*
 * Receives the HTTP outcome of a CoinRecordRequest, parses any body into the shared
 * CoinRecordResponse, and reports success or failure to the request's listener.
 */
package com.obsalia.xttz.leverage.coinrecord.request;

import com.obsalia.xttz.leverage.coinrecord.response.CoinRecordResponse;
import com.obsalia.xttz.http.StringCallback;

public class CoinRecordListener extends StringCallback {
    final CoinRecordRequest owner;

    public CoinRecordListener(CoinRecordRequest owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable error,
            String content) {

        // The listener is dereferenced without a check here, so setListener must have been called
        // before the reply arrives.
        owner.listener.requestFaield(owner.requestId,statusCode,content);
    }

    @Override
    public void onSuccess(String response) {
        boolean result = CoinRecordResponse.instance().parseStr(response);
        
        // A rejected reply is reported with status 200 and an empty message, not the server's
        // error text.
        if(result) {
        	owner.listener.requestSuccess(owner.requestId);
        } else {
        	// the HTTP call succeeded but the server reported an error
        	owner.listener.requestFaield(owner.requestId , 200 , "");
        }
    }
}

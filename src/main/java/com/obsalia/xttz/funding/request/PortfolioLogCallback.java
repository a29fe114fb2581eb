/*
 * Reports the outcome of the portfolioLog POST to the request's listener under its request id.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.response.RecordListResponse;
import com.obsalia.xttz.http.StringCallback;

public class PortfolioLogCallback extends StringCallback {

    final PortfolioLogRequest request;

    public PortfolioLogCallback(PortfolioLogRequest request){
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable throwable, String responseString) {
        request.listener.requestFaield(request.requestId, statusCode, responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        // The type from the request's BeginEndTypeRequest is passed to
        // RecordListResponse.parseStr, so those parameters must still be set when the reply
        // arrives. A false result is reported with status 200 and the error message of the shared
        // instance.
        boolean r = RecordListResponse.instance().parseStr(responseString, request.params.getType());
        if( r ) {
            request.listener.requestSuccess(request.requestId );
        } else {
            request.listener.requestFaield(request.requestId, 200, RecordListResponse.instance().getErrorMsg());
        }
    }

}

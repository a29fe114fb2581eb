package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.response.IsAllowResponse;
import com.obsalia.xttz.http.StringCallback;

public class IsAllowCallback extends StringCallback {

    final IsAllowRequest request;

    public IsAllowCallback(IsAllowRequest request){
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable throwable, String responseString) {
        request.listener.requestFaield(request.requestId, statusCode, responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        // Both outcomes report the request id given to setListener. A parse failure passes the
        // error message held by IsAllowResponse.instance().
        boolean r = IsAllowResponse.instance().parseStr(responseString);
        if( r ) {
            request.listener.requestSuccess(request.requestId );
        } else {
            request.listener.requestFaield(request.requestId, 200, IsAllowResponse.instance().getErrorMsg());
        }
    }

}

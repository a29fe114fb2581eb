/*
 * Reports the outcome of the random top-user POST to the listener on TopUserRequest, using
 * PortfolioListResponse to parse the reply.
 */
package com.obsalia.xttz.topuser.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.portfolio.response.PortfolioListResponse;
import com.obsalia.xttz.http.StringCallback;

class TopUserCallback extends StringCallback {

    final TopUserRequest request;

    TopUserCallback(TopUserRequest request) {
        this.request = request;
    }

    /**
     *  请求失败
     */
    @Override
    public void onFailure(int statusCode, Throwable throwable, String responseString) {
        // instanceof is false for null, so with no listener set the failure is dropped instead of
        // throwing NullPointerException.
        if(request.listener instanceof RequestListener) {
            request.listener.requestFaield(request.requestId, statusCode, responseString);
        }
    }

    @Override
    public void onSuccess(String responseString) {
        boolean r = PortfolioListResponse.instance().parseStr(responseString);
        if (r) {
            if(request.listener instanceof RequestListener) {
                request.listener.requestSuccess(request.requestId);
            }
        } else {
            if(request.listener instanceof RequestListener) {
                // A rejected or unparsable reply is reported with status 200 and the error message
                // of PortfolioListResponse.instance(). After a null parse, that message still
                // belongs to the previous reply.
                request.listener.requestFaield(request.requestId, 200, PortfolioListResponse.instance().getErrorMsg());
            }
        }
    }


}

/*
 * Turns the HTTP outcome of a delete request into listener calls, always passing back the
 * request's stored leverageId. Transport failures forward the status code and body as they are. A
 * received body is parsed by the LeverageDeleteResponse singleton, which reports success or a
 * failure carrying status 200 and the server's message.
 */
package com.obsalia.xttz.leverage.delete.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.delete.response.LeverageDeleteResponse;
import com.obsalia.xttz.http.StringCallback;

public class LeverageDeleteCallback extends StringCallback {

    final LeverageDeleteRequest request;

    public LeverageDeleteCallback(LeverageDeleteRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        // The instanceof test is also false for a null listener, so a request without a listener
        // drops its result silently.
        if(request.listener instanceof RequestListener) {
            request.listener.requestFaield(request.leverageId, statusCode, content);
        }
    }

    @Override
    public void onSuccess(String result) {
        if(LeverageDeleteResponse.instance().parseStr(result)) {

            if(request.listener instanceof RequestListener) {
                request.listener.requestSuccess(request.leverageId);
            }

        }else {
            if(request.listener instanceof RequestListener) {
                // Here 200 means the HTTP call worked but the server's code was not "00".
                // instance() returns the newly parsed object, or a fresh empty one with a null
                // message if parsing yielded null.
                request.listener.requestFaield(request.leverageId, 200, LeverageDeleteResponse.instance().getErrorMsg());
            }
        }
    }
}

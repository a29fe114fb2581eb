/*
 * Turns the HTTP outcome of a hold query into listener calls, passing back the request's stored
 * leverageId. Transport failures forward the status code and body. A received body is parsed by
 * the LeverageHoldResponse singleton, whose results callers then read through instance().
 */
package com.obsalia.xttz.leverage.hold.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.hold.response.LeverageHoldResponse;
import com.obsalia.xttz.http.StringCallback;

public class LeverageHoldCallback extends StringCallback {

    final LeverageHoldRequest request;

    public LeverageHoldCallback(LeverageHoldRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        // The instanceof test is false for a null listener, so the failure is then dropped.
        if(request.listener instanceof RequestListener) {
            request.listener.requestFaield(request.leverageId, statusCode, content);
        }
    }

    @Override
    public void onSuccess(String result) {
        if(LeverageHoldResponse.instance().parseStr(result)) {

            if(request.listener instanceof RequestListener) {
                request.listener.requestSuccess(request.leverageId);
            }

        }else {
            if(request.listener instanceof RequestListener) {
                // 200 marks a server-side rejection, meaning any code other than "00", after a
                // working HTTP call.
                request.listener.requestFaield(request.leverageId, 200, LeverageHoldResponse.instance().getErrorMsg());
            }
        }
    }
}

/*
 * Receives the HTTP outcome of a HisRequest and reports it to the request's RequestListener by id.
 * A received body is parsed into the shared HisResponse, and a code other than "00" becomes a
 * failure with status 200 and the server's message.
 */
package com.obsalia.xttz.leverage.his.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.his.response.HisResponse;
import com.obsalia.xttz.http.StringCallback;

public class HisListener extends StringCallback {
    final HisRequest owner;

    public HisListener(HisRequest owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable error,
            String content) {

        // instanceof also skips the callback when no listener was set.
        if(owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId,statusCode,content);
        }
    }

    @Override
    public void onSuccess(String response) {
        boolean ret = HisResponse.instance().parseStr(response);

        if (ret) {
            if(owner.listener instanceof RequestListener) {
                owner.listener.requestSuccess(owner.requestId);
            }
        } else {
            // the HTTP call succeeded but the server reported an error
            if(owner.listener instanceof RequestListener) {
                // When parsing produced null, instance() here creates an empty HisResponse whose
                // message is null.
                owner.listener.requestFaield(owner.requestId,
                        200, HisResponse.instance().getErrorMsg());
            }
        }
    }
}

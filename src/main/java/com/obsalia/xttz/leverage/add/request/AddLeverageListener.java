/*
 * Receives the HTTP outcome of an AddLeverageRequest and reports it to that request's
 * RequestListener under the request's id. A transport failure is passed through with its status
 * code and body. A received body is parsed into the shared AddLeverageResponse, and a code other
 * than "00" is reported as a failure with status 200 and the server's error message.
 */
package com.obsalia.xttz.leverage.add.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.add.response.AddLeverageResponse;
import com.obsalia.xttz.http.StringCallback;

public class AddLeverageListener extends StringCallback {
    final AddLeverageRequest owner;

    public AddLeverageListener(AddLeverageRequest owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable error,
            String content) {

        // instanceof is false for null, so the callback is skipped when setListener was never
        // called.
        if(owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId,statusCode,content);
        }
    }

    @Override
    public void onSuccess(String response) {
        boolean ret = AddLeverageResponse.instance().parseStr(response);

        if (ret) {
            if(owner.listener instanceof RequestListener) {
                owner.listener.requestSuccess(owner.requestId);
            }
        } else {
            // the HTTP call succeeded but the server reported an error
            if(owner.listener instanceof RequestListener) {
                // instance() is read after parseStr has replaced the shared instance, so the
                // message comes from this reply.
                owner.listener.requestFaield(owner.requestId,
                        200,AddLeverageResponse.instance().getErrorMsg());
            }
        }
    }
}

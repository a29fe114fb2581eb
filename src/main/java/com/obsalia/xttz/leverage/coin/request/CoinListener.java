/*
 * Receives the HTTP outcome of a CoinRequest and reports success or failure to the request's
 * RequestListener. A body is parsed into the shared CoinResponse, and error codes other than "00"
 * become a failure with status 200 and the server's message.
 */
package com.obsalia.xttz.leverage.coin.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.coin.response.CoinResponse;
import com.obsalia.xttz.http.StringCallback;

public class CoinListener extends StringCallback {
    final CoinRequest owner;

    public CoinListener(CoinRequest owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable error,
            String content) {

        // instanceof also filters out a null listener.
        if(owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId,statusCode,content);
        }
    }

    @Override
    public void onSuccess(String response) {
        boolean ret = CoinResponse.instance().parseStr(response);

        if (ret) {
            if(owner.listener instanceof RequestListener) {
                owner.listener.requestSuccess(owner.requestId);
            }
        } else {
            // the HTTP call succeeded but the server reported an error
            if(owner.listener instanceof RequestListener) {
                // If parsing produced nothing, CoinResponse.parseStr leaves the shared instance
                // null, so instance() builds an empty one here and the message passed on is null.
                owner.listener.requestFaield(owner.requestId,
                        200, CoinResponse.instance().getErrorMsg());
            }
        }
    }
}

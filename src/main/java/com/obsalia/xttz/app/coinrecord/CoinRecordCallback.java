/*
 * Handles the reply to a coin record request by parsing the body into the shared
 * RichRecordResponse, then telling the owner's listener of success or failure under the owner's
 * request id. A body that parses but lacks the success code is reported as a failure with status
 * 200 and the response's error message.
 */
package com.obsalia.xttz.app.coinrecord;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.app.richrecord.RichRecordResponse;
import com.obsalia.xttz.http.StringCallback;

public class CoinRecordCallback extends StringCallback {
    final CoinRecordRequest owner;

    public CoinRecordCallback(CoinRecordRequest owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        // The instanceof check is false on null, so a request with no listener finishes without
        // any call.
        if (owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId, statusCode, content);
        }
    }

    @Override
    public void onSuccess(String response) {
        if (RichRecordResponse.instance().parseStr(response)) {
            if (owner.listener instanceof RequestListener) {
                owner.listener.requestSuccess(owner.requestId);
            }
        } else {
            if (owner.listener instanceof RequestListener) {
                owner.listener.requestFaield(owner.requestId, 200, RichRecordResponse.instance().getErrorMsg());
            }
        }
    }
}

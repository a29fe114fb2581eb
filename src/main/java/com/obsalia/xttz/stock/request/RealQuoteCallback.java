/*
 * Reports a real-time quote reply to the listener of its RealQuoteRequest after parsing the raw
 * text into the shared StockQueryResponse.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.stock.model.StockQueryResponse;
import com.obsalia.xttz.http.StringCallback;

public class RealQuoteCallback extends StringCallback {
    final RealQuoteRequest request;
    
    public RealQuoteCallback(RealQuoteRequest request) {
        super();
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable e, String resp) {
        if (this.request.listener instanceof RequestListener) {
            this.request.listener.requestFaield(this.request.requestId, statusCode, resp);
        }
    }

    @Override
    public void onSuccess(String resp) {
        // parseStr swaps the shared instance, so instance() is called again here to read the
        // message of the newly parsed object. A reply whose errorCode is not "00" is reported as
        // status 200 with that object's errorMsg.
        if (StockQueryResponse.instance().parseStr(resp)) {
            if (this.request.listener instanceof RequestListener) {
                this.request.listener.requestSuccess(this.request.requestId);
            }
        } else {
            if (this.request.listener instanceof RequestListener) {
                this.request.listener.requestFaield(this.request.requestId, 200, StockQueryResponse.instance().getErrorMsg());
            }
        }
    }

}

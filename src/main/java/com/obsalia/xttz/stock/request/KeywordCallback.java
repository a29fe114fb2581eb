/*
 * Reports the result of a keyword search to the listener of its KeywordRequest. The parsed stock
 * list is left in the shared StockListResponse instance for the listener to read.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.stock.model.StockListResponse;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class KeywordCallback extends JsonCallback {
    final KeywordRequest request;
    
    public KeywordCallback(KeywordRequest request) {
        super();
        this.request = request;
    }

    @Override
    public void onFailure(Throwable e, JSONObject errorResponse) {
        // Since instanceof is false for null, both failure and success are dropped when no
        // listener is set; a failure is reported with status 0.
        if (this.request.listener instanceof RequestListener) {
            this.request.listener.requestFaield(this.request.requestId, 0, "");
        }
    }

    @Override
    public void onSuccess(int statusCode, JSONObject obj) {
        if (!(this.request.listener instanceof RequestListener)) {
            return;
        }
        
        if (200 == statusCode) {
            // The parsed list stays in StockListResponse.instance() only until the next parse, so
            // a later keyword reply overwrites it.
            if (StockListResponse.instance().parseJsonObj(obj)) {
                this.request.listener.requestSuccess(this.request.requestId);
            } else {
                CodedResponse errorInfo = StockListResponse.instance().getErrorInfo();
                // When parsing failed on malformed JSON rather than on a rejected code, errorInfo
                // is null and the listener gets a failure with an empty message.
                if (null != errorInfo) {
                    this.request.listener.requestFaield(this.request.requestId, statusCode, errorInfo.getErrorMsg());
                } else {
                    this.request.listener.requestFaield(this.request.requestId, statusCode, "");
                }
            }
            
        } else {
            // A non-200 status is passed on with an empty message.
            this.request.listener.requestFaield(this.request.requestId, statusCode, "");
        }
    }

}

/*
 * Turns the HTTP outcome of an add-stock call into one requestSuccess or requestFaield call on the
 * listener of the AddStockRequest it was built with. It reads that request's requestId and
 * listener at the moment the reply arrives.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class AddStockCallback extends JsonCallback {
    final AddStockRequest request;
    
    public AddStockCallback(AddStockRequest request) {
        super();
        this.request = request;
    }

    @Override
    public void onFailure(Throwable e, JSONObject errorResponse) {
        // A failure is reported with status 0 and an empty message. Since instanceof is false for
        // null, nothing is reported when no listener is set.
        if (this.request.listener instanceof RequestListener) {
            this.request.listener.requestFaield(this.request.requestId, 0, "");
        }
    }

    @Override
    public void onSuccess(int statusCode, JSONObject obj) {
        if (!(this.request.listener instanceof RequestListener)) {
            return;
        }
        
        // Only a 200 reply whose body parses as a CodedResponse with isResponResult true counts as
        // success. A 200 that fails either check reports status 200 with the parsed error message,
        // and any other status is passed on with an empty message.
        if (200 == statusCode) {
            CodedResponse resp = new CodedResponse();
            if (resp.parseJsonObj(obj) && resp.isResponResult()) {
                this.request.listener.requestSuccess(this.request.requestId);
            } else {
                this.request.listener.requestFaield(this.request.requestId, statusCode, resp.getErrorMsg());
            }
        } else {
            this.request.listener.requestFaield(this.request.requestId, statusCode, "");
        }
    }

}

/*
 * Reports the result of a feedback submission to the owning FeedbackRequest's listener, and does
 * nothing when no listener is set. A response counts as success only with HTTP 200 and a body that
 * CodedResponse both parses and marks as a positive result. Every other path reports a failure.
 */
package com.obsalia.xttz.feedback.submit;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class FeedbackCallback extends JsonCallback {
    
    final FeedbackRequest owner;
    
    public FeedbackCallback(FeedbackRequest owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onFailure(Throwable throwable, JSONObject object) {
        // The instanceof test is false for null, so it also serves as the listener null check.
        if (this.owner.listener instanceof RequestListener) {
            // Failures are reported with status 200 and an empty message, since this handler
            // receives no status code.
            this.owner.listener.requestFaield(
                    this.owner.listenerId,
                    200,
                    "");
        }
    }
    
    @Override
    public void onSuccess(int statusCode, JSONObject object) {
        if (this.owner.listener instanceof RequestListener) {
            if (200 == statusCode) {
                CodedResponse response = new CodedResponse();
                if (response.parseJsonObj(object)
                        && response.isResponResult()) {
                    this.owner.listener.requestSuccess(
                            this.owner.listenerId);
                } else {
                    this.owner.listener.requestFaield(
                            this.owner.listenerId,
                            statusCode,
                            response.getErrorMsg());
                }
            } else {
                // A non-200 status is passed through with an empty message, and the body is not
                // examined.
                this.owner.listener.requestFaield(
                        this.owner.listenerId,
                        statusCode,
                        "");
            }
        }
    }
    
}

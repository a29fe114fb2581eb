/*
 * Receives the raw reply to a match center post, parses it into the shared MatchCenterResult
 * instance, and reports success or failure to the owning request's listener under that request's
 * id; with no listener set, every outcome is dropped.
 */
package com.obsalia.xttz.matchcenter.request;

import com.obsalia.xttz.matchcenter.result.MatchCenterResult;
import com.obsalia.xttz.http.StringCallback;

public class MatchCenterCallback extends StringCallback {

    final MatchCenterRequest owner;

    public MatchCenterCallback(MatchCenterRequest request) {
        owner = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        if (owner.listener != null) {
            owner.listener.requestFaield(owner.requestId, statusCode, content);
        }
    }

    @Override
    public void onSuccess(String content) {
        // A null body is reported as a failure with status 200 and an empty message, and the
        // stored result is left untouched.
        if (content != null) {
            if (MatchCenterResult.instance().parseStr(content)) {
                if (owner.listener != null) {
                    owner.listener.requestSuccess(owner.requestId);
                }
            } else {
                // A parsed reply whose error code is not "00" also reports status 200, with the
                // error message taken from the newly stored instance.
                if (owner.listener != null) {
                    owner.listener.requestFaield(owner.requestId, 200, MatchCenterResult
                            .instance().getErrorMsg());
                }
            }
        } else {
            if (owner.listener != null) {
                owner.listener.requestFaield(owner.requestId, 200, "");
            }
        }
    }
}

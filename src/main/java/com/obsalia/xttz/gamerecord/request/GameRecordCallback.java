/*
 * Receives the raw reply to a game record post, parses it into the shared GameRecordResult
 * instance, and reports the outcome to the owning request's listener under that request's id.
 */
package com.obsalia.xttz.gamerecord.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.gamerecord.result.GameRecordResult;
import com.obsalia.xttz.http.StringCallback;

public class GameRecordCallback extends StringCallback {

    final GameRecordRequest owner;

    public GameRecordCallback(GameRecordRequest request) {
        this.owner = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        // The instanceof check also rejects a null listener, so if no listener was set the outcome
        // is dropped silently.
        if (owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId, statusCode, content);
        }
    }

    @Override
    public void onSuccess(String content) {
        // A reply whose error code is not "00" is reported as a failure with status 200 and the
        // server's error message.
        if (GameRecordResult.instance().parseStr(content)) {
            if (owner.listener instanceof RequestListener) {
                owner.listener.requestSuccess(owner.requestId);
            }
        } else {
            if (owner.listener instanceof RequestListener) {
                owner.listener.requestFaield(owner.requestId, 200, GameRecordResult.instance().getErrorMsg());
            }
        }
    }
}

/*
 * Handles the reply to a net value rank list request by parsing the body into the shared
 * NetvalueRankResult and telling the owner's listener the outcome under the owner's request id.
 */
package com.obsalia.xttz.app.rank;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.rank.netvalue.result.NetvalueRankResult;
import com.obsalia.xttz.http.StringCallback;

public class RankListCallback extends StringCallback {
    final RankListRequest owner;

    public RankListCallback(RankListRequest owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        if (owner.listener instanceof RequestListener) {
            owner.listener.requestFaield(owner.requestId, statusCode, content);
        }
    }

    @Override
    public void onSuccess(String response) {
        // A body that does not parse as a success is reported as a failure with status 200 and the
        // result's error message, and a null listener gets no call.
        if (NetvalueRankResult.instance().parseStr(response)) {
            if (owner.listener instanceof RequestListener) {
                owner.listener.requestSuccess(owner.requestId);
            }
        } else {
            if (owner.listener instanceof RequestListener) {
                owner.listener.requestFaield(owner.requestId, 200, NetvalueRankResult.instance().getErrorMsg());
            }
        }
    }
}

/*
 * Sends a game record query: setParameter and setListener must be called before request, which
 * posts the parameters and hands the reply to a GameRecordCallback that reads requestId and
 * listener back from this object.
 */
package com.obsalia.xttz.gamerecord.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.gamerecord.param.GameRecordParam;
import com.obsalia.xttz.http.RequestHelper;

public class GameRecordRequest {

    long requestId = 0;
    private GameRecordParam parameter = null;
    RequestListener listener = null;

    public GameRecordRequest() {
    }

    /**
     * Returns whatever RequestHelper.post returns; parameter is dereferenced here, so it must
     * already be set.
     */
    public int request() {
        return RequestHelper.post("/rest/other/getGameRecord", parameter.parseData2RequestParams(),
                new GameRecordCallback(this));
    }

    public void setListener(long requestID, RequestListener listener) {
        this.requestId = requestID;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource params) {
        // Any source other than a GameRecordParam fails this cast with a ClassCastException.
        this.parameter = (GameRecordParam) params;
    }

}

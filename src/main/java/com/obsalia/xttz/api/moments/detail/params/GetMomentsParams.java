/*
 * Carries the id of one moment and converts it into request parameters for the get-moments call.
 */
package com.obsalia.xttz.api.moments.detail.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class GetMomentsParams implements RequestParamsSource {
    private long momentsId = 0;

    @Override
    public RequestParams parseData2RequestParams() {

        RequestParams params = new RequestParams();
        // The long is sent as its decimal string, so 42 becomes "42", and an id that was never set
        // goes out as "0".
        params.put("momentsId", "" + getMomentsId());
        return params;
    }

    public long getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(long momentsId) {
        this.momentsId = momentsId;
    }
}

/*
 * Holds the begin and end bounds of a match center query and writes both into request parameters
 * as decimal strings; both keys are always sent, as "0" when unset.
 */
package com.obsalia.xttz.matchcenter.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class MatchCenterParam implements RequestParamsSource {

    private int begin = 0;
    private int end = 0;

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams rp = new RequestParams();
        rp.put("begin", begin+"");
        rp.put("end", end+"");
        return rp;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}

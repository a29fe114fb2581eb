/*
 * Holds the begin and end bounds of a game record query and writes both into request parameters as
 * decimal strings.
 */
package com.obsalia.xttz.gamerecord.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class GameRecordParam implements RequestParamsSource {

    private int begin = 0;
    private int end = 0;

    public GameRecordParam() {
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams rp = new RequestParams();
        // Both keys are always sent; a bound that was never set goes out as "0".
        rp.put("begin", ""+getBegin());
        rp.put("end", ""+getEnd());
        return rp;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}

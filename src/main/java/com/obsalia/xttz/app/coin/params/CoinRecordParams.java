/*
 * Carries a begin and end pair for the coin record query, and both default to 0 and are always
 * sent.
 */
package com.obsalia.xttz.app.coin.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class CoinRecordParams implements RequestParamsSource {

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
        RequestParams params = new RequestParams();
        // Values go out as decimal strings, so begin 20 becomes "20".
        params.put("begin", "" + getBegin());
        params.put("end", "" + getEnd());
        return params;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setEnd(int end) {
        this.end = end;
    }

}

/*
 * Holds begin and end integers for a live list page and turns them into request parameters under
 * the keys "begin" and "end".
 */
package com.obsalia.xttz.live.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class LivePageParams implements RequestParamsSource {

    private int begin;
    private int end;

    public LivePageParams() {
        begin = 0;
        end = 0;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public RequestParams parseData2RequestParams() {

        RequestParams params = new RequestParams();
        // Integers are written as decimal text, e.g. begin 0 and end 20 give "0" and "20";
        // untouched params send "0" for both.
        params.put("begin", getBegin() + "");
        params.put("end", getEnd() + "");

        return params;
    }

}

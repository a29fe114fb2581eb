/*
 * Carries a moment id with begin and end bounds and converts all three into request parameters for
 * the reply-list call.
 */
package com.obsalia.xttz.api.moments.replylist.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ReplyListParams implements RequestParamsSource {
    private long momentsId;
    private int begin = 0;
    private int end = 0;

    @Override
    public RequestParams parseData2RequestParams() {

        // Every value goes out as a decimal string, and nothing checks that begin is at most end.
        // With nothing set, this sends momentsId, begin and end all as "0".
        RequestParams params = new RequestParams();
        params.put("momentsId", "" + getMomentsId());
        params.put("begin", "" + getBegin());
        params.put("end", "" + getEnd());
        return params;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public long getMomentsId() {
        return momentsId;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setMomentsId(long momentsId) {
        this.momentsId = momentsId;
    }
}

/*
 * Carries one time value and turns it into a request parameter named time, written as a decimal
 * string, so a time that was never set is sent as 0.
 */
package com.obsalia.xttz.moments.count.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class MomentsCountParams implements RequestParamsSource {

    private long time = 0;

    public MomentsCountParams(){
    }

    public long getTime(){
        return time;
    }

    @Override
    public RequestParams parseData2RequestParams() {

        RequestParams params = new RequestParams();
        params.put("time", getTime()+"");
        return params;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

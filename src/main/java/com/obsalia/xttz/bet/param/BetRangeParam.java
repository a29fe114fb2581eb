/*
 * Builds request parameters for a window of up to twelve ids that ends at the stored id, sending
 * the window as start and end values.
 */
package com.obsalia.xttz.bet.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class BetRangeParam implements RequestParamsSource {

    private int id = 0;

    public BetRangeParam() {
    }

    public int getId() {
        return id;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams rp = new RequestParams();
        // The window covers twelve ids, inclusive: id 20 gives start 9 and end 20, while id 5
        // gives -6, which is clamped to 0 below.
        int beginId = id-12+1;
        if (beginId < 0)
            beginId = 0;
        rp.put("start", String.valueOf(beginId));
        rp.put("end", String.valueOf(id));
        return rp;
    }

    public void setId(int id) {
        this.id = id;
    }
}

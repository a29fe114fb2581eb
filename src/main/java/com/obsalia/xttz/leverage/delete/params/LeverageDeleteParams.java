/*
 * Holds the id of the leverage record to delete and turns it into request parameters under the key
 * "leverageId".
 */
package com.obsalia.xttz.leverage.delete.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class LeverageDeleteParams implements RequestParamsSource {

    private long leverageId;

    public LeverageDeleteParams() {
        leverageId = 0;
    }

    public long getLeverageId() {
        return leverageId;
    }

    public void setLeverageId(long leverageId) {
        this.leverageId = leverageId;
    }

    @Override
    public RequestParams parseData2RequestParams() {

        RequestParams params = new RequestParams();
        // String concatenation writes the long as decimal text, so 42 becomes "42" and an unset id
        // sends "0".
        params.put("leverageId", getLeverageId() + "");

        return params;
    }
}

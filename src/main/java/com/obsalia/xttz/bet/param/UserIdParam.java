/*
 * Wraps a single user id and turns it into request parameters, adding the userId key only when an
 * id has been set.
 */
package com.obsalia.xttz.bet.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class UserIdParam implements RequestParamsSource {

    private String userId = null;

    public UserIdParam() {
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams rp = new RequestParams();
        // With no id set, the returned parameters are empty.
        if (getUserId() != null) {
            rp.put("userId", getUserId());
        }
        return rp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

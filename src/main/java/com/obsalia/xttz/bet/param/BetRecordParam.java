/*
 * Holds the fields of a bet record query and copies only the fields that are set into request
 * parameters, so unset fields are left out of the request rather than sent as empty values.
 */
package com.obsalia.xttz.bet.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class BetRecordParam implements RequestParamsSource {

    private int id = 0;
    private String userId = null;
    private String betChoick = null;
    private String betBeans = null;

    public String getBetBeans() {
        return betBeans;
    }

    public String getBetChoick() {
        return betChoick;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams rp = new RequestParams();
        // Zero marks an unset id, so an id of 0 is never sent; each string field below is likewise
        // skipped while it is null.
        if (id != 0) {
            rp.put("id", String.valueOf(getId()));
        }
        if (getBetChoick() != null) {
            rp.put("betChoick", getBetChoick());
        }
        if (getUserId() != null) {
            rp.put("userId", getUserId());
        }
        if (getBetBeans() != null) {
            rp.put("betBeans", getBetBeans());
        }
        return rp;
    }

    public void setBetBeans(String betBeans) {
        this.betBeans = betBeans;
    }

    public void setBetChoick(String betChoick) {
        this.betChoick = betChoick;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

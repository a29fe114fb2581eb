/*
 * Wraps one user id and renders it as the single "id" request parameter in decimal text; the
 * accessors are named after that key, not after the field.
 */
package com.obsalia.xttz.gameuser.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class GameUserInfoParams implements RequestParamsSource {
    private long userId = 0;
    
    public long getId() {
        return userId;
    }
    
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams para = new RequestParams();
        para.put("id", "" + getId());
        
        return para;
    }
    
    public void setId(long userId) {
        this.userId = userId;
    }
}

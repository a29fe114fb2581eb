/*
 * Requests a dynamic number for a withdrawal. It sends the same fields WithdrawParams produces and
 * routes the response through DynNumCallback, which reads this object's listener on arrival.
 */
package com.obsalia.xttz.funding.dynnum;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.withdraw.params.WithdrawParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

public class DynNumRequest {
    
    private WithdrawParams params = null;
    
    RequestListener listener = null;
    long listenerId = 0;
    
    public int request() {
        String url = "/rest/funding/getDynNum";
        // params is used without a check, so setParameter must be called with a WithdrawParams
        // before request().
        RequestParams params2 = this.params.parseData2RequestParams();
        return RequestHelper.post(url, params2, new DynNumCallback(this));
    }
    
    public void setListener(long listenerId, RequestListener listener) {
        this.listenerId = listenerId;
        this.listener = listener;
    }
    
    public void setParameter(RequestParamsSource params) {
        // Other RequestParamsSource types fail the cast with ClassCastException.
        this.params = (WithdrawParams) params;
    }
}

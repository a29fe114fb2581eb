/*
 * Posts the bank-list request with no parameters. The callback reads this object's listener and
 * listener ID when the response arrives, not when the request is sent, so setListener should be
 * called before request().
 */
package com.obsalia.xttz.bank.list;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class BankListRequest {
    
    RequestListener listener = null;
    long listenerId = 0;
    
    public int request() {
        String url = "/rest/funding/bankList";
        return RequestHelper.post(url, null, new BankListCallback(this));
    }
    
    public void setListener(long listenerId, RequestListener listener) {
        this.listenerId = listenerId;
        this.listener = listener;
    }
    
    public void setParameter(RequestParamsSource params) {
        // the bank list request sends no parameters
    }
}

/*
 * Routes the outcome of a bank-list request to the listener held by the owning BankListRequest.
 * onFailure passes the status and error straight through. A received body counts as success only
 * if BankInfoResult parses it with code "00".
 */
package com.obsalia.xttz.bank.list;

import com.obsalia.xttz.bank.info.BankInfoResult;
import com.obsalia.xttz.http.StringCallback;

public class BankListCallback extends StringCallback {
    
    final BankListRequest owner;
    
    public BankListCallback(BankListRequest owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onFailure(int statusCode, Throwable throwable, String error) {
        this.owner.listener.requestFaield(this.owner.listenerId, statusCode, error);
    }
    
    @Override
    public void onSuccess(String response) {
        if (BankInfoResult.instance().parseStr(response)) {
            this.owner.listener.requestSuccess(this.owner.listenerId);
        } else {
            // Parse failures are reported with status 200 and the message from the newly parsed
            // shared object, which is null when nothing was parsed.
            this.owner.listener.requestFaield(this.owner.listenerId, 200,
                    BankInfoResult.instance().getErrorMsg());
        }
    }
    
}

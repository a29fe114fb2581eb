/*
 * Delivers the result of a dynamic-number request to the owning DynNumRequest's listener. A
 * received body is parsed with the shared WithdrawResult, and its "00" code decides success.
 */
package com.obsalia.xttz.funding.dynnum;

import com.obsalia.xttz.withdraw.result.WithdrawResult;
import com.obsalia.xttz.http.StringCallback;

public class DynNumCallback extends StringCallback {
    
    final DynNumRequest owner;
    
    public DynNumCallback(DynNumRequest owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onFailure(int statusCode, Throwable throwable, String error) {
        this.owner.listener.requestFaield(this.owner.listenerId, statusCode, error);
    }
    
    @Override
    public void onSuccess(String response) {
        if (WithdrawResult.instance().parseStr(response)) {
            this.owner.listener.requestSuccess(this.owner.listenerId);
        } else {
            // Parse failures report status 200 and the error message left in WithdrawResult, which
            // is null when the body could not be parsed.
            this.owner.listener.requestFaield(this.owner.listenerId, 200,
                    WithdrawResult.instance().getErrorMsg());
        }
    }
    
}

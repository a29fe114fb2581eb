/*
 * Finishes a load of the subscription dynamic list, and both outcomes hide the progress dialog.
 * Only a success whose id equals the view's requestTime is applied. When the request was a
 * refresh, dynamicList is cleared before onDynamicLoaded runs.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class SubscriptionDynamicCallback implements RequestListener{
    SubscriptionDynamicCallback(CVSubscriptionFriendOperStockDynamic dynamic, boolean refresh){
        this.dynamic = dynamic;
        this.refresh = refresh;
    }
    
    @Override
    public void requestFaield(long requestId, int errorCode, String message) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long requestId) {
        DialogHelper.Instance().hideProgressDialog();
        // ignore answers to requests that are no longer the latest one
        if(this.dynamic.requestTime == requestId){
            // Without the refresh flag the existing entries are kept, which is the case for footer
            // loads of a further page.
            if(this.refresh){
                this.dynamic.dynamicList.clear();
            }
            this.dynamic.onDynamicLoaded();
        }
    }
    
    final CVSubscriptionFriendOperStockDynamic dynamic;
    final boolean refresh;

}

/*
 * Finishes a load of the all-friend dynamic list, and both outcomes hide the progress dialog. A
 * success is applied only when its id equals the view's current requestTime. In that case the view
 * reloads from cache, clearing its items first if the request was a refresh.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class AllFriendDynamicCallback implements RequestListener{
    AllFriendDynamicCallback(CVAllFriendOperStockDynamic dynamic, boolean refresh){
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
            // On a refresh the list is emptied so that loadFromCache fills it from scratch instead
            // of adding to the old entries.
            if(this.refresh){
                this.dynamic.items.clear();
            }
            this.dynamic.loadFromCache();
        }
    }
    
    final CVAllFriendOperStockDynamic dynamic;
    final boolean refresh;

}

/*
 * Redraws the subscription dynamic list when it receives message code 1 and ignores every other
 * code. Because the Looper is passed in, notifyDataSetChanged runs on that looper's thread, not on
 * the sender's.
 */
package com.obsalia.xttz.view.stock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SubscriptionDynamicHandler extends Handler{
    SubscriptionDynamicHandler(CVSubscriptionFriendOperStockDynamic dynamic, Looper looper){
        super(looper);
        this.dynamic = dynamic;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 1){
            this.dynamic.adapter.notifyDataSetChanged();
        }
    }
    
    final CVSubscriptionFriendOperStockDynamic dynamic;
}

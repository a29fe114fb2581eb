/*
 * Redraws the week star rank list on the given looper's thread for message code 1; every other
 * code is ignored.
 */
package com.obsalia.xttz.view.stock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class WeekStarRankHandler extends Handler{
    WeekStarRankHandler(CVStockWeekStarRankList list, Looper looper){
        super(looper);
        this.list = list;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 1){
            this.list.adapter.notifyDataSetChanged();
        }
    }
    
    final CVStockWeekStarRankList list;
}

/*
 * Handles the reply to an add-stock request made from one row of the search list. A failure shows
 * a long toast with the server's message, or a fixed fallback text when that message is null or
 * empty. A success writes the returned status onto that row and redraws the list.
 */
package com.obsalia.xttz.view.stock;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.response2.AddStockTradeResponse;
import com.obsalia.xttz.response2.ResponseAccessor;

class AddStockCallback implements RequestListener{

    AddStockCallback(CVStockSearchList list, int position){
        this.list = list;
        this.position = position;
    }
    
    @Override
    public void requestFaield(long requestId, int errorCode, String message) {
        if(null != message && !message.equals("")){
            Toast.makeText(list.context, message, Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(list.context, "添加失败，请重试~", Toast.LENGTH_LONG).show();
        }

        
    }

    @Override
    public void requestSuccess(long requestId) {

        AddStockTradeResponse response = ResponseAccessor.getAddStockTradeResponseInfo();
        // The position was captured when the request started, so searchResults must still hold
        // that row when the reply arrives.
        list.searchResults.get(position).setOperStatus(response.getStatus());
        list.adapter.notifyDataSetChanged();

    }
    
    final CVStockSearchList list;
    final int position;

}

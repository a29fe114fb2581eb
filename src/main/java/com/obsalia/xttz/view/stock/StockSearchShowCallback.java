/*
 * Ends the first step of showing search results. Both outcomes hide the progress dialog, but only
 * a success goes on to loadStockTrades.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class StockSearchShowCallback implements RequestListener{
    StockSearchShowCallback(CVStockSearchList list){
        this.list = list;
    }
    
    @Override
    public void requestFaield(long requestId, int errorCode, String message) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long requestId) {

        DialogHelper.Instance().hideProgressDialog();
        
        // loadStockTrades runs only on success; a failure only hides the progress dialog.
        this.list.loadStockTrades();
    }
    
    final CVStockSearchList list;

}

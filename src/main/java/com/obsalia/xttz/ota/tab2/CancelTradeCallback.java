/*
 * Handles the result of a cancel-trade request for one list row. Both outcomes close the progress
 * dialog, and failure toasts the server message or a fallback text. Success applies the returned
 * status to the row at the stored position, then reloads the adapter.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.status.response.CancelOperationResult;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.response2.ResponseAccessor;

class CancelTradeCallback implements RequestListener {
   final StockTradeFragment fragment;
   final int position;

   CancelTradeCallback(StockTradeFragment fragment, int position) {
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public void requestFaield(long requestTime, int code, String message) {
      DialogHelper.Instance().hideProgressDialog();
      Toast.makeText(this.fragment.getActivity(), message != null && !"".equals(message)?message:"操作失败，请重试...", Toast.LENGTH_LONG).show();
   }

   @Override
   public void requestSuccess(long requestTime) {
      DialogHelper.Instance().hideProgressDialog();
      CancelOperationResult result = ResponseAccessor.getCancelStockTradeResponseInfo();
      // A returned Sell status drops the row, so with position 2 the former index 3 row moves to
      // index 2. Buy, Wait_Buy, Wait_Sell and Default overwrite the row's status, and any other
      // value leaves the list untouched.
      switch(result.getStatus()) {
      case Sell:
         this.fragment.tradeList.remove(this.position);
         break;
      case Buy:
      case Wait_Buy:
      case Wait_Sell:
      case Default:
         ((StockTradeInfo)this.fragment.tradeList.get(this.position)).setStatus(result.getStatus());
         break;
      default:
         break;
      }

      // Runs for every status, so the adapter is reloaded even when nothing changed.
      this.fragment.adapter.setData(this.fragment.tradeList);
   }
}

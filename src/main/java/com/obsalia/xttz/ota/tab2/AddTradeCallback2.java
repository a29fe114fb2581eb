/*
 * Handles the result of an add-trade request for one row of the trade list. Either outcome closes
 * the progress dialog. Failure shows a toast with the server message, or a fallback text when the
 * message is null or empty. Success copies the returned status onto the row at the stored position
 * and redraws the list.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.trade.response2.AddStockTradeResponse;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.response2.ResponseAccessor;

class AddTradeCallback2 implements RequestListener {
   final StockTradeFragment fragment;
   final int position;

   AddTradeCallback2(StockTradeFragment fragment, int position) {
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
      AddStockTradeResponse response = ResponseAccessor.getAddStockTradeResponseInfo();
      ((StockTradeInfo)this.fragment.tradeList.get(this.position)).setStatus(response.getStatus());
      this.fragment.adapter.setData(this.fragment.tradeList);
   }
}

/*
 * Handles the reply to a delete-trade request for OTAStockDetails. Both outcomes close the shared
 * progress dialog. Failure shows the server message, or a default text when it is null or empty.
 * Success copies the status from the stored delete response onto the shown stock and then redraws
 * the status button.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.delStockTrade.result.DelStockTradeResponse;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

/***************************************************<br>
 * 删除交易请求
 * **************************************************
 */
class DelTradeCallback implements RequestListener
{
	private final OTAStockDetails owner;
	public DelTradeCallback(OTAStockDetails msd){
		owner = msd;
	}

	@Override
	public void requestFaield(long requestID, int requestCount, String msg)
	{
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(owner, (msg == null) || ("".equals(msg)) ? "操作失败，请重试..." : msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID)
	{
		DialogHelper.Instance().hideProgressDialog();
		owner.setLoadingAnimation(false);                                

		// The status comes from the response held by ResponseAccessor, not from the callback
		// arguments.
		DelStockTradeResponse delStockTradeResponseInfo = ResponseAccessor.getDelStockTradeResponseInfo();
		if (owner.stockDetailView != null)
			owner.stockDetailView.getStockInfo().setStatus(delStockTradeResponseInfo.getStatus());
		owner.updateStatusButton();
	}
}

package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.response2.AddStockTradeResponse;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

/************************************************************<br>
 * 新增交易请求，成功时关闭进度框
 * ***********************************************************
 */
class AddTradeWithProgressCallback implements RequestListener
{
	private final OTAStockDetails owner;
	public AddTradeWithProgressCallback(OTAStockDetails msd){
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
		// The progress dialog closes on both outcomes. The returned status then replaces the local
		// one when stockDetailView exists, and updateStatusButton runs even when it does not.
		DialogHelper.Instance().hideProgressDialog();
		owner.setLoadingAnimation(false);                                
		AddStockTradeResponse addStockTradeResponseInfo = ResponseAccessor.getAddStockTradeResponseInfo();
		if (owner.stockDetailView != null)
			owner.stockDetailView.getStockInfo().setStatus(addStockTradeResponseInfo.getStatus());
		owner.updateStatusButton();
	}
}

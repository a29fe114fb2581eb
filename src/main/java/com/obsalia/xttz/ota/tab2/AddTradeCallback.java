package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

/***************************************************<br>
 * 撤销委托请求
 *    刷新当前状态
 * **************************************************
 */
class AddTradeCallback implements RequestListener
{
	private final OTAStockDetails owner;
	public AddTradeCallback(OTAStockDetails msd){
		owner = msd;
	}
	
	@Override
	public void requestFaield(long requestID, int requestCount, String msg)
	{
		DialogHelper.Instance().hideProgressDialog();
		// A null or empty message falls back to a fixed retry text.
		Toast.makeText(owner, (msg == null) || ("".equals(msg)) ? "操作失败，请重试..." : msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID)
	{
		DialogHelper.Instance().hideProgressDialog();
		owner.setLoadingAnimation(false);   
		
		// The status returned by the cancel replaces the local stock status, skipped when
		// stockDetailView is null; updateStatusButton runs either way.
		if (owner.stockDetailView != null)//刷新当前状态
			owner.stockDetailView.getStockInfo().setStatus(ResponseAccessor.getCancelStockTradeResponseInfo().getStatus());      
		
		owner.updateStatusButton();
	}
}

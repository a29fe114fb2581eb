/*
 * Handles the reply to the up/down support statistics request by copying the server counts,
 * comment count and vote type onto OTAStockDetails. Failure only shows a toast.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.userstock.response.StockSupportInfo;
import com.obsalia.xttz.util.TrendDirection;
import com.obsalia.xttz.response2.ResponseAccessor;

/*
 * 股票看涨看跌统计请求回调
 */
class SupportInfoCallback implements RequestListener
{
	private final OTAStockDetails owner;

	SupportInfoCallback(OTAStockDetails parentView){
		owner = parentView;
	}
	
	@Override
	public void requestFaield(long requestID, int requestCount, String msg)
	{
		Toast.makeText(owner, msg == null ? "网络连接异常，请稍后重试..." : msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID)
	{
		StockSupportInfo stockSuportInfoResponseInfo = ResponseAccessor.getStockSuportInfoResponseInfo();
		// The server figures are applied only when the local vote is still Default or matches the
		// server's vote type. Otherwise the counts kept locally by OperationResultCallback stay as
		// they are.
		if ((owner.stockVote == TrendDirection.Default) || (owner.stockVote == stockSuportInfoResponseInfo.getSupportType()))
		{
			owner.updateBarWidths(stockSuportInfoResponseInfo.getSupportCount(), stockSuportInfoResponseInfo.getOpposeCount());
			owner.commentView.setCommentCount(stockSuportInfoResponseInfo.getCommentsCount());
			owner.stockVote = stockSuportInfoResponseInfo.getSupportType();
			owner.buyVolume = stockSuportInfoResponseInfo.getSupportCount();
			owner.sellVolume = stockSuportInfoResponseInfo.getOpposeCount();
			// The bar click listeners are attached only here, after statistics have been applied.
			owner.sellBar.setOnClickListener(owner.clickListener);
			owner.buyBar.setOnClickListener(owner.clickListener);
		}
	}
}

/*
 * Handles the K-line request result for its owning CVStockChartWithTab. Both outcomes report to
 * the owner's optional status listener; a failure shows a toast, and a success redraws the owner's
 * current K-line view.
 */
package com.obsalia.xttz.view.charts;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class KLineRequestCallback implements RequestListener{

	final CVStockChartWithTab owner;
	
	KLineRequestCallback(CVStockChartWithTab owner)
	{
		this.owner = owner;
	}

	@Override
	public void requestFaield(long reqCode, int status, String errMessage) {
		if (owner.requestListener != null)
		{
			owner.requestListener.onRequestEnd(false);
		}
		// A null or empty message falls back to a fixed retry text.
		if (errMessage != null && !errMessage.equals(""))
		{
			Toast.makeText(owner.context, errMessage, Toast.LENGTH_SHORT).show();
		}
		else
		{
			Toast.makeText(owner.context, "连接失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void requestSuccess(long reqCode) {
		if (owner.requestListener != null)
		{
			owner.requestListener.onRequestEnd(true);
		}
		// Reads klineView when the reply arrives, so it targets whichever K-line view the owner
		// holds at that moment.
		if (owner.klineView != null)
		{
			owner.klineView.showKLine();
		}
	}

}

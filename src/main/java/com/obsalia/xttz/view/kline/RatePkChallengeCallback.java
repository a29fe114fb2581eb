/*
 * Handles the reply to a challenge made from the PK list row at the stored position. Both outcomes
 * first hide the progress dialog. A failure shows a long toast. A success marks that row as no
 * longer challengeable, refreshes the adapter and opens OTAKLineGuessIndex with hasData set to
 * true.
 */
package com.obsalia.xttz.view.kline;

import android.content.Intent;
import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.game.fitkline.OTAKLineGuessIndex;
import com.obsalia.xttz.view.DialogHelper;

class RatePkChallengeCallback implements RequestListener {
	final CVKlineRatePkList list;
	final int position;

	RatePkChallengeCallback(CVKlineRatePkList list, int position) {
		this.list = list;
		this.position = position;
	}

	@Override
	public void requestFaield(long requestId, int errCode, String errMsg) {
		DialogHelper.Instance().hideProgressDialog();
		// A null or empty errMsg is replaced by a fixed network-error text, so the toast is never
		// blank.
		Toast.makeText(AppGlobal.getInstance().getContext(), errMsg == null || "".equals(errMsg) ? "网络连接异常，请重试..." : errMsg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		// RatePkListAdapter enables the button only when canChallenge is 1, so setting it to 0
		// makes the next bind disable this row's button.
		this.list.items.get(this.position).setCanChallenge(0);
		this.list.adapter.notifyDataSetInvalidated();
		Intent intent = new Intent(AppGlobal.getInstance().getContext(), OTAKLineGuessIndex.class);
		intent.putExtra("hasData", true);
		AppGlobal.getInstance().getContext().startActivity(intent);
	}
}

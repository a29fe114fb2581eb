/*
 * Click handler for the result dialog's confirm button. It dismisses the dialog, sets
 * guessConfirmed, resets the game and then reloads the K-line data, in that order.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class KLineDialogConfirmListener implements View.OnClickListener {
	final OTAKLineGuessIndex guessIndex;

	KLineDialogConfirmListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void onClick(View v) {
		guessIndex.resultDialog.dismiss();
		guessIndex.guessConfirmed = true;//是否点击了确定提交按钮
		guessIndex.resetGame();
		guessIndex.loadKLineData();//再次获取最新竞猜详情
	}
}

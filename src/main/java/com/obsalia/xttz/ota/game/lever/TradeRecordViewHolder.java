/*
 * Holds the five text views of one trade history row; TradeRecordAdapter fills them when the row
 * is inflated and reuses them from the view's tag.
 */
package com.obsalia.xttz.ota.game.lever;

import android.widget.TextView;

public final class TradeRecordViewHolder {
	final OTALeverTradeRecord mOTALeverTradeRecord;

	public TradeRecordViewHolder(OTALeverTradeRecord record) {
		mOTALeverTradeRecord=record;
	}
	public TextView timeView;
	public TextView buyAmountView;
	public TextView sellAmountView;
	public TextView stockView;
	public TextView bonusView;
	
}

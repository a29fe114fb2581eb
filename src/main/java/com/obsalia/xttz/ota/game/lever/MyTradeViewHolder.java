package com.obsalia.xttz.ota.game.lever;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a my-trade row's child views so that recycled rows skip findViewById.
 */
public final class MyTradeViewHolder {
	final OTALeverMyTrade mOTALeverMyTrade;

	public MyTradeViewHolder(OTALeverMyTrade myTrade) {
		mOTALeverMyTrade = myTrade;
	}
	public TextView stockNameView;
	public TextView stockCodeView;
	public TextView typeView;
	public TextView buyPriceView;
	public TextView amountView;
	public TextView buyTimeView;
	public TextView closePriceView;
	public TextView bonusView;
	public TextView timesView;
	public ImageView statusIcon;
}

/*
 * Callback that the ok button of LeverTradeDialog calls with the chosen direction, price amount
 * and multiplier.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.util.TradeDirection;

public interface TradeConfirmListener {

	/**
	 * direction=买涨/买跌
	 * amount=钱
	 * times=倍数
	 */
	void confirm(TradeDirection direction,int amount,int times);
}

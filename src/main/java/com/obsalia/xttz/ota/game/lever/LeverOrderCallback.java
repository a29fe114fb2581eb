/*
 * Reports the result of a leverage bet. A failure shows the server message, or a fixed fallback
 * text, in a long toast. A success shows the stock name and direction, then broadcasts a
 * money-count refresh topic.
 */
package com.obsalia.xttz.ota.game.lever;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.util.TradeDirection;

class LeverOrderCallback implements RequestListener {

	final TradeDirection direction;
	final TradeConfirmListener2 parent;
	LeverOrderCallback(TradeConfirmListener2 parent, TradeDirection direction) {
		this.parent = parent;
		this.direction = direction;
	}
	
	@Override
	public void requestFaield(long requestId, int errCode, String errInfo) {
		// A null or empty errInfo falls back to the fixed failure text.
		Toast.makeText(parent.parent.adapter.lever, (errInfo == null || "".equals(errInfo)) ? "下注失败" : errInfo, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		// Any direction other than Buy_Down is shown with the rising label.
		String directionString = direction == TradeDirection.Buy_Down ? "跌" : "涨";
		Toast.makeText(parent.parent.adapter.lever, "您已下注" + parent.parent.holder.nameView.getText().toString() + "  " + directionString, Toast.LENGTH_LONG).show();
		// After each successful order, topic observers are notified with the Refresh_Money_Count
		// trigger.
		TopicEvent evnet = new TopicEvent();
		evnet.setTriggerID(TopicTrigger.Refresh_Money_Count);
		MessageNotifier.Instance().notifyTopicbserver(evnet);
	}

}

package com.obsalia.xttz.notify;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.notify.response.NotifyInfo;
import com.obsalia.xttz.notify.response.NotifyResponse;
import com.obsalia.xttz.util.MessageType;

import java.util.ArrayList;
import java.util.List;

class NotifyInfoCallback implements RequestListener {
	
	NotifyInfoCallback (MessageNotifier notifier) {
		this.notifier = notifier;
	}
	
	final MessageNotifier notifier;

	@Override
	public void requestFaield(long token, int code, String msg) {
		
	}

	@Override
	public void requestSuccess(long token) {
		List<NotifyInfo> notifyInfos = NotifyResponse.instance().getNotifyInfoList();
		// A reply without "results" has no new messages.
		for (NotifyInfo notifyInfo : notifyInfos == null ? new ArrayList<NotifyInfo>() : notifyInfos) {
			
			if (notifyInfo.getType() == MessageType.Fans.ordinal()) {
				notifier.showFans = true;
			}
			else if (notifyInfo.getType() == MessageType.INVITETYPE.ordinal()) {
				notifier.showInvest = true;
			}
			else if (notifyInfo.getType() == MessageType.TaskWall.ordinal()) {
				notifier.showTask = true;
			}
			else if (notifyInfo.getType() == MessageType.CIRCLE_MSG.ordinal()) {
				notifier.showCircle = true;
			}
			else if (notifyInfo.getType() == MessageType.MY_RSS.ordinal()) {
				notifier.showMyRss = true;
			}
			else if (notifyInfo.getType() == MessageType.STAR_STOCK.ordinal()) {
				notifier.showStarStock = true;
			}
			else if (notifyInfo.getType() == MessageType.SYSTEM_MESSAGE.ordinal()) {
				notifier.showSystemMessage = true;
			}
			else if (notifyInfo.getType() == MessageType.PRODUCT_ROOM.ordinal()) {
				notifier.showProduct = true;
			}
		}
		
		notifier.notifyNewMessage();
	}

}

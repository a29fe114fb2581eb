package com.obsalia.xttz.notify;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.count.response.MomentsCountResponse;
import com.obsalia.xttz.response2.ResponseAccessor;

class CircleMsgCountCallback implements RequestListener {
	
	CircleMsgCountCallback (MessageNotifier notifier) {
		this.notifier = notifier;
	}
	
	final MessageNotifier notifier;

	@Override
	public void requestFaield(long token, int code, String msg) {
		
	}

	@Override
	public void requestSuccess(long token) {
		MomentsCountResponse countInfo = ResponseAccessor.getCircleNewMsgCountResponseInfo();
		if (countInfo.getCount() != 0) {
			notifier.circleNewMsgCount = countInfo.getCount();
			notifier.circleNewMsgIconId = countInfo.getIconId();
			notifier.showCircle = true;
			notifier.showCircleNum = true;
		}
		else {
			notifier.showCircleNum = false;
			notifier.circleNewMsgCount = 0;
			notifier.circleNewMsgIconId = null;
		}
		
		TopicEvent topicEvent = new TopicEvent();
		topicEvent.setTriggerID(TopicTrigger.Circle_New_Msg_Count);
		notifier.notifyTopicbserver(topicEvent);
	}

}

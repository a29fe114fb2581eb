package com.obsalia.xttz.notify;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TopicHandler extends Handler{

	TopicHandler(MessageNotifier notifier, Looper looper, TopicEvent topicEvent) {
		super(looper);
		this.notifier = notifier;
		this.topicEvent = topicEvent;
	}
	
	final MessageNotifier notifier;
	final TopicEvent topicEvent;
	
	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1 :			
			for (int i = 0; i < notifier.topicObservers.size(); i++) {

				notifier.topicObservers.get(i).onTopicTrigger(topicEvent);

			}
			break;
		}
		super.handleMessage(msg);
	}

}

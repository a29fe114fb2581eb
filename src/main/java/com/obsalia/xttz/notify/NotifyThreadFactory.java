package com.obsalia.xttz.notify;

import java.util.concurrent.ThreadFactory;

class NotifyThreadFactory implements ThreadFactory {
	
	NotifyThreadFactory(MessageNotifier notifier) {
		this.notifier = notifier;
	}

	final MessageNotifier notifier;
	
	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "MessageNotify");
	}

}

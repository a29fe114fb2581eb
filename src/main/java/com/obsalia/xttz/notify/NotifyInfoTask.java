package com.obsalia.xttz.notify;

class NotifyInfoTask implements Runnable {
	
	NotifyInfoTask (MessageNotifier notifier) {
		this.notifier = notifier;
	}
	
	final MessageNotifier notifier;

	@Override
	public void run() {
		notifier.requestNotifyInfo();
		notifier.requestCircleNewMsgCount();
	}

}

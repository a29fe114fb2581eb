/*
 * Applies download reports to the status-bar notification held by UpdateManager. Message 1 redraws
 * the progress bar and percent text from manager.progress. Message 2 marks the download finished,
 * attaches the pending intent, notifies again, then cancels the notification and starts the
 * install. Both use notification id 100 from createNotification, so they update the same entry.
 */
package com.obsalia.xttz.ota;

import android.app.Notification;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obsalia.xttz.R;

class ProgressHandler extends Handler {

	final UpdateManager manager;

	ProgressHandler(UpdateManager manager) {
		this.manager = manager;

	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what) {
		case 1:// 下载中
			manager.notification.contentView.setProgressBar(R.id.progress, 100,
					manager.progress, false);
			manager.notification.contentView.setTextViewText(R.id.progress_tv,
					manager.progress + "%");
			manager.notificationManager
					.notify(100, manager.notification);
			break;
		case 2:// 下载完成
			/* update the notification item */
			manager.notification.contentView.setViewVisibility(2131361799, View.GONE);
			
			manager.notification.defaults = Notification.DEFAULT_SOUND;
			manager.notification.contentIntent = manager.pendingIntent;
			manager.notification.contentView.setTextViewText(
					R.id.progress_tv, "下载完成。");
			manager.notificationManager
					.notify(100, manager.notification);
			manager.notificationManager.cancel(100);
			manager.installApk();
			break;

		}

	}
}

/*
 * Takes an app update from version check to install. checkVersion compares the installed and
 * latest version strings, and showNoticeDialog offers the update. On confirmation
 * createNotification posts a progress notification and starts DownloadThread. That thread and
 * ProgressHandler share this object's package fields (URL, file name, folder, progress, cancelled
 * flag, notification), and the handler calls installApk at the end. Declining a forced update
 * leads to showForceUpdateDialog, which offers only exit or download.
 */
package com.obsalia.xttz.ota;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.RemoteViews;

import com.obsalia.xttz.R;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.view.CustomDialog;
import com.obsalia.xttz.view.DialogHelper;

import java.io.File;

public class UpdateManager {
	private Context context;
	/**
	 * Read by the download loop after each written buffer; true stops the download.
	 */
	boolean cancelled = false;
	private String currentVersion = null;
	private String latestVersion = null;

	String downloadUrl = null;
	String apkFileName = null;
	/**
	 * Set by DownloadThread before it writes; null until a download has started.
	 */
	String downloadDir;

	/**
	 * Percent from 0 to 100, written by the download thread and read by ProgressHandler.
	 */
	int progress;

	UpdateCancelListener cancelListener = null;
	/**
	 * Dismissed by DownloadThread when it ends, if non-null.
	 */
	Dialog dialog;
	CustomDialog noticeDialog = null;
	NotificationManager notificationManager;
	Notification notification;// 下载通知
	PendingIntent pendingIntent;

	Handler progressHandler = new ProgressHandler(this);
	int lastReportedProgress = 0; // 上次报告的进度,0,5,10,...

	public UpdateManager(Context context, String currentVersion,
			String latestVersion, String downloadUrl,
			UpdateCancelListener cancelListener) {
		this.context = context;
		this.currentVersion = currentVersion;
		this.latestVersion = latestVersion;
		this.downloadUrl = downloadUrl;
		// "2.1.0" gives HeartBeat2.1.0.apk; DownloadThread rejects a name that would resolve
		// outside the download folder.
		this.apkFileName = "HeartBeat" + latestVersion + ".apk";
		this.cancelListener = cancelListener;
	}

	/**
	 * Returns -1, 0 or 1 by comparing numeric parts in turn until one differs; 1.10 against 1.9
	 * gives 1 since 10 > 9. If every shared part matches, the longer string wins, so 1.2.1 beats
	 * 1.2. A null or empty version is logged and gives 0, which checkVersion treats as no update.
	 */
	private int compareVersions(String version1, String version2) {
		// format: dot-separated decimal numbers

		int result = 0;
		if (version1 == null || version1.length() == 0 || version2 == null
				|| version2.length() == 0) {
			HeartBeatLog.output("version is invalidate! " + "version1:" + version1
					+ "version2:" + version2);
			return result;

		}

		int ptr1, ptr2;
		ptr1 = ptr2 = 0;
		while (ptr1 < version1.length() && ptr2 < version2.length()) {
			int parts1[] = parseVersionPart(version1, ptr1);
			ptr1 = parts1[1] + 1; // step over the dot

			int parts2[] = parseVersionPart(version2, ptr2);
			ptr2 = parts2[1] + 1;

			if (parts1[0] < parts2[0]) {
				result = -1;
				break;
			}
			if (parts1[0] > parts2[0]) {
				result = 1;
				break;
			}
		}

		if (result == 0 && version1.length() != version2.length()) {
			result = (version1.length() > version2.length() ? 1 : -1);
		}

		return result;

	}

	/**
	 * Exit goes through ExitAppListener, download through DownloadStartListener, and the back key
	 * acts like exit.
	 */
	final void showForceUpdateDialog() {
		noticeDialog = DialogHelper.getDialogForTwoButtons(context,
				R.string.update_title, R.string.update_message,
				R.string.update_exit, new ExitAppListener(this),
				R.string.update_immediate, new DownloadStartListener(this));
		noticeDialog.setOnKeyListener(new ExitKeyListener(this));
		noticeDialog.show();
	}

	/**
	 * Reads digits up to the next dot or the end and returns {value, index of that dot or the
	 * length}; ("1.23.4", 2) gives {23, 4}. An empty or non-numeric part makes parseInt throw
	 * NumberFormatException.
	 */
	private int[] parseVersionPart(String version, int start) {
		int parts[] = new int[2];
		StringBuilder sb = new StringBuilder();

		while (start < version.length() && version.charAt(start) != '.') {
			sb.append(version.charAt(start));
			start++;
		}
		parts[0] = Integer.parseInt(sb.toString());
		parts[1] = start;
		return parts;

	}

	private void startDownloadThread() {
		new DownloadThread(this).start();
	}

	/**
	 * Does nothing if the file is absent, as after a failed download; otherwise passes a file URI
	 * with the APK MIME type to ACTION_VIEW.
	 */
	final void installApk() {
		File apkfile = new File(downloadDir, apkFileName);
		if (!apkfile.exists()) {
			return;
		}
		// 通过Intent安装APK文件
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		context.startActivity(i);
	}

	/**
	 * True only when the installed version is strictly older.
	 */
	public boolean checkVersion() {
		return compareVersions(currentVersion, latestVersion) < 0;
	}

	// 通知栏
	public void createNotification() {

		this.notificationManager = (NotificationManager) this.context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// 定义Notification的各种属性
		notification = new Notification();
		notification.contentView = new RemoteViews(this.context
				.getPackageName(), R.layout.notification_item);
		// Tapping the notification opens OTASplash; SINGLE_TOP reuses it if it is on top, and
		// FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent.
		Intent emptyIntent = new Intent();
		emptyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		emptyIntent.setClass(context.getApplicationContext(), OTASplash.class);

		pendingIntent = PendingIntent.getActivity(context,
				2131099999, emptyIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		notification.icon = R.drawable.icon;
		notification.tickerText = "开始下载";
		notification.contentIntent = pendingIntent;

		// 设置下载进度
		notification.contentView.setProgressBar(R.id.progress, 100, 0, false);
		notification.contentView.setTextViewText(R.id.progress_tv, "0%");

		notificationManager.cancel(100);// 清除之前的下载通知
		notificationManager.notify(100, notification); // 点击下载，弹出状态栏显示下载进度
		// Started last so that notification and notificationManager are set before ProgressHandler
		// receives its first message.
		startDownloadThread();

	}

	/**
	 * The dialog is kept in noticeDialog because its listeners dismiss it through this manager;
	 * isForceUpdate decides whether declining shows the forced dialog or calls cancelListener.
	 */
	public void showNoticeDialog(boolean isForceUpdate) {
		noticeDialog = DialogHelper.getDialogForTwoButtons(context,
				R.string.update_title, R.string.update_notice_title,
				R.string.update_notice_message, new NoticeConfirmListener(this, isForceUpdate),
				R.string.update_immediate, new DownloadConfirmListener(this));
		noticeDialog.setOnKeyListener(new NoticeKeyListener(this, isForceUpdate));
		noticeDialog.show();
	}
}

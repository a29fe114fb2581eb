/*
 * Downloads the update APK from the manager's URL into the download folder of external storage,
 * sharing state with UpdateManager through its package fields. It writes the percent into
 * manager.progress, posts message 1 to the progress handler as progress moves on, and posts 2 at
 * end of stream. Checking manager.cancelled after each buffer lets the download stop early. The
 * manager's dialog is dismissed at the end in all cases.
 */
package com.obsalia.xttz.ota;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadThread extends Thread {

	final UpdateManager manager;

	DownloadThread(UpdateManager manager) {
		this.manager = manager;
	}

	/**
	 * Canonical paths make a name like "../x.apk" or one with a slash resolve outside dir, so such
	 * names return false.
	 */
	private static boolean isDirectChild(String dir, String name) throws IOException {
		File base = new File(dir).getCanonicalFile();
		File target = new File(base, name).getCanonicalFile();
		return base.equals(target.getParentFile());
	}

	@Override
	public void run() {

		try {
			if (manager.downloadUrl != null
					&& Environment.getExternalStorageState().equals(
							Environment.MEDIA_MOUNTED)) {
				String sdpath = Environment.getExternalStorageDirectory() + "/";
				manager.downloadDir = sdpath + "download";
				if (!isDirectChild(manager.downloadDir, manager.apkFileName)) {
					throw new IOException("invalid apk file name: " + manager.apkFileName);
				}

				URL url = new URL(manager.downloadUrl);
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				// -1 when the server sends no length; progress is then never computed or reported.
				int length = conn.getContentLength();
				// 创建输入流
				InputStream is = conn.getInputStream();
				try {

				File file = new File(manager.downloadDir);
				// 判断文件目录是否存在
				if (!file.exists()) {
					file.mkdir();
				}
				File apkFile = new File(manager.downloadDir, manager.apkFileName);
				FileOutputStream fos = new FileOutputStream(apkFile);
				try {
				int count = 0;
				// 缓存
				byte[] buf = new byte[1024];
				// 写入到文件中
				do {
					int numread = is.read(buf);
					count += numread;
					// 计算进度
					if (length > 0) {
						// long arithmetic keeps count * 100 from overflowing past about 21 MB; 512
						// of 2048 bytes gives 25.
						manager.progress = (int) (count * 100L / length);

						if (manager.lastReportedProgress == 0 || (count * 100L / length - 5) > manager.lastReportedProgress) {
							this.manager.lastReportedProgress += 5;
							// 更新进度
							manager.progressHandler.sendEmptyMessage(1);
						}
					}

					// read returns -1 at end of stream; message 2 makes ProgressHandler finish the
					// notification and install.
					if (numread <= 0) { // download complete
						// 下载完了，cancelled值依旧为false
						manager.progressHandler.sendEmptyMessage(2);

						break;
					}
					fos.write(buf, 0, numread);
				} while (!manager.cancelled);// 取消时停止下载
				} finally {
					fos.close();
				}
				} finally {
					is.close();
				}
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 取消下载对话框显示
		if (manager.dialog != null) {
			manager.dialog.dismiss();
		}
	}
}

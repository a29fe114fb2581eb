package com.obsalia.xttz.oss;

import android.os.Handler;
import android.os.Looper;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;
import com.zalneren.sdk.core.ExecutorProvider;
import com.zalneren.sdk.core.request.LabeledBucket;

import java.io.File;

/**
 * Uploads pictures to the object storage, which lives under /oss on the game server (SERVER_URL);
 * an object's address is http://<host>/oss/<bucket>/<objectKey>. Uploads run on a background thread
 * and the result comes back on the main thread.
 */
public class OssService {

	static final String BUCKET = "moments";
	static final int STATUS_OK = 0;
	static final int STATUS_FAILED = -1;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public void doUploadFile(final String objectKey, final String localPath, final OssResultListener listener) {
		final LabeledBucket bucket = new LabeledBucket(BUCKET, host(), host());
		ExecutorProvider.getExecutorService().execute(new Runnable() {
			public void run() {
				int status = STATUS_OK;
				try {
					File file = new File(localPath);
					new FileUploadRequest(bucket, objectKey, file, contentType(localPath)).upload();
				} catch (Exception e) {
					HeartBeatLog.output("upload " + objectKey + " failed: " + e);
					status = STATUS_FAILED;
				}
				final int result = status;
				mainHandler.post(new Runnable() {
					public void run() {
						listener.onResult(result, objectKey);
					}
				});
			}
		});
	}

	/** SERVER_URL without "http://", plus /oss, e.g. "127.0.0.1:18080/oss". */
	private static String host() {
		String server = RequestHelper.getServerUrl();
		int start = server.indexOf("://");
		return (start < 0 ? server : server.substring(start + 3)) + "/oss";
	}

	private static String contentType(String path) {
		String lower = path.toLowerCase();
		if (lower.endsWith(".png")) {
			return "image/png";
		}
		if (lower.endsWith(".gif")) {
			return "image/gif";
		}
		return "image/jpeg";
	}
}

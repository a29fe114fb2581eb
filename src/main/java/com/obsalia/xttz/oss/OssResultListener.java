package com.obsalia.xttz.oss;

/**
 * Result of an object-storage upload or download, called on the main thread. A status of 0 is
 * success.
 */
public interface OssResultListener {
	void onResult(int status, String objectKey);

	void onDownloadResult(int status, String objectKey, String localPath);
}

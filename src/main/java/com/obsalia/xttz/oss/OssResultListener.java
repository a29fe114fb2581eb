package com.obsalia.xttz.oss;

/**
 * 对象存储上传/下载结果 (在主线程回调), status 0 为成功
 */
public interface OssResultListener {
	void onResult(int status, String objectKey);

	void onDownloadResult(int status, String objectKey, String localPath);
}

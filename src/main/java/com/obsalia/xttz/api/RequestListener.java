package com.obsalia.xttz.api;

/**
 * 请求结果返回接口
 * 
 */
public interface RequestListener {
	/**
	 * 请求失败
	 * 
	 * @param requestId
	 *            请求id
	 * @param statusCode
	 *            状态码
	 * @param responseString
	 *            请求返回数据
	 */
	void requestFaield(long requestId, int statusCode, String responseString);

	/**
	 * 请求成功
	 * 
	 * @param requestId
	 *            请求id
	 */
	void requestSuccess(long requestId);
}

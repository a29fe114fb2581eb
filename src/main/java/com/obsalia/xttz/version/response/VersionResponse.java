/*
 * Keeps the latest version-check result in a lazily created shared instance that is filled in
 * place: parseJsonObj reads the app version, download link and flag when checkRespCode accepts the
 * object, and otherwise stores the error in a CodedResponse for VersionCheckCallback to report.
 */
package com.obsalia.xttz.version.response;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionResponse extends BaseResponse {

	private static VersionResponse sharedInstance = null;

	public static synchronized VersionResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new VersionResponse();
		}
		return sharedInstance;
	}

	/// 错误信息
	private CodedResponse errorInfo = null;

	private String appVersion = null;
	private String appDownloadUrl = null;
	/** 1: forced update. */
	private int flag = 0;

	public String getAppDownloadUrl() {
		return appDownloadUrl;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public CodedResponse getErrorInfo() {
		return errorInfo;
	}

	public int getFlag() {
		return flag;
	}

	@Override
	public boolean parseJsonObj(JSONObject resp) {
		boolean isOK = false;

		// A null object only logs; the result stays false and errorInfo is left as it was.
		if (resp == null) {
			HeartBeatLog.output("response is null");
		} else if (checkRespCode(resp)) {

			try {
				// Absent keys leave the earlier version and link untouched, since the same
				// instance is reused across checks.
				if (resp.has("android")) {
					setAppVersion(resp.getString("android"));
				}

				if (resp.has("androidurl")) {
					setAppDownloadUrl(resp.getString("androidurl"));
				}

				// optInt yields 0 when "flag" is missing or not a number, so each accepted reply
				// without it clears the flag.
				setFlag(resp.optInt("flag"));
				isOK = true;
			} catch (JSONException ex) {
				// A read error after setAppVersion keeps that new version while the method returns
				// false.
				HeartBeatLog.output("Exception:" + ex.getMessage());
			}
		} else {
			// errorInfo is assigned only here and is not cleared by a later success, so it keeps
			// the last failure.
			errorInfo = new CodedResponse();
			errorInfo.parseJsonObj(resp);
		}

		return isOK;
	}

	public void setAppDownloadUrl(String appDownloadUrl) {
		this.appDownloadUrl = appDownloadUrl;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

}

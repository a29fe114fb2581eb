/*
 * Listener for the app version request issued from OTASetting. On failure it shows a long toast
 * with the given reason, or a fixed retry text. On success it reads the version data from
 * ResponseAccessor and has UpdateManager compare it with the local version. It then shows either
 * an update notice or a single-button dialog saying the app is already up to date.
 */
package com.obsalia.xttz.ota.setting;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.version.response.VersionResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.UpdateManager;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

/**
 * 版本检测回调
 */
class VersionCheckCallback implements RequestListener {
    final OTASetting owner;

    VersionCheckCallback(OTASetting arg3) {
        super();
        this.owner = arg3;
    }

    /**
     * 请求失败
     * @param requestCode 请求code
     * @param failReason 错误原因
     */
    @Override
    public void requestFaield(long requestCode, int id,
            String failReason) {
    	
        // Null and empty reasons both fall back to the fixed message, so the toast is never blank.
        if (failReason == null || "".equals(failReason)) {
            failReason = "获取新版本失败，请重试...";
        }
        
        Toast.makeText(this.owner, failReason, Toast.LENGTH_LONG).show();
    }

    /**
     * 请求成功
     * @param requestCode 请求code
     */
    @Override
    public void requestSuccess(long requestCode) {
        // The response is read from a shared accessor rather than passed in, so the request must
        // have stored it before this callback runs.
        VersionResponse appVersionResponse = ResponseAccessor
                .getAppVersionResponse();
        String versionName = appVersionResponse.getAppVersion();
        String url = appVersionResponse.getAppDownloadUrl();
        int flag = appVersionResponse.getFlag();
        // The cancel listener wraps this callback; the context comes from the global app object
        // rather than the owner activity.
        UpdateManager updateManager = new UpdateManager(AppGlobal.getInstance()
                .getContext(), AppGlobal.getInstance().getLocalAppVersion(),
                versionName, url, new OTAEmptyCancelListener(this));
        boolean hasUpdate = updateManager.checkVersion();
        if (hasUpdate) {
            // A flag of exactly 1 passes true to showNoticeDialog; any other value passes false.
            if (1 == flag) {
                updateManager.showNoticeDialog(true);
            } else {
                updateManager.showNoticeDialog(false);// 提示用户下载
            }
        } else {
        	// 已经是最新版本
			DialogHelper.getDialogForSingleButton(
					this.owner, null, "您使用的已经是最新版本！", "知道啦",
					null).show();
        }
    }
}

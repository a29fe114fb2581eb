/*
 * Passes the HTTP outcome of a PermissionSettingRequest to that request's listener, tagging each
 * call with the request's listenerId.
 */
package com.obsalia.xttz.api.trade.permission.setting.request;

import com.obsalia.xttz.api.trade.permission.setting.response.PermissionSettingResult;
import com.obsalia.xttz.http.StringCallback;

public class PermissionSettingCallback extends StringCallback {
    final PermissionSettingRequest owner;

    public PermissionSettingCallback(PermissionSettingRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Throwable throwable, String content) {
        owner.listener.requestFaield(owner.listenerId, statusCode, content);
    }

    @Override
    public void onSuccess(String str) {
        if (PermissionSettingResult.instance().parseStr(str)) {
            owner.listener.requestSuccess(owner.listenerId);
        } else {
            // Status 200 marks a transport success whose body was null, unparsable or carried a
            // code other than "00". The message is whatever the shared result holds after
            // parseStr, which is the previous one when the body was null.
            owner.listener.requestFaield(owner.listenerId, 200, PermissionSettingResult.instance().getErrorMsg());
        }
    }
}

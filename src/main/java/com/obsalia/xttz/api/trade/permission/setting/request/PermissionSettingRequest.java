/*
 * Posts the permission-setting call with parameters from a PermissionSettingParams and hands the
 * reply to a PermissionSettingCallback, which reads listener and listenerId from this object.
 * setParameter must run before request(), or building the parameters throws NullPointerException.
 */
package com.obsalia.xttz.api.trade.permission.setting.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.trade.permission.setting.params.PermissionSettingParams;
import com.obsalia.xttz.http.RequestHelper;

public class PermissionSettingRequest {
    private PermissionSettingParams params = null;
    long listenerId = 0;
    RequestListener listener = null;

    public int request() {
        return RequestHelper.post("/rest/gameUser/permissionSetting",
                params.parseData2RequestParams(),
                new PermissionSettingCallback(this));
    }

    /**
     * Both values are read by the callback only when the reply arrives, so changing them after
     * request() affects that pending call too.
     */
    public void setListener(long listenerId, RequestListener listener) {
        this.listenerId = listenerId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource params) {
        // The cast throws ClassCastException unless the argument is a PermissionSettingParams.
        this.params = (PermissionSettingParams) params;
    }
}

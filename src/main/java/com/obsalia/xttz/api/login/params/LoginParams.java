/*
 * Holds the login fields and converts them into the parameter map for the login call. Each field
 * is optional, and parseData2RequestParams adds a key only for non-null fields. The version is
 * sent with an "A" prefix, and the password is sent as already encrypted by setPassword. A push
 * client id is also attached: the one the push SDK reports now is preferred, falling back to the
 * one saved in preferences for the current user.
 */
package com.obsalia.xttz.api.login.params;

import com.igexin.sdk.PushManager;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.PreferenceStore;

/**
 * 登录请求参数
 */
public class LoginParams implements RequestParamsSource {
    private String userName = null;
    private String password = null;
    private String osType = null;
    private String loginType = null;
    private String uuid = null;
    private String version = null;
    private String extInfo = null;
    private String deviceCode = null;  // 设备码
    private String sourceName = null;

    public LoginParams() {

    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getOsType() {
        return osType;
    }

    public String getPassword() {
        return password;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 把请求参数转换为服务器能接受的参数形式
     */
    @Override
    public RequestParams parseData2RequestParams() {
        // A new map is built on every call, so later setter calls do not change a map already
        // returned.
        RequestParams params = new RequestParams();

        if (getUserName() != null) {
            params.put("userName", getUserName());
        }

        if (getPassword() != null) {
            params.put("password", getPassword());
        }

        if (getOsType() != null) {
            params.put("osType", getOsType());
        }

        if (getLoginType() != null) {
            params.put("loginType", getLoginType());
        }

        if (getUuid() != null) {
            params.put("uuid", getUuid());
        }

        if (getVersion() != null) {
            // For example, a version of "2.1" is sent as "A2.1".
            params.put("version", "A" + getVersion());
        }

        if (getExtInfo() != null) {
            // The key is spelled "extinfo", all lowercase. The other keys match the camelCase
            // field names.
            params.put("extinfo", getExtInfo());
        }

        if (getDeviceCode() != null) {
            params.put("deviceCode", getDeviceCode());
        }

        if (getSourceName() != null) {
            params.put("sourceName", getSourceName());
        }

        // #添加clientId放入http请求参数中
        String ClientId = PushManager.getInstance().getClientid(AppGlobal.getInstance().getContext());

        // The saved id is looked up under the current UserFacade user id. It is read even when the
        // push SDK has already returned an id.
        PreferenceStore ps = new PreferenceStore(AppGlobal.getInstance().getContext());
        String ClientidPStore = ps.getClientId(UserFacade.getUserId());

        // No clientId key is sent when both are null. When both exist the live id wins, e.g. live
        // "x" and saved "y" sends "x".
        if (ClientId != null || ClientidPStore != null) {
            String clientid = null;
            if (ClientId != null) {
                clientid = ClientId;
            } else if (ClientidPStore != null) {
                clientid = ClientidPStore;
            }
            params.put("clientId", clientid);
        }
        return params;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPassword(String password) {
        try {
            // The field holds the AesCipher output, and parseData2RequestParams sends it as is.
            this.password = AesCipher.Encrypt(password);
        } catch (Exception e) {
            // A failed encryption is only logged and leaves password at its previous value. On a
            // new object that value is null, so no password key is sent.
            HeartBeatLog.output("Exception:" + e.getMessage());
        }
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

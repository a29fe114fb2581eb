/*
 * Sends the account login POST to "/rest/gameUser/login" from LoginParams, with LoginCallback
 * delivering the result. If setParameter has not been called first, request logs and returns -1
 * without sending. setListener must also come first, because the callback reads the listener when
 * the reply arrives.
 */
package com.obsalia.xttz.api.login.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.login.params.LoginParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 账号登录请求
 */
public class LoginRequest {
    /**
     * Echoed to the listener on success and on failure. It is -1 until setListener runs.
     */
    long requestId = -1;
    /**
     * Package-visible so LoginCallback can pass it to UserProfile after a successful login.
     */
    LoginParams params = null;
    RequestListener listener = null;
    public LoginRequest() {

    }

    /**
     * 参数检查
     * @return true 参数正确, false 参数错误
     */
    private boolean hasParams() {
        return params != null;
    }

    /**
     * 发送登录请求
     * @return 参数错误时返回 -1
     */
    public int request() {
        if(!hasParams()) {
            HeartBeatLog.output("check param is failed!");
            return -1;
        }

        return RequestHelper.post("/rest/gameUser/login", params.parseData2RequestParams(), new LoginCallback(this));
    }

    /**
     * 设置回调监听
     * @param listener 回调监听
     */
    public void setListener(long reqId, RequestListener listener) {
        this.requestId = reqId;
        this.listener = listener;
    }

    /**
     * 设置请求参数
     * @param param 请求参数
     * @see LoginParams
     */
    public void setParameter(RequestParamsSource param) {
        // Only LoginParams passes the cast. Passing null is allowed and makes request return -1.
        this.params = (LoginParams) param;
    }
}

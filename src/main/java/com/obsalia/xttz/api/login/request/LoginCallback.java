/*
 * Reports the login HTTP outcome to the owning LoginRequest's listener under its request id. A
 * body accepted by LoginResult is a success, after which the request's LoginParams are saved in
 * UserProfile. A rejected body is reported with status 200 and the parser's message.
 */
package com.obsalia.xttz.api.login.request;

import com.obsalia.xttz.api.login.response.LoginResult;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.util.UserProfile;

/**
 * 登录请求应答信息
 */
public class LoginCallback extends StringCallback {
    final LoginRequest owner;
    public LoginCallback(LoginRequest req) {
        owner = req;
    }

    /**
     * 应答失败
     * @param statusCode 状态码
     * @param content    服务器返回的应答内容
     */
    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        owner.listener.requestFaield(owner.requestId, statusCode, content);
    }

    /**
     * 应答成功
     * @param content 服务器返回的应答内容
     */
    @Override
    public void onSuccess(String content) {
        // 正确返回
        if(LoginResult.instance().parseStr(content)) {
            owner.listener.requestSuccess(owner.requestId);
            // Runs after requestSuccess returns, so the listener cannot yet read these params from
            // UserProfile.
            UserProfile.instance().setLoginParam(owner.params);

        } else {
            // 错误返回
            owner.listener.requestFaield(owner.requestId, 200, LoginResult.instance().getErrorMsg());
        }

    }

}

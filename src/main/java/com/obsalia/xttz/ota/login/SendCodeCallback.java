/*
 * Handles the result of the verification-code request. Both outcomes hide the shared progress
 * dialog. A failure toasts the server message, or a fixed retry text when msg is null or empty.
 * Only a success starts the activity's countdown schedule.
 */
package com.obsalia.xttz.ota.login;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * 发送验证码请求的回调
 */
class SendCodeCallback implements RequestListener {
    final OTAForgetPwd forgetPwdActivity;

    SendCodeCallback(OTAForgetPwd forgetPwdActivity){
        this.forgetPwdActivity = forgetPwdActivity;
    }

    @Override
    public void requestFaield(long identify, int statusCode, String msg) {
        DialogHelper.Instance().hideProgressDialog();
        if (null != msg && !msg.equals("")) {
            Toast.makeText(forgetPwdActivity, msg, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(forgetPwdActivity, "连接失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestSuccess(long identify) {
        DialogHelper.Instance().hideProgressDialog();
        forgetPwdActivity.startSchedule();
    }
}

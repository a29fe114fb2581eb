/*
 * Binds a phone number to the account using an SMS code and a new login password. Send-code and
 * submit clicks go to one shared listener. requestAuthCode asks for a BindPayPhone code for the
 * typed number. validateInput copies and checks the fields, and bindPhone sends those copies with
 * the password AES-encrypted. startSchedule runs a countdown on a background pool while the
 * send-code button is disabled, and endSchedule stops it; onDestroy also calls endSchedule.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.bind.params.BindMobileParams;
import com.obsalia.xttz.a.checkcode.model.RegisterCheckCodeParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.AccountAction;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.PhoneNumberValidator;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTABindPhone extends BaseActivity {
    /** 手机号输入框 */
    EditText phoneEdit;
    /** 验证码输入框 */
    private EditText validCodeEdit;
    /** 获取验证码按钮 */
    Button sendCodeButton;
    /** 密码输入框 */
    private EditText passwordEdit;
    /** 确认密码输入框 */
    private EditText confirmPasswordEdit;
    /** 提交按钮 */
    private Button submitButton;

    private final int maxAttempts = 1;
    int attempts = 0;

    double payMoney = 0.00;

    /** 点击事件 */
    View.OnClickListener clickListener = new BindPhoneClickListener(this);

    /**
     * Snapshot taken by validateInput and read by bindPhone; null until validateInput first runs.
     */
    private String mobile = null;
    private String validCode = null;
    private String password = null;
    private String confirmPassword = null;

    /**
     * Bound to the main looper so tick messages from the pool's threads are handled on the UI
     * thread.
     */
    Handler handler = new CountdownHandler2(this, Looper.getMainLooper());

    private ScheduledThreadPoolExecutor scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payMoney = getIntent().getDoubleExtra("payMoney",0.0);
        View view = getLayoutInflater().inflate(R.layout.ota_bind_phone, null);
        setContentLayoutView(view);
        setTitleAndButtons(getResources().getString(R.string.boundMobile), new BindPhoneBackListener(this), null);
        super.showLogo();
    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);

        phoneEdit = (EditText)contentView.findViewById(R.id.phone_edit);
        validCodeEdit = (EditText)contentView.findViewById(R.id.validCode_edit);
        sendCodeButton = (Button)contentView.findViewById(R.id.sendCodeButton);
        passwordEdit = (EditText)contentView.findViewById(R.id.login_password_edit);
        confirmPasswordEdit = (EditText)contentView.findViewById(R.id.login_password_confirm_edit);
        submitButton = (Button)contentView.findViewById(R.id.submit_button);
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
        sendCodeButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
    }

    /** 获取短信验证码 */
    final void requestAuthCode() {
        /** 显示加载框*/
        DialogHelper.Instance().showProgressDialog();
        /** 获取验证码请求参数 */
        RegisterCheckCodeParams params = new RegisterCheckCodeParams();
        /** 设置验证码类型 */
        params.setType(AccountAction.BindPayPhone);
        /** 设置手机号码 */
        params.setMobile(phoneEdit.getText().toString());
        // The number is sent as typed, because this method does not call checkPhoneNumber; the
        // request id is the current time in milliseconds.
        long reqId = Calendar.getInstance().getTimeInMillis();
        /** 请求获取验证码 */
        ApiRequests.requestAuthMessage(reqId, params, new BindPhoneCallback(this));
    }

    /** 校验输入的手机号、验证码和密码 */
    final boolean validateInput() {
        // Copies all four fields into members; bindPhone sends those copies, so it must
        // follow a call here that returned true.
        boolean isValid = false;
        // Copied before any check, so after a failed call the members hold the last attempt, not
        // the last valid input.
        mobile = phoneEdit.getText().toString();
        validCode = validCodeEdit.getText().toString();
        password = passwordEdit.getText().toString();
        confirmPassword = confirmPasswordEdit.getText().toString();
        /** 验证手机号格式是否正确 */
        if(checkPhoneNumber(mobile)) {
            // Order after the phone format dialog: code present, both passwords present, passwords
            // equal, then length; each failure shows one toast and returns false.
            if (null == validCode || "".equals(validCode)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                return isValid;
            }
            if (null == password || "".equals(password) || null == confirmPassword || "".equals(confirmPassword)) {
                Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
                return isValid;
            }

            if (!password.equals(confirmPassword)) {
                Toast.makeText(this, "两次输入密码不一致，请核对后再试...", Toast.LENGTH_LONG).show();
                return isValid;
            }

            // Only length is tested: 8 to 15 characters inclusive, e.g. 7 fails, 15 passes and 16
            // fails.
            if(password.length() < 8 || password.length() > 15) {
                Toast.makeText(this, "请输入8-15位字母或数字的密码", Toast.LENGTH_LONG).show();
                return isValid;
            }
            isValid = true;
        }
        return isValid;
    }

    final void bindPhone() {
        /** 显示加载框*/
        DialogHelper.Instance().showProgressDialog();
        /** 绑定手机*/
        BindPhoneRequestCallback callback = new BindPhoneRequestCallback(this);
        /** 绑定手机参数 */
        BindMobileParams params = new BindMobileParams();
        /** 设置手机号码 */
        params.setMobile(mobile);
        // If encryption throws, the message is logged and the password is not set by this call,
        // but the request below is still sent.
        try {
            params.setPassword(AesCipher.Encrypt(password));
        } catch (Exception e) {
            HeartBeatLog.output("Exception:"+e.getMessage());
        }
        params.setValidCode(validCode);
        long reqId = Calendar.getInstance().getTimeInMillis();
        /** 请求绑定手机 */
        ApiRequests.requestBindMobile(reqId, params, callback);
    }

    /** 验证手机格式 */
    boolean checkPhoneNumber(String mobile) {
        // Only CHECK_SUCCESS returns true; each other listed validator result shows its own
        // single-button dialog and returns false.
        boolean isPass = false;
        switch (PhoneNumberValidator.checkPhoneNumber(mobile)) {
            case CHECK_SUCCESS:
                isPass = true;
                break;
            case NUMBER_IS_NULL:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_is_null), null,null).show();
                break;
            case NUMBER_TOO_SHORT:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_too_short), null,null).show();
                break;
            case NUMBER_START_NOT_ONE:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_start_not_one), null,null).show();
                break;
            case NUMBER_IS_NOT_NUMBER:
                DialogHelper.getDialogForSingleButton(this, null,
                        getResources().getString(R.string.tips_number_is_not_number), null,null).show();
                break;
        }
        return isPass;
    }

    public void startSchedule() {
        if (null == scheduler) {
            // Disables the send-code button and runs TickRunnable immediately, then one second
            // after each run ends; it does nothing while a pool already exists.
            sendCodeButton.setEnabled(false);
            scheduler = new ScheduledThreadPoolExecutor(2, new ScheduleThreadFactory2(this));

            scheduler.scheduleWithFixedDelay(new TickRunnable(this),(long) 0, (long) 1, TimeUnit.SECONDS);

        }
    }

    public void endSchedule() {
        // shutdownNow interrupts the ticks, and clearing the field lets a later startSchedule
        // start over.
        if (null != scheduler) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    @Override
    protected void onDestroy() {
        endSchedule();
        super.onDestroy();
    }
}

/*
 * Runs the registration screen, where the user enters a name, password, phone number and SMS code,
 * requests the code and then submits the registration. onContentReady binds the views and styles
 * the agreement link, and onAfterContentSet then attaches the shared click listener, so the view
 * fields must already be bound by then. Once the code request succeeds, startSchedule starts an
 * executor that posts message 1 to the main-looper handler every second. The handler updates
 * countdown and the button text and calls endSchedule after 60 steps. onDestroy also calls
 * endSchedule, so no scheduler outlives the activity.
 */
package com.obsalia.xttz.ota.account;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.app.account.UserRegisterParams;
import com.obsalia.xttz.a.checkcode.model.RegisterCheckCodeParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.AccountAction;
import com.obsalia.xttz.util.PhoneNumberValidator;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTARegister extends BaseActivity {
    
    /**
     * These fields are package-private so the listener, handler and callback classes in this
     * package can read the inputs and enable or disable the buttons.
     */
    EditText phoneEdit;
    EditText passwordEdit;
    EditText nameEdit;
    Button getCodeButton;
    Button registerButton;
    private CheckBox agreeCheckBox;
    private TextView agreementText;
    
    
    private EditText authCodeEdit;
    
    private final int stateValue = 1;
    
    /**
     * Counts the seconds elapsed in the current resend countdown, from 0 to 60. OTARegisterHandler
     * advances it and sets it back to 0 when the countdown ends.
     */
    int countdown = 0;
    
    /**
     * Non-null only while a countdown runs. startSchedule and endSchedule use null as the running
     * flag, so a second start during a countdown is ignored.
     */
    private ScheduledThreadPoolExecutor scheduler;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with a null parent because the view is handed to setContentLayoutView rather
        // than attached here.
        View view = getLayoutInflater().inflate(R.layout.otaregister, null);
        setContentLayoutView(view);
        setTitleAndButtons(getResources().getString(R.string.ota_app_title),
                new OTARegisterBackListener(this), null);
        
    }
    
    @Override
    protected void onAfterContentSet() {
        getCodeButton.setOnClickListener(clickListener);
        registerButton.setOnClickListener(clickListener);
        agreementText.setOnClickListener(clickListener);
        super.onAfterContentSet();
    }
    
    @Override
    protected void onBeforeContentSet() {
        
        super.onBeforeContentSet();
    }
    
    @Override
    protected void onContentReady(View view) {
        nameEdit = (EditText) view.findViewById(R.id.name);
        passwordEdit = (EditText) view.findViewById(R.id.password);
        registerButton = (Button) view.findViewById(R.id.register);
        phoneEdit = (EditText) view.findViewById(R.id.account);
        getCodeButton = (Button) view.findViewById(R.id.getAuthCode);
        authCodeEdit = (EditText) view.findViewById(R.id.et_auth);
        agreementText = (TextView) view.findViewById(R.id.agreement);
        String s = this.getString(R.string.register_agreement);
        SpannableString textSpanned = new SpannableString(s);
        // The underline and the colour both cover the whole string, from 0 to its length, so the
        // entire agreement text looks like a link.
        textSpanned.setSpan(new UnderlineSpan(), 0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpanned.setSpan(
                new ForegroundColorSpan(getResources().getColor(
                        R.color.text_age)), 0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(textSpanned);
        agreeCheckBox = (CheckBox) view.findViewById(R.id.cb_agree);
        // The box starts checked so the register button is usable at first. The listener is
        // attached afterwards, so this initial change does not reach it.
        agreeCheckBox.setChecked(true);
        agreeCheckBox.setOnCheckedChangeListener(new OTARegisterCheckListener(this));
        super.onContentReady(view);
    }
    
    /**
     * A field initializer runs at construction, before onCreate, so the listener exists by the
     * time onAfterContentSet attaches it.
     */
    View.OnClickListener clickListener = new OTARegisterClickListener(this);
    
    /**
     * Returns true only for CHECK_SUCCESS. Each other listed result shows a single-button dialog
     * with its own message and returns false, and any result not listed returns false without a
     * dialog.
     */
    boolean validatePhoneNumber(String number) {
        boolean checkResult = false;
        switch (PhoneNumberValidator.checkPhoneNumber(number)) {
            case CHECK_SUCCESS:
                checkResult = true;
                break;
            case NUMBER_IS_NULL:
                Dialog dialog = DialogHelper
                        .getDialogForSingleButton(
                                this,
                                null,
                                this.getResources().getString(
                                        R.string.phone_number_null), null, null);
                dialog.show();
                break;
            case NUMBER_IS_NOT_NUMBER:
                Dialog dialog1 = DialogHelper
                        .getDialogForSingleButton(
                                this,
                                null,
                                this.getResources().getString(
                                        R.string.phone_number_is_not_number),
                                null, null);
                dialog1.show();
                break;
            case NUMBER_START_NOT_ONE:
                Dialog dialog2 = DialogHelper
                        .getDialogForSingleButton(
                                this,
                                null,
                                this.getResources().getString(
                                        R.string.phone_number_start_not_one),
                                null, null);
                dialog2.show();
                break;
            case NUMBER_TOO_SHORT:
                Dialog dialog3 = DialogHelper
                        .getDialogForSingleButton(
                                this,
                                null,
                                this.getResources().getString(
                                        R.string.phone_number_is_too_short),
                                null, null);
                dialog3.show();
                break;
        }
        return checkResult;
    }
    
    final void sendAuthCode() {
        // OTARegisterAuthCallback hides this progress dialog on both success and failure.
        DialogHelper.Instance().showProgressDialog();
        RegisterCheckCodeParams params = new RegisterCheckCodeParams();
        params.setType(AccountAction.Register);
        params.setMobile(phoneEdit.getText().toString());
        // The current time in milliseconds is passed as the first argument, and the callback
        // receives a long of its own.
        ApiRequests.requestAuthMessage(
                Calendar.getInstance().getTimeInMillis(), params,
                new OTARegisterAuthCallback(this));
    }
    
    final void register() {
        DialogHelper.Instance().showProgressDialog();
        UserRegisterParams params = new UserRegisterParams();
        // The phone text is sent both as the username and as the mobile number.
        params.setUsertype("2");
        params.setTitlename(nameEdit.getText().toString());
        params.setUsername(phoneEdit.getText().toString());
        params.setPwd(passwordEdit.getText().toString());
        params.setAuthMsg(authCodeEdit.getText().toString());
        params.setMobile(phoneEdit.getText().toString());
        ApiRequests.requestUserRegister(
                Calendar.getInstance().getTimeInMillis(), params,
                new OTARegisterRegisterCallback(this));
    }
    
    public void startSchedule() {
        if (scheduler == null) {
            // Disabling the button here keeps further code requests out until the handler enables
            // it again at the end of the countdown.
            getCodeButton.setEnabled(false);
            scheduler = new ScheduledThreadPoolExecutor(2,
                    new CountdownThreadFactory(this));
            // With an initial delay of 0 and a fixed delay of 1 second, the first tick is posted
            // at once and about 61 ticks reach the reset branch near 60 seconds.
            scheduler.scheduleWithFixedDelay(new CountdownTask(this), 0, 1,
                    TimeUnit.SECONDS);
        }
    }
    
    public void endSchedule() {
        if (scheduler != null) {
            // shutdownNow stops further ticks. Clearing the field lets the next startSchedule
            // build a new executor.
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the executor before teardown so it does not keep posting to the handler of a
        // destroyed activity.
        endSchedule();
        super.onDestroy();
    }
    
    /**
     * Bound to the main looper so handleMessage runs on the UI thread, even though the messages
     * are posted from the scheduler's threads.
     */
    Handler handler = new OTARegisterHandler(this, Looper.getMainLooper());
}

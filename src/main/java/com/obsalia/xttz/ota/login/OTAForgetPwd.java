/*
 * Password-reset screen where the user requests a verification code for a mobile number, then
 * submits the number, the code and a new password. Each request shows a progress dialog and sends
 * its reply to SendCodeCallback or ResetPwdCallback. startSchedule runs CountdownRunnable once a
 * second on a private executor with the code button disabled, and endSchedule stops it, which also
 * happens on destroy. Views are bound in onContentReady, and the listeners attached in
 * onAfterContentSet depend on those fields already being set.
 */
package com.obsalia.xttz.ota.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.password.params.ModifyPasswordParams;
import com.obsalia.xttz.a.checkcode.model.RegisterCheckCodeParams;
import com.obsalia.xttz.util.AccountAction;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTAForgetPwd extends BaseActivity {
	
	EditText mobileEdit;
	Button getCodeButton;
	private EditText validCodeEdit,  passwordEdit;
	/**
	 * Non-null only while a countdown runs; startSchedule ignores calls while it is set.
	 */
	private ScheduledThreadPoolExecutor countdownExecutor;
	private final int requestType=1;
	int countdownSeconds=0;
	/**
	 * Bound to the main looper, so messages sent to it are handled on the UI thread no matter
	 * which thread sends them.
	 */
	Handler handler=new CountdownHandler(this, Looper.getMainLooper());
	
	private Button submitButton;
	
	/**
	 * If any of the three fields is empty, it stops with a single-button notice asking the user to
	 * fill in all the information. Otherwise it sends the reset request with a progress dialog,
	 * and the reply goes to ResetPwdCallback.
	 */
	final void resetPassword() {
		
		if(mobileEdit.getText().toString()==null||"".equals(mobileEdit.getText().toString())||
				validCodeEdit.getText().toString()==null||"".equals(validCodeEdit.getText().toString())||
				passwordEdit.getText().toString()==null||"".equals(passwordEdit.getText().toString())){
			DialogHelper.getDialogForSingleButton(this, null, "请将资料填写完整", null, null).show();
			return;
		}
		
		DialogHelper.Instance().showProgressDialog();
		ModifyPasswordParams params=new ModifyPasswordParams();
		params.setMobile(mobileEdit.getText().toString());
		params.setValidCode(validCodeEdit.getText().toString());
		params.setPassword(passwordEdit.getText().toString());
		ApiRequests.requestUpdatePwd(Calendar.getInstance().getTimeInMillis(), params, new ResetPwdCallback(this));
	}

	/**
	 * The mobile number is sent as typed, with no emptiness check, and tagged with the UpdatePwd
	 * action type.
	 */
	final void sendAuthCode() {
		DialogHelper.Instance().showProgressDialog();
		RegisterCheckCodeParams params=new RegisterCheckCodeParams();
		params.setType(AccountAction.UpdatePwd);
		params.setMobile(mobileEdit.getText().toString());
		ApiRequests.requestAuthMessage(Calendar.getInstance().getTimeInMillis(), params, new SendCodeCallback(this));
	}
	
	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		
		mobileEdit=(EditText)contentView.findViewById(R.id.editMobile);
		validCodeEdit=(EditText)contentView.findViewById(R.id.editValidCode);
		getCodeButton=(Button)contentView.findViewById(R.id.button_getCode);
		passwordEdit=(EditText)contentView.findViewById(R.id.editPassword);
		submitButton=(Button)contentView.findViewById(R.id.button_submit);
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		this.getCodeButton.setOnClickListener(new ForgetPwdPhoneCheckListener(this));
		this.submitButton.setOnClickListener(new ForgetPwdSendCodeListener(this));
	}

	/**
	 * shutdownNow interrupts a running tick and drops pending ones. Nulling the field lets a later
	 * startSchedule begin a new countdown.
	 */
	public void endSchedule(){
	   	if(countdownExecutor!=null){
	   		countdownExecutor.shutdownNow();
	   		countdownExecutor=null;
	   	}
	}

	@Override
	protected void onDestroy() {
		// The executor is stopped first so its thread does not keep ticking after the activity is
		// destroyed.
		endSchedule();
		super.onDestroy();
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = this.getLayoutInflater().inflate(R.layout.ota_forget_password, null);
		this.setContentLayoutView(contentView);
		this.setTitleAndButtons(getResources().getString(R.string.forget_password_title), new ForgetPwdBackListener(this), null);
	}

	/**
	 * The first CountdownRunnable runs at once (delay 0), and each later one runs one second after
	 * the previous one finishes, because scheduleWithFixedDelay measures from the end of each run.
	 * The code button is disabled here, and this method never re-enables it. Calls made while a
	 * countdown runs are ignored.
	 */
	public void startSchedule(){
	   	if(countdownExecutor==null){
	   		getCodeButton.setEnabled(false);
	   		int corePoolSize=2;
	   		long tmie=0;
	   		long period=1;
	   		
	   		countdownExecutor=new ScheduledThreadPoolExecutor(corePoolSize, new CountdownThreadFactory(this));
	   		countdownExecutor.scheduleWithFixedDelay(new CountdownRunnable(this), tmie, period, TimeUnit.SECONDS);
	   	}
	}
}

/*
 * Entry login screen with buttons for QQ, WeChat and Sina Weibo login, phone login and
 * registration, all sharing one LoginMainClickListener. Each third-party method starts a fresh
 * LoginManager with default settings, so a successful login opens the main menu. The back key
 * needs two presses within 1.5 seconds to close every activity.
 */
package com.obsalia.xttz.ota.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTALoginMain extends BaseActivity{

	/**
	 * Time of the last back press that only showed the exit hint. It starts at 0, so the first
	 * press always shows the hint.
	 */
	private long lastBackPressTime;
	private Button wechatLoginButton = null;
	private Button qqLoginButton = null;
	private Button sinaLoginButton = null;
	private Button phoneLoginButton=null;
	private Button registerButton=null;
	/**
	 * Set to this activity in onCreate and used for the exit toast.
	 */
	Context context=null;
	
	/**
	 * One listener instance serves all five buttons and holds this activity to call back into.
	 */
	private View.OnClickListener clickListener=new LoginMainClickListener(this);
	
	/**
	 * The manager is not stored here; later steps reach it only through the listener and the
	 * messages it registers.
	 */
	final void loginWithQQ() {
		LoginManager loginManager = new LoginManager();
		loginManager.QQLogin();
	}

	final void loginWithWeChat() {
		LoginManager loginManager = new LoginManager();
		loginManager.WeChatLogin();
	}

	final void loginWithSina() {
		LoginManager loginManager = new LoginManager();
		loginManager.SinaLogin();
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		qqLoginButton = (Button) contentView.findViewById(R.id.button_loginByQQ);
		wechatLoginButton = (Button) contentView.findViewById(R.id.button_loginByWeChat);
		sinaLoginButton = (Button) contentView.findViewById(R.id.button_loginBySina);
		phoneLoginButton=(Button)contentView.findViewById(R.id.button_phoneLogin);
		registerButton=(Button)contentView.findViewById(R.id.button_register);
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		qqLoginButton.setOnClickListener(this.clickListener);
		wechatLoginButton.setOnClickListener(this.clickListener);
		sinaLoginButton.setOnClickListener(this.clickListener);
		phoneLoginButton.setOnClickListener(this.clickListener);
		registerButton.setOnClickListener(this.clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The header is hidden, unlike the other login screens, which set a title and a back
		// button.
		this.hideHeader();
		View contentView = getLayoutInflater().inflate(R.layout.ota_login_main, null);
		this.setContentLayoutView(contentView);
		context=this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Example: presses at 10.0 s and 11.2 s are 1200 ms apart, within 1500, so the second one
		// calls popAllActivity. Presses 2 s apart only show the hint again and restart the window.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			long currentTime=System.currentTimeMillis(); 
			long timeD=currentTime-lastBackPressTime;
			final long dTime=1500; 
			if(timeD>dTime)
			{
				Toast.makeText(context, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
				lastBackPressTime=currentTime;
				// Consuming the key keeps the first press from closing this activity.
				return true;
			}
			else
			{
				app.getActManager().popAllActivity();
				// Returning false lets the default back-key handling continue after all activities
				// are popped.
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}

/*
 * Account and password login screen. After the views are bound, LoginSubmitListener is attached to
 * the login button and LoginForgetPwdListener to the forgotten-password view. doLogin hands the
 * entered values to a fresh LoginManager with default settings.
 */
package com.obsalia.xttz.ota.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTALogin extends BaseActivity{

	EditText accountEdit=null;
	EditText passwordEdit=null;
	private Button loginButton=null;
	private TextView registerText=null;
	
	/**
	 * The new manager keeps redirectOnLogin true and has no callback, so success opens the main
	 * menu and failure shows the retry dialog.
	 */
	void doLogin(String account, String password) {
		
		LoginManager manager=new LoginManager();
		manager.login(account, password);
	}
	
	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		
		accountEdit=(EditText)contentView.findViewById(R.id.editAccount);
		passwordEdit=(EditText)contentView.findViewById(R.id.editPassword);
		loginButton=(Button)contentView.findViewById(R.id.button_login);
		// The forgetPwd view is kept in the field named registerText.
		registerText=(TextView)contentView.findViewById(R.id.forgetPwd);
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		this.loginButton.setOnClickListener(new LoginSubmitListener(this));
		this.registerText.setOnClickListener(new LoginForgetPwdListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = getLayoutInflater().inflate(R.layout.ota_login, null);
		this.setContentLayoutView(contentView);
		// LoginBackListener handles the header's back button; no right-hand button is set.
		this.setTitleAndButtons(getResources().getString(R.string.login), new LoginBackListener(this), null);		
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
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

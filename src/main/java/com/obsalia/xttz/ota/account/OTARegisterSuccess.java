/*
 * Shows the registration result and offers a login button. onCreate reads the account and password
 * extras put there by OTARegisterRegisterCallback before inflating the layout. onContentReady then
 * shows the account, and the login button's listener passes both stored values to login2.
 */
package com.obsalia.xttz.ota.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.login.LoginManager;

public class OTARegisterSuccess extends BaseActivity {

    String account;
    
    String password;
    
    private TextView messageText;
    
    private Button backButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set, so account already holds its value when
        // onContentReady displays it.
        this.account = this.getIntent().getStringExtra("account");
        this.password = this.getIntent().getStringExtra("password");
        View view = getLayoutInflater().inflate(R.layout.otaregistersuccess, null);
        setContentLayoutView(view);
        setTitleAndButtons(getResources().getString(R.string.ota_app_title),
                new OTARegisterSuccessBackListener(this), null);
        
    }
    
    @Override
    protected void onAfterContentSet() {
        backButton.setOnClickListener(clickListener);
        super.onAfterContentSet();
    }
    
    @Override
    protected void onBeforeContentSet() {
        
        super.onBeforeContentSet();
    }
    
    @Override
    protected void onContentReady(View view) {
        messageText = (TextView) view.findViewById(R.id.otaregistersuccess_message);
        backButton = (Button) view.findViewById(R.id.otaregistersuccess_login);
        
        // The message view shows only the registered account, which is the phone number entered on
        // the registration screen.
        messageText.setText(this.account);
        
        super.onContentReady(view);
    }
    View.OnClickListener clickListener = new OTARegisterSuccessClickListener(this);
    
    /**
     * Creates a new LoginManager on every call and hands it the account and password passed in.
     */
    void login2(String account, String password) {
        LoginManager loginManager = new LoginManager();
        loginManager.login(account, password);
    }
}

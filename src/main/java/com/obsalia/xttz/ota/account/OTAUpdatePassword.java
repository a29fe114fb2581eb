/*
 * Sets up the password-update screen. It inflates the layout, sets the title and wires the back
 * button. The content hooks only delegate to BaseActivity and attach no behaviour of their own.
 */
package com.obsalia.xttz.ota.account;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTAUpdatePassword extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.otaupdatepassword, null);
        setContentLayoutView(view);
        // The title comes from a different string resource than the registration screens, and the
        // back action goes to OTAUpdatePasswordBackListener.
        setTitleAndButtons(getResources().getString(R.string.ota_update_password_title),
                new OTAUpdatePasswordBackListener(this), null);
        
    }
    
    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }
    
    @Override
    protected void onBeforeContentSet() {
        
        super.onBeforeContentSet();
    }
    
    @Override
    protected void onContentReady(View view) {
        super.onContentReady(view);
    }

}

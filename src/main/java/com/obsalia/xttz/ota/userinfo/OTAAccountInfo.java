/*
 * Shows the account info screen. onCreate inflates ota_user_account_layout as the content, then
 * sets the title from the user_info_account_info string with a back listener and no second button.
 * The three lifecycle hook overrides only delegate to BaseActivity.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Bundle;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTAAccountInfo extends BaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainView = getLayoutInflater().inflate(R.layout.ota_user_account_layout, null);
        this.setContentLayoutView(mainView);
        this.setTitleAndButtons(getResources().getString(R.string.user_info_account_info), new AccountBackClickListener(this), null);
    }

    @Override
    protected void onContentReady(View rootView) {
        super.onContentReady(rootView);
        
    }
    
    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    @Override
    protected void onBeforeContentSet() {
        super.onBeforeContentSet();
    }
}

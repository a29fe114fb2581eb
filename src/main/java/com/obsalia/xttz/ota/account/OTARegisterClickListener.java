/*
 * Routes clicks from the three views on the registration screen by view id, and ids it does not
 * recognise are ignored. The register button requires a non-empty name and password before it
 * calls register, showing a dialog otherwise. The code button runs the phone validation first and
 * requests a code only if it passes.
 */
package com.obsalia.xttz.ota.account;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;
import com.obsalia.xttz.view.DialogHelper;

class OTARegisterClickListener implements View.OnClickListener {
    private final OTARegister owner;

    OTARegisterClickListener(OTARegister otaRegister) {
        owner = otaRegister;
    }
    
    @Override
    public void onClick(View arg0) {
        String name;
        String number;
        String pass;
        switch (arg0.getId()) {
            case R.id.register:
                name = owner.nameEdit.getText().toString();
                pass = owner.passwordEdit.getText().toString();
                // Only the name and password are checked here; the phone number and SMS code go to
                // the server as entered, even when empty.
                if (!"".equals(name) && !"".equals(pass)) {
                    owner.register();
                } else {
                    DialogHelper.getDialogForSingleButton(owner, null,
                            owner.getResources().getString(R.string.register_perfect_all_messages),
                            null, null).show();
                }
                break;
            case R.id.getAuthCode:
                number = owner.phoneEdit.getText().toString();
                // validatePhoneNumber already shows the matching error dialog, so a failed check
                // needs no further handling here.
                if (owner.validatePhoneNumber(number)) {
                    owner.sendAuthCode();
                }
                break;
            case R.id.agreement:
                // Opens the help web view for the REGISTER feature, passing the help URL and title
                // under the keys "helpurl" and "title".
                Intent intent = new Intent(owner, OTAHelpWebView.class);
                intent.putExtra("helpurl",
                        RequestHelper.getHelpUrl(FeatureType.REGISTER));
                intent.putExtra("title",
                        RequestHelper.getHelpTitle(FeatureType.REGISTER));
                owner.startActivity(intent);
                break;
        }
    }
}

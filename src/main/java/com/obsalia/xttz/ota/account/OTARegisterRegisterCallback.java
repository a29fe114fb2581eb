/*
 * Handles the result of the registration request. On either result it hides the progress dialog
 * that register opened. On success it opens OTARegisterSuccess, and on failure it shows the server
 * message or a fixed fallback toast.
 */
package com.obsalia.xttz.ota.account;

import android.content.Intent;
import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class OTARegisterRegisterCallback implements RequestListener {

    private final OTARegister owner;

    OTARegisterRegisterCallback(OTARegister otaRegister) {
        owner = otaRegister;
    }
    
    @Override
    public void requestFaield(long arg0, int arg1, String arg2) {
        DialogHelper.Instance().hideProgressDialog();
        if (arg2 != null && !arg2.equals("")) {
            Toast.makeText(owner, arg2, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner, "连接失败，请重试！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void requestSuccess(long arg0) {
        DialogHelper.Instance().hideProgressDialog();
        // go to success
        Intent intent = new Intent(owner, OTARegisterSuccess.class);
        // The phone and password are read from the input fields when the callback runs, not when
        // the request was sent. They are passed under the keys "account" and "password", which
        // OTARegisterSuccess reads in onCreate.
        intent.putExtra("account", owner.phoneEdit.getText().toString());
        intent.putExtra("password", owner.passwordEdit.getText().toString());
        owner.startActivity(intent);
    }

}

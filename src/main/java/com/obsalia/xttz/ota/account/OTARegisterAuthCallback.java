/*
 * Handles the result of the SMS code request. On either result it hides the progress dialog that
 * sendAuthCode opened. On success it starts the resend countdown, and on failure it shows a toast.
 */
package com.obsalia.xttz.ota.account;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class OTARegisterAuthCallback implements RequestListener {

    private final OTARegister owner;

    OTARegisterAuthCallback(OTARegister otaRegister) {
        owner = otaRegister;
    }
    
    @Override
    public void requestFaield(long arg0, int arg1, String arg2) {
        DialogHelper.Instance().hideProgressDialog();
        // Uses the server-supplied message when it is non-null and non-empty, and otherwise falls
        // back to a fixed built-in message.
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
        // The countdown starts only after the server confirms the request, so a failed request
        // leaves the button enabled for an immediate retry.
        owner.startSchedule();
    }

}

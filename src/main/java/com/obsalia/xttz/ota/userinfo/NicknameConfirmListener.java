/*
 * Closes the owner's dialog, then copies the text of the given input field into
 * owner.signatureView as a plain string.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.widget.EditText;

class NicknameConfirmListener implements View.OnClickListener {
    final OTAMeEdit owner;
    final EditText input;

    NicknameConfirmListener(OTAMeEdit meEdit, EditText text) {
        owner = meEdit;
        input = text;
    }
    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.signatureView.setText("" + input.getText().toString());
    }
}

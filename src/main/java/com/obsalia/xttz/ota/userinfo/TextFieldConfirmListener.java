/*
 * Closes the owner's dialog, then copies the given input field's text into owner.nicknameView as a
 * plain string.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.widget.EditText;

class TextFieldConfirmListener implements View.OnClickListener {
    final OTAMeEdit owner;
    final EditText input;

    TextFieldConfirmListener(OTAMeEdit meEdit, EditText text) {
        owner = meEdit;
        input = text;
    }
    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.nicknameView.setText("" + input.getText().toString());
    }
}

/*
 * Selects male in the gender dialog: highlights the male button, dims the female one, closes the
 * dialog and writes the male label into genderView.
 */
package com.obsalia.xttz.ota.userinfo;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class MaleSelectListener implements View.OnClickListener {
    final OTAMeEdit owner;
    final Button maleButton;
    final Button femaleButton;

    MaleSelectListener(OTAMeEdit meEdit, Button maleBtn, Button femaleBtn) {
        owner = meEdit;
        maleButton = maleBtn;
        femaleButton = femaleBtn;
    }

    @Override
    public void onClick(View v) {
        maleButton.setBackgroundResource(0x7f02011a);
        maleButton.setTextColor(Color.WHITE);
        // Same dimmed background and gray as FemaleSelectListener gives the male button.
        femaleButton.setBackgroundResource(0x7f0202c3);
        femaleButton.setTextColor(0xFF666666);
        owner.dialog.dismiss();
        owner.genderView.setText("男");
    }
}

/*
 * Selects female in the gender dialog: highlights the female button, dims the male one, closes the
 * dialog and writes the female label into genderView.
 */
package com.obsalia.xttz.ota.userinfo;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class FemaleSelectListener implements View.OnClickListener {
    final OTAMeEdit owner;
    final Button maleButton;
    final Button femaleButton;

    FemaleSelectListener(OTAMeEdit meEdit, Button maleBtn, Button femaleBtn) {
        owner = meEdit;
        maleButton = maleBtn;
        femaleButton = femaleBtn;
    }

    @Override
    public void onClick(View v) {
        // This dimmed styling (this background, gray text) matches what MaleSelectListener gives
        // the female button.
        maleButton.setBackgroundResource(0x7f0202c3);
        maleButton.setTextColor(0xFF666666);
        femaleButton.setBackgroundResource(0x7f02011b);
        femaleButton.setTextColor(Color.WHITE);
        owner.dialog.dismiss();
        owner.genderView.setText("女");
    }
}

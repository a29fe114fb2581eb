/*
 * Closes the birthday dialog and shows owner.lastBirthdate in birthdateView.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.widget.DatePicker;

class BirthdayConfirmListener implements View.OnClickListener {
    final OTAMeEdit owner;
    final DatePicker picker;

    BirthdayConfirmListener(OTAMeEdit meEdit, DatePicker datePicker) {
        owner = meEdit;
        picker = datePicker;
    }

    @Override
    public void onClick(View v) {
        // Clearing focus first commits a typed date, so lastBirthdate is up to date before being
        // copied.
        picker.clearFocus();
        owner.dialog.dismiss();
        owner.birthdateView.setText(owner.lastBirthdate);
    }
}

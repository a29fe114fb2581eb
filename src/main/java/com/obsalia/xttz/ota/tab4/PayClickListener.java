/*
 * Routes taps on OTAPay's buttons: code_button asks for an SMS code and pay_button starts the
 * payment, while other ids are ignored.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

import com.obsalia.xttz.R;

class PayClickListener implements View.OnClickListener {

    final OTAPay owner;

    PayClickListener(OTAPay owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_button:
                owner.requestSmsCode();
                break;

            case R.id.pay_button:
                owner.pay();
                break;
        }
    }
}

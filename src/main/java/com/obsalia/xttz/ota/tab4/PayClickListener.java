package com.obsalia.xttz.ota.tab4;

import android.view.View;

import com.obsalia.xttz.R;

/**
 * Handles the code-request and pay buttons. Other IDs are ignored.
 */
class PayClickListener implements View.OnClickListener {

    final OTAPay owner;

    PayClickListener(OTAPay owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ata_phone_code:
                owner.getRightButton();
                break;

            case R.id.ata_immediate_pay:
                owner.pay();
                break;
        }
    }
}

/*
 * Holds only the edit screen it acts for; the tapped view is never read, so any bound button
 * triggers the same submission.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

/**
 * Each click calls the owner's submitProfile.
 */
class RefreshClickListener implements View.OnClickListener {
    final OTAMeEdit owner;

    RefreshClickListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(View v) {
        owner.submitProfile();
    }
}

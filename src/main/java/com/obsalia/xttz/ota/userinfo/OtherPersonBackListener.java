/*
 * Back handler passed into the other-person title bar; a click pops the current activity from the
 * activity manager.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class OtherPersonBackListener implements View.OnClickListener {
    final OTAOtherPerson owner;

    OtherPersonBackListener(OTAOtherPerson otherPerson) {
        owner = otherPerson;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}

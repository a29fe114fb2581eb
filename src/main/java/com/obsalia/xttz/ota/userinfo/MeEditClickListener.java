/*
 * Routes taps on the profile edit rows to the owner's matching dialog or picker, chosen by the
 * tapped view's id.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class MeEditClickListener implements View.OnClickListener {
    final OTAMeEdit owner;

    MeEditClickListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(View v) {
        // Five ids each map to one show method on the owner; a view with any other id is ignored.
        switch (v.getId()) {
            case 0x7f0a026d:
                owner.showAvatarPicker();
                break;
            case 0x7f0a026f:
                owner.showNicknameDialog();
                break;
            case 0x7f0a0273:
                owner.showBirthdateDialog();
                break;
            case 0x7f0a0277:
                owner.showGenderDialog();
                break;
            case 0x7f0a027b:
                owner.showSignatureDialog();
                break;
        }
    }
}

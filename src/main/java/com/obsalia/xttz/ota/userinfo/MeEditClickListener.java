package com.obsalia.xttz.ota.userinfo;

import android.view.View;

import com.obsalia.xttz.R;

/**
 * Sends a click to the edit dialog that matches the clicked view's id. Ids not listed are ignored.
 */
class MeEditClickListener implements View.OnClickListener {
    final OTAMeEdit owner;

    MeEditClickListener(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_avatar:
                owner.showAvatarPicker();
                break;
            case R.id.layout_nickname:
                owner.showNicknameDialog();
                break;
            case R.id.layout_birthdate:
                owner.showBirthdateDialog();
                break;
            case R.id.layout_gender:
                owner.showGenderDialog();
                break;
            case R.id.layout_sign:
                owner.showSignatureDialog();
                break;
        }
    }
}

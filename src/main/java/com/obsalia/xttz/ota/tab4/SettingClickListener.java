/*
 * Title-bar settings button for AnswerFragment that opens OTASetting with an explicit intent built
 * from the fragment's host activity.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.setting.OTASetting;

class SettingClickListener implements View.OnClickListener {

    final AnswerFragment owner;

    SettingClickListener(AnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // getActivity returns null once the fragment is detached, so this step needs the tap to
        // arrive while the fragment is attached.
        Intent intent = new Intent(owner.getActivity(), OTASetting.class);
        owner.startActivity(intent);
    }
}

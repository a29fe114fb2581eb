/*
 * Click listener shared by the OTAComSetting and OTAChoiceBank screens that pops the current
 * activity from the app's activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    /**
     * Typed as BaseActivity so that either constructor's owner fits, and only its app field is
     * used.
     */
    final com.obsalia.xttz.ota.BaseActivity owner;

    BackClickListener(OTAComSetting owner) {
        this.owner = owner;
    }

    BackClickListener(OTAChoiceBank owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.app.getActManager().popActivity();
    }
}

/*
 * Keeps the keyboard in step with the focus of the view it watches. Gaining focus shows the
 * keyboard on the detail screen, and losing focus hides it.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {

    final OTACircleCommentDetail detailActivity;
    FocusChangeListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            detailActivity.toggleKeyboard(true);
        }else{
            detailActivity.toggleKeyboard(false);
        }
    }
}

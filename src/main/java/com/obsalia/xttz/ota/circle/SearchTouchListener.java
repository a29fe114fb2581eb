/*
 * Closes the custom keyboard whenever the view it is attached to is touched, returning false so
 * the touch is still handled normally.
 */
package com.obsalia.xttz.ota.circle;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {

    final OTASearchStock searchActivity;
    SearchTouchListener(OTASearchStock searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // 关闭键盘
        OTASearchStock.switchKeyboard(searchActivity, false);
        return false;
    }
}

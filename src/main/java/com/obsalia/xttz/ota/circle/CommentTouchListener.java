/*
 * Hides the keyboard whenever the view it is attached to is touched, returning false so the view's
 * normal touch handling still runs.
 */
package com.obsalia.xttz.ota.circle;

import android.view.MotionEvent;
import android.view.View;

class CommentTouchListener implements View.OnTouchListener {

    final OTACircleCommentDetail detailActivity;
    CommentTouchListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        detailActivity.toggleKeyboard(false);
        return false;
    }
}

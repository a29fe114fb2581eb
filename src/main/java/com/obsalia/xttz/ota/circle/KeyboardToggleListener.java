package com.obsalia.xttz.ota.circle;

class KeyboardToggleListener implements com.obsalia.xttz.ota.circle.BoolCallback {

    final OTACircleCommentDetail detailActivity;
    KeyboardToggleListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(boolean show) {

        // Clears the reply target, then shows or hides the keyboard according to show.
        detailActivity.clearReplyTarget();
        detailActivity.toggleKeyboard(show);
    }
}

package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;

/**
 * On failure, hides loading and shows the error. On success, updates the scores and shows the result.
 */
class GuessIndexRequestCallback implements RequestListener {
    final OTAKLineGuessIndex owner;

    GuessIndexRequestCallback(OTAKLineGuessIndex activity) {
        super();
        this.owner = activity;
    }

    @Override
    public void requestFaield(long arg0, int arg1, String message) {
        owner.hideLoading();
        // A null or empty message is replaced by the default network error text.
        message = (message == null || "".equals(message)) ? "网络连接异常，请重试..." : message;
        owner.showErrorDialog(message);
    }

    @Override
    public void requestSuccess(long arg0) {
        owner.hideLoading();
        owner.updateUserScore();
        owner.showResultDialog();
    }
}

/*
 * Click handler in the detail header that closes the header's popup, if one exists, and then
 * notifies the comment listener with true.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final CVCircleCommentDetailHeaderView headerView;
    DismissClickListener(CVCircleCommentDetailHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View v) {

        // Both fields may be unset, so each is checked for null on its own.
        if (headerView.popupWindow != null) {
            headerView.popupWindow.dismiss();
        }
        if (headerView.commentListener != null) {
            headerView.commentListener.onClick(true);
        }
    }
}

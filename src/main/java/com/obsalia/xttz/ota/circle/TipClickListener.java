/*
 * Click handler for an option in the header popup. It sends the support request with the checked
 * flag and position captured at creation, then closes the popup if it exists.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class TipClickListener implements View.OnClickListener {

    final CVCircleCommentDetailHeaderView headerView;
    final boolean checked;
    final int position;
    TipClickListener(CVCircleCommentDetailHeaderView headerView, boolean checked, int position) {

        this.headerView = headerView;
        this.checked = checked;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        headerView.requestSupport(checked, position);
        if (headerView.popupWindow != null) {
            headerView.popupWindow.dismiss();
        }
    }
}

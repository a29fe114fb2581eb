/*
 * Updates the header after a support request succeeds. It shows a cost toast and adds the current
 * user to the comment's supporter list unless the request was anonymous. It then redraws the
 * header from the comment.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.response2.UserFacade;

import java.util.ArrayList;

class TipSuccessCallback implements RequestListener {

    final CVCircleCommentDetailHeaderView headerView;
    final boolean anonymous;

    TipSuccessCallback(CVCircleCommentDetailHeaderView headerView, boolean anonymous) {

        this.headerView = headerView;
        this.anonymous = anonymous;
    }

    @Override
    public void requestFaield(long requestId, int status, String msgDesc) {

    }

    @Override
    public void requestSuccess(long requestId) {

        Toast.makeText(headerView.context, "打赏消耗10金币", Toast.LENGTH_SHORT).show();
        // Creates the list on first use so the add below never meets null. An anonymous request
        // still leaves an empty list set.
        if (headerView.comment.getSupporters() == null) {

            headerView.comment.setSupporters(new ArrayList<MomentsSupporter>());
        }
        if (!anonymous) {
            MomentsSupporter supporter = new MomentsSupporter();
            supporter.setUserAlias(UserFacade.getUserName());
            supporter.setUserId(UserFacade.getUserId());
            headerView.comment.getSupporters().add(supporter);
        }

        // Redraws from the same comment object, which now holds any added supporter.
        headerView.updateCommentDetailView(headerView.comment);
    }
}

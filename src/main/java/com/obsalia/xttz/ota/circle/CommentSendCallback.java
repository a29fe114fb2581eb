/*
 * Handles the reply to a comment-post request from the detail screen, using the text and reply
 * target captured when the user pressed send. Both outcomes hide the progress dialog first.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.comment.response.CommentResponse;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

/**
 * On success, builds the sent comment locally without reloading the list; on failure, hides
 * progress and shows the error.
 */
class CommentSendCallback implements RequestListener {

    final OTACircleCommentDetail detailActivity;
    final String content;
    /**
     * The reply target as it was at send time, copied in by SendCommentClickListener, so a later
     * change to the screen's fields does not alter this comment.
     */
    final String replyUserAlias;
    final long replyUserId;

    CommentSendCallback(OTACircleCommentDetail detailActivity, String content,
                        String replyUserAlias, long replyUserId) {
        this.detailActivity = detailActivity;
        this.content = content;
        this.replyUserAlias = replyUserAlias;
        this.replyUserId = replyUserId;
    }

    @Override
    public void requestFaield(long requestId, int status, String msgDesc) {

        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(detailActivity, msgDesc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestSuccess(long requestId) {

        DialogHelper.Instance().hideProgressDialog();
        // The new comment's id is read from the shared CommentResponse instance, which this code
        // expects the finished request to have filled.
        CommentResponse ss = CommentResponse.instance();
        MomentsComment comment_new = new MomentsComment();
        comment_new.setMomentsId(detailActivity.comment.getMomentsId());
        comment_new.setCommentsId(ss.getCommentsId());
        // Marked deletable because the current user is its author.
        comment_new.setCanDelete(1);
        comment_new.setMsg(content);
        // The time is the device clock when the reply arrives.
        comment_new.setTime(Calendar.getInstance().getTimeInMillis());
        comment_new.setUserAlias(UserFacade.getUserName());
        comment_new.setUserId(UserFacade.getUserId());
        comment_new.setReplyUserAlias(replyUserAlias);
        comment_new.setReplyUserId(replyUserId);

        // Inserted at index 0 so the new comment appears at the top. The adapter is then told that
        // the whole data set changed.
        detailActivity.comments.add(0, comment_new);
        detailActivity.adapter.notifyDataSetChanged();
        // Resets the reply target so the next comment is not sent as a reply by default.
        detailActivity.clearReplyTarget();
    }
}

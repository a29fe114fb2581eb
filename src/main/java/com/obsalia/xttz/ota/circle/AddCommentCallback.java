/*
 * Handles the server's reply to posting a comment on a feed moment. On failure it hides the
 * progress dialog and shows the server's error text. On success it closes the keyboard and the
 * comment popup, builds the new comment locally and puts it at the top of that moment's comment
 * list, so the feed shows it without reloading. The new comment's id is read from the
 * CommentResponse singleton, so that singleton must already hold this request's result when
 * requestSuccess runs.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.comment.response.CommentResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;
import java.util.List;

class AddCommentCallback implements RequestListener {

    final OTACircleHome home;
    final int position;
    final String commentText;
    final long replyUserId;
    final String replyUserAlias;

    /**
     * position indexes home.circles; replyUserId and replyUserAlias are copied unchanged onto the
     * new comment as its reply target.
     */
    AddCommentCallback(OTACircleHome home, int position, String commentText, long replyUserId, String replyUserAlias) {
        this.home = home;
        this.position = position;
        this.commentText = commentText;
        this.replyUserId = replyUserId;
        this.replyUserAlias = replyUserAlias;
    }

    @Override
    public void requestFaield(long id, int errorCode, String errorInfo) {
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(home, errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestSuccess(long id) {
        DialogHelper.Instance().hideProgressDialog();
        home.toggleKeyboard(false);

        if (home.commentPopup != null && home.commentPopup.isShowing()) {

            home.commentPopup.dismiss();
        }

        CommentResponse response = CommentResponse.instance();

        Moments moment = home.circles.get(position);
        List<MomentsComment> comments = moment.getComments();

        MomentsComment comment = new MomentsComment();

        comment.setMomentsId(moment.getMomentsId());
        comment.setCommentsId(response.getCommentsId());
        // The comment was written by the signed-in user, so it is marked deletable right away.
        comment.setCanDelete(1);
        comment.setMsg(commentText);
        comment.setTime(Calendar.getInstance().getTimeInMillis());
        comment.setUserAlias(UserFacade.getUserName());
        comment.setUserId(UserFacade.getUserId());
        comment.setReplyUserId(replyUserId);
        comment.setReplyUserAlias(replyUserAlias);

        // Index 0 puts the newest comment first. The list returned by getComments is changed in
        // place, so the moment must already have a non-null comment list.
        comments.add(0, comment);

        moment.setComments(comments);

        // The moment is written back and the adapter is told to redraw the list with the added
        // comment.
        home.circles.set(position, moment);
        home.adapter.notifyDataSetChanged();
    }
}

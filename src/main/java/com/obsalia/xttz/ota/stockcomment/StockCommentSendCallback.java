/*
 * Result listener for posting a comment. Failure hides the progress dialog and shows the server's
 * error message as a toast. Success hides the dialog and keyboard, closes the input popup, then
 * builds a local comment from the response's comment id, the sent text, the signed-in user and the
 * reply target, and puts it first in the item's comments so the adapter shows it without a reload.
 */
package com.obsalia.xttz.ota.stockcomment;

import com.obsalia.xttz.moments.comment.response.CommentResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

class StockCommentSendCallback implements RequestListener {
	final OTAStockCommentHome activity;
	final int position;
	final String message;
	final long replyUserId;
	final String replyUserAlias;
	
	StockCommentSendCallback(OTAStockCommentHome activity, int position, String msg, long replyUserId, String replyUserAlias) {
		this.activity = activity;
		this.position = position;
		this.message = msg;
		this.replyUserId = replyUserId;
		this.replyUserAlias = replyUserAlias;
	}
	
	@Override
	public void requestFaield(long request, int reason, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestSuccess(long request) {
		DialogHelper.Instance().hideProgressDialog();
		activity.showSoftKeyboard(false);
		if (null != activity.commentPopup && activity.commentPopup.isShowing()) {
			activity.commentPopup.dismiss();
		}
		
		CommentResponse response = CommentResponse.instance();
		// position is the index captured when sending; the list must still hold the same item at
		// that index, or the comment is attached to another entry.
		Moments circleInfo = activity.circleInfos.get(position);
		List<MomentsComment> comments = circleInfo.getComments();

		MomentsComment comment = new MomentsComment();
		comment.setMomentsId(circleInfo.getMomentsId());
		comment.setCommentsId(response.getCommentsId());
		comment.setCanDelete(1);
		comment.setMsg(message);
		comment.setTime(Calendar.getInstance().getTimeInMillis());
		comment.setUserAlias(UserFacade.getUserName());
		comment.setUserId(UserFacade.getUserId());
		comment.setReplyUserId(replyUserId);
		comment.setReplyUserAlias(replyUserAlias);

		// The item's comments list must be non-null; the new comment goes to index 0 so it shows
		// first.
		comments.add(0, comment);
		circleInfo.setComments(comments);
		activity.circleInfos.set(position, circleInfo);

		activity.adapter.notifyDataSetChanged();
	}
}

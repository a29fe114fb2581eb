/*
 * Opens the comment input for the row's post, pre-set to reply to the author of the tapped comment
 * by alias and user id.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.view.View;

import com.obsalia.xttz.moments.model.MomentsComment;

class ReplyCommentClickListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final int position;
	final MomentsComment comment;

	ReplyCommentClickListener(
			final CommentListAdapter adapter, final int position,
			final MomentsComment comment) {
		this.adapter = adapter;
		this.position = position;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.showCommentInput(position,comment.getUserAlias(), comment.getUserId());
	}

}

/*
 * Handles a tap on a single comment line: it opens the owning screen's comment input for the row
 * position, aimed at the comment's author alias and user id.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

import com.obsalia.xttz.moments.model.MomentsComment;

class CommentClickListener implements View.OnClickListener
{
	final MomentsComment	comment;
	final int position;
	final CircleHomeAdapter adapter;

	CommentClickListener(CircleHomeAdapter adapter, int position, MomentsComment comment)
	{
		this.adapter = adapter;
		this.position = position;
		this.comment = comment;
	}

	@Override
	public void onClick(View v)
	{
		adapter.home.showCommentInput(position, comment.getUserAlias(),
								comment.getUserId());
	}

}

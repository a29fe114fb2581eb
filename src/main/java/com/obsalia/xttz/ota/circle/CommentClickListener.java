package com.obsalia.xttz.ota.circle;

import android.view.View;

import com.obsalia.xttz.api.request.circle.model.CircleComment;

/**
 * Starts a reply to this comment's author within the circle at position.
 */
class CommentClickListener implements View.OnClickListener
{
	final CircleComment	comment;
	final int position;
	final CircleHomeAdapter adapter;

	CommentClickListener(CircleHomeAdapter adapter, int position, CircleComment comment)
	{
		this.adapter = adapter;
		this.position = position;
		this.comment = comment;
	}

	@Override
	public void onClick(View v)
	{
		OTACircleHome.sendComment(adapter.home, position, comment.getUserAlias(),
								comment.getUserId());
	}

}

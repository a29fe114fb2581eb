/*
 * Opens the comment detail screen for one post, passing the post as the "circleInfo" extra. It
 * starts the screen for a result with request code 300001, so the activity's result handler can
 * tell this reply apart from others.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.ota.circle.OTACircleCommentDetail;

class OpenCommentDetailListener implements View.OnClickListener {
	final CommentListAdapter adapter;
	final Moments post;

	OpenCommentDetailListener(final CommentListAdapter adapter, final Moments post) {
		this.adapter = adapter;
		this.post = post;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,OTACircleCommentDetail.class);
		intent.putExtra("circleInfo", this.post);
		adapter.activity.startActivityForResult(intent,300001);
	}

}

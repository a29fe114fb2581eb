/*
 * Opens the comment detail screen for one moment, passing the whole Moments object as the
 * "circleInfo" extra. It is started for a result with request code 300001, so the outcome returns
 * to the home screen.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.moments.model.Moments;

class CommentDetailClickListener implements View.OnClickListener
{

	final Moments	info;
	final CircleHomeAdapter adapter;

	CommentDetailClickListener(CircleHomeAdapter adapter, Moments moments)
	{
		this.adapter = adapter;
		info = moments;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.home, OTACircleCommentDetail.class);
		// This putExtra call compiles only if Moments is Serializable or Parcelable.
		intent.putExtra("circleInfo", info);
		adapter.home.startActivityForResult(intent, 300001);
	}

}

/*
 * Opens the full-image viewer when a thumbnail is tapped. It passes the post's shared PhotoInfo,
 * which lists all the post's image ids, and the index of the tapped image, so the viewer can start
 * at that picture.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.circle.OTAFragmentImageView;
import com.obsalia.xttz.view.circle.PhotoInfo;

class OpenImageListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final PhotoInfo photoInfo;
	final int index;

	OpenImageListener(final CommentListAdapter adapter,
			final PhotoInfo photoInfo, final int index) {
		this.adapter = adapter;
		this.photoInfo = photoInfo;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,OTAFragmentImageView.class);
		intent.putExtra("photoInfo", photoInfo);
		intent.putExtra("index", index);
		adapter.activity.startActivity(intent);
	}

}

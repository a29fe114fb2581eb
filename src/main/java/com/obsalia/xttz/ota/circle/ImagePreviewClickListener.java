/*
 * Opens the image viewer for a row's thumbnails, passing the shared PhotoInfo and the tapped
 * image's index as the "photoInfo" and "index" extras. The viewer must read those same keys.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.view.circle.PhotoInfo;

class ImagePreviewClickListener implements View.OnClickListener
{

	final PhotoInfo photoInfo;
	final int index;
	final CircleHomeAdapter adapter;

	ImagePreviewClickListener(CircleHomeAdapter adapter, PhotoInfo info, int i)
	{
		this.adapter = adapter;
		photoInfo = info;
		index = i;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.home, OTAFragmentImageView.class);
		intent.putExtra("photoInfo", photoInfo);
		intent.putExtra("index", index);
		adapter.home.startActivity(intent);
	}

}

/*
 * Opens the in-app web page for a tapped video advert, reading VideoAdvertView's advert at click
 * time.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.util.LiveUrlBuilder;

class LiveInfoClickListener implements View.OnClickListener {
	final VideoAdvertView advertView;

	LiveInfoClickListener(VideoAdvertView videoadvertview)
	{
	    advertView = videoadvertview;
	}

	@Override
	public void onClick(View view)
	{
	    Intent intent = new Intent(advertView.context, OTAHelpWebView.class);
	    // LiveUrlBuilder combines video type, URL, image and content id into the page address.
	    intent.putExtra("helpurl", LiveUrlBuilder.discoveryLiveUrlAppend(advertView.advert.getVideoType(), advertView.advert.getUrl(), advertView.advert.getImage(), advertView.advert.getContentId()));
	    intent.putExtra("title", advertView.advert.getName());
	    // Besides the built helpurl and the title, the raw id, detail, image, URL and video type
	    // travel as a LiveInfo under the liveInfo extra.
	    LiveInfo liveinfo = new LiveInfo();
	    liveinfo.setId(advertView.advert.getContentId());
	    liveinfo.setDetail(advertView.advert.getDetail());
	    liveinfo.setImage(advertView.advert.getImage());
	    liveinfo.setUrl(advertView.advert.getUrl());
	    liveinfo.setVideoType(advertView.advert.getVideoType());
	    intent.putExtra("liveInfo", liveinfo);
	    advertView.context.startActivity(intent);
	}
}

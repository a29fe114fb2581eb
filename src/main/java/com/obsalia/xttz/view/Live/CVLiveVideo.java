/*
 * Displays one LiveInfo as a video card with cover, type icon, name, detail and view and support
 * counts. initViews inflates the card layout and caches the child views. setVideoData binds them,
 * with Glide loading the cover asynchronously through the stored context. Binding happens at
 * construction when an item is passed, or later through setData. A null item skips binding
 * entirely.
 */
package com.obsalia.xttz.view.Live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.util.NumberFormatUtil;

public class CVLiveVideo extends LinearLayout {
	
	private Context context = null;
	
	private ImageView coverImage;
	private TextView nameText;
	private TextView detailText;
	private ImageView typeIcon;
	private TextView viewCountText;
	private TextView supportCountText;
	
	public CVLiveVideo(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVLiveVideo(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public CVLiveVideo(Context context, LiveInfo video) {
		super(context);
		this.context = context;
		initViews();
		setVideoData(video);
	}
	
	
	private void initViews() {
		LayoutInflater.from(context).inflate(2130903307, this, true);
		// Takes full parent width and only the height its content needs.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		coverImage = (ImageView) findViewById(2131362032);
		typeIcon = (ImageView) findViewById(2131362033);
		viewCountText = (TextView) findViewById(2131362034);
		nameText = (TextView) findViewById(2131362036);
		detailText = (TextView) findViewById(2131362037);
		supportCountText = (TextView) findViewById(2131362035);
		
	}
	
	private void setVideoData(LiveInfo video) {
		if (video != null) {
			Glide.with(context).load(video.getImage()).into(coverImage);
			
			viewCountText.setText(""+NumberFormatUtil.formatNumberUnit(video.getViewCount()));
			nameText.setText(video.getName());
			detailText.setText(video.getDetail());
			supportCountText.setText(""+video.getSupportCount());
			// Types 1 and 2 pick a matching pair of type icon and view-count drawable; other
			// values keep whatever was shown before.
			if (video.getVideoType() == 1) {
				typeIcon.setImageResource(2130838227);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838226, 0, 0, 0);
			}
			else if (video.getVideoType() == 2) {
				typeIcon.setImageResource(2130838228);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838224, 0, 0, 0);
			}
			
		}
	}
	
	public void setData(LiveInfo video) {
		setVideoData(video);
	}
	
	
	
}

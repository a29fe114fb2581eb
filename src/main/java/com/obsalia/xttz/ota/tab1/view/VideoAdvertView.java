/*
 * Displays one video item as a card: its cover image, view and support counts, name, detail, and
 * an icon showing its video type. The constructor builds nothing. setData stores the item and then
 * runs initViews, which inflates the layout, sizes the card to screen width, fills the fields and
 * attaches the click listeners. Taps on the inner click area go to VideoAdvertClickListener, and
 * taps on the whole card go to LiveInfoClickListener.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.home.response.DiscoveryItem;

public class VideoAdvertView extends RelativeLayout{
	Context context = null;
	private ImageView coverImage,typeIcon;
	private TextView viewCountText,supportCountText,nameText,detailText;
	private RelativeLayout clickArea;
	
	DiscoveryItem advert;
	
	public VideoAdvertView(Context context) {
		super(context);
		this.context = context;
	}
	
	private void initViews(){
		setBackgroundColor(0xFFFFFFFF);
		LayoutInflater.from(context).inflate(R.layout.ota_bulletin_item_community_item, this, true);
		coverImage = (ImageView)findViewById(R.id.community_cover_image);
		int width = AppGlobal.getInstance().getScreenWidth();
		// A 1080 px screen gives a 600 px tall card; these layout params apply to the whole view,
		// not to the cover image.
		int height = width*600/1080;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
		setLayoutParams(params);
		
		typeIcon = (ImageView)findViewById(R.id.community_item_typeicon);
		viewCountText = (TextView)findViewById(R.id.community_viewcount);
		nameText = (TextView)findViewById(R.id.community_item_name);
		detailText = (TextView)findViewById(R.id.community_item_detail);
		supportCountText = (TextView)findViewById(R.id.community_supportcount);
		clickArea = (RelativeLayout)findViewById(R.id.community_item_click_area);
		clickArea.setOnClickListener(new VideoAdvertClickListener(this));
				
		// With a null item, the inflated layout keeps its defaults and the whole-card listener is
		// not attached.
		if(advert!=null){
			// Glide loads the cover image asynchronously, using the item's image address.
			Glide.with(context)
				.load(advert.getImage())
				.into(coverImage);
			viewCountText.setText(""+advert.getViewCount());
			nameText.setText(advert.getName());
			detailText.setText(advert.getDetail());
			supportCountText.setText(""+advert.getSupportCount());
			// Type 1 uses the archive and play icons, type 2 uses the live and online icons, and
			// any other value keeps the layout's default icons.
			if(advert.getVideoType()==1){
				typeIcon.setImageResource(R.drawable.ota_videos_icon_archive_normal);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ota_videos_icon_play,0,0,0);
			}else if(advert.getVideoType()==2){
				typeIcon.setImageResource(R.drawable.ota_videos_icon_live_normal);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ota_videos_icon_online,0,0,0);
			}
			// This listener covers the whole card, while clickArea keeps its own
			// VideoAdvertClickListener.
			this.setOnClickListener(new LiveInfoClickListener(this));
		}
	}
	
	public void setData(DiscoveryItem data){
		advert = data;
		initViews();
	}
}

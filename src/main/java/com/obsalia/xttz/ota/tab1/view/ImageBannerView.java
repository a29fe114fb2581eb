/*
 * Shows one full-width banner image for a discovery item. setData stores the item and then builds
 * the view, because initView reads item for the image and for the click handler, so setData must
 * come before anything is displayed.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.home.response.DiscoveryItem;
import com.obsalia.xttz.component.AppGlobal;

public class ImageBannerView extends LinearLayout {
	Context context;
	
	private ImageView bannerImage;
	
    DiscoveryItem item;
	
	public ImageBannerView(Context context) {
		super(context, null);
		
		this.context = context;
	}

	
	private void initView(){
		
		int screenWidth = AppGlobal.getInstance().getScreenWidth();
		
		this.setPadding(0, 0, 0, AppGlobal.getInstance().dp2px(10));
		this.setBackgroundColor(this.getResources().getColor(R.color.bg_page));
		
		LayoutInflater.from(context).inflate(R.layout.ota_tab1_banner_item, this, true);
		
		bannerImage = (ImageView)findViewById(R.id.tab1_banner_item_img);
		
		int width = screenWidth;
		// Multiplying before dividing keeps integer precision: a 720-pixel screen gives
		// 720*600/1080 = 400 pixels high.
		int height = width * 600 / 1080; //除以1080表示图片宽度
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
		bannerImage.setLayoutParams(lp);
		
		bannerImage.setOnClickListener(new BannerClickListener(this));
		
		// Glide loads the image asynchronously into the already sized ImageView.
		Glide.with(context).load(item.getImage()).into(bannerImage);	
	}
	
	public void setData(DiscoveryItem item) {
		this.item = item;
		
		initView();
	}

}

/*
 * Shows a recommend card: a full-width image that opens the item's target, and a star area that
 * opens the star person screen. setData stores the item before initView, which needs it to load
 * the image.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.home.response.DiscoveryItem;
import com.obsalia.xttz.component.AppGlobal;

public class RecommendCardView extends RelativeLayout {
	
	DiscoveryItem item;
	
	Context context;
	
	private ImageView image;
	
	private RelativeLayout starLayout;
	
	public RecommendCardView(Context context) {
		super(context, null);
		
		this.context = context;
	}
	
	private void initView(){		
		LayoutInflater.from(context).inflate(R.layout.ota_tab1_recommend_card, this, true);
		
		image = (ImageView)findViewById(R.id.recommend_card_img);
		starLayout = (RelativeLayout)findViewById(R.id.recommend_star_layout);
		
		int width = AppGlobal.getInstance().getScreenWidth();
		// Same 600/1080 ratio as the banner: a 1080-pixel screen gives a 600-pixel-high image.
		int height = width * 600 / 1080; //除以1080表示图片宽度
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		image.setLayoutParams(lp);
		
		image.setOnClickListener(new RecommendCardClickListener(this));
		// The two areas get separate listeners, so only the image depends on the item.
		starLayout.setOnClickListener(new StarPersonClickListener(this));
		
		Glide.with(context).load(item.getImage()).into(image);
	}

	public void setData(DiscoveryItem item) {
		this.item = item;		
		initView();
	}

}

/*
 * Displays one LiveInfo as a card with a cover image, type icon, name, detail and two counts.
 * initViews inflates the layout and caches those six child views. setTodayStockData then fills
 * them: Glide loads the cover asynchronously with the stored context, and the counts and text are
 * set directly. The three-argument constructor binds at once, while the other two wait for
 * setData. A null item leaves the views unchanged.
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

public class CVLiveTodayStock extends LinearLayout {
	private Context context = null;
	
	
	private ImageView coverImage;
	private TextView nameText;
	private TextView detailText;
	private ImageView typeIcon;
	private TextView viewCountText;
	private TextView supportCountText;
	
	public CVLiveTodayStock(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVLiveTodayStock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public CVLiveTodayStock(Context context, LiveInfo todayStock) {
		super(context);
		this.context = context;
		initViews();
		setTodayStockData(todayStock);
	}
	
	private void initViews() {
		LayoutInflater.from(context).inflate(2130903305, this, true);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		coverImage = (ImageView) findViewById(2131362803);
		typeIcon = (ImageView) findViewById(2131362033);
		viewCountText = (TextView) findViewById(2131362034);
		nameText = (TextView) findViewById(2131362036);
		detailText = (TextView) findViewById(2131362037);
		supportCountText = (TextView) findViewById(2131362035);
		
	}
	
	private void setTodayStockData(LiveInfo todayStock) {
		if (todayStock != null) {
			Glide.with(context).load(todayStock.getImage()).into(coverImage);
			
			// The view count is formatted with a unit, while the support count is shown raw, so a
			// support count of 1234 appears as "1234".
			viewCountText.setText(""+NumberFormatUtil.formatNumberUnit(todayStock.getViewCount()));
			nameText.setText(todayStock.getName());
			detailText.setText(todayStock.getDetail());
			supportCountText.setText(""+todayStock.getSupportCount());
			// Type 1 and type 2 each set both the type icon and the view-count drawable together;
			// other types change neither, so a rebound card keeps the previous item's icons.
			if (todayStock.getVideoType() == 1) {
				typeIcon.setImageResource(2130838227);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838226, 0, 0, 0);
			}
			else if (todayStock.getVideoType() == 2) {
				typeIcon.setImageResource(2130838228);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838224, 0, 0, 0);
			}
			
		}
	}
	
	public void setData(LiveInfo todayStock) {
		setTodayStockData(todayStock);
	}
	
	
}

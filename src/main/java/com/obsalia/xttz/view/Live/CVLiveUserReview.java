/*
 * Displays one LiveInfo as a review card with a round avatar, type icon, name, detail and two
 * counts. initViews inflates the layout and caches those views. setUserReviewData fills them,
 * loading the item's small image through Glide instead of the full cover. Binding happens in the
 * three-argument constructor or later through setData. A null item leaves everything as it was.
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
import com.obsalia.xttz.view.CVCirclePictureView;

public class CVLiveUserReview extends LinearLayout {
	private Context context = null;
	
	private CVCirclePictureView avatar;
	private TextView nameText;
	private TextView detailText;
	private ImageView typeIcon;
	private TextView viewCountText;
	private TextView supportCountText;
	
	public CVLiveUserReview(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVLiveUserReview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public CVLiveUserReview(Context context, LiveInfo userreview) {
		super(context);
		this.context = context;
		initViews();
		setUserReviewData(userreview);
	}
	
	private void initViews() {
		LayoutInflater.from(context).inflate(2130903306, this, true);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		avatar = (CVCirclePictureView) findViewById(2131362802);
		typeIcon = (ImageView) findViewById(2131362033);
		viewCountText = (TextView) findViewById(2131362034);
		nameText = (TextView) findViewById(2131362036);
		detailText = (TextView) findViewById(2131362037);
		supportCountText = (TextView) findViewById(2131362035);
		
	}
	
	private void setUserReviewData(LiveInfo userreview) {
		if (userreview != null) {
			// getSmallImage is used here, unlike the cover cards, which load getImage; Glide
			// fetches it asynchronously into the circular view.
			Glide.with(context).load(userreview.getSmallImage()).into(avatar);
			
			// Only the view count goes through formatNumberUnit; the support count below is
			// concatenated as its plain number.
			viewCountText.setText(""+NumberFormatUtil.formatNumberUnit(userreview.getViewCount()));
			nameText.setText(userreview.getName());
			detailText.setText(userreview.getDetail());
			supportCountText.setText(""+userreview.getSupportCount());
			// The view-count drawables for types 1 and 2 are the same ones CVLiveGroup uses; any
			// other type keeps the previous icons.
			if (userreview.getVideoType() == 1) {
				typeIcon.setImageResource(2130838221);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838225, 0, 0, 0);
			}
			else if (userreview.getVideoType() == 2) {
				typeIcon.setImageResource(2130838222);
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838223, 0, 0, 0);
			}
			
		}
	}
	
	public void setData(LiveInfo userreview) {
		setUserReviewData(userreview);
	}
	
	
}

/*
 * Shows a row of page indicator dots. bindScrollLayout takes the page count from a
 * CVScrollLayout's children, and generatePageControl rebuilds one ImageView per page, white for
 * the current index and gray for the rest.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;

//滚动Banner下小圆点的显示
public class CVPageControlView extends LinearLayout {

	private int pageCount;
	private Context context;

	public CVPageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CVPageControlView(Context context) {
		super(context);
		this.context = context;
	}

	public void bindScrollLayout(CVScrollLayout scrollLayout) {
		// The count is read only here, so pages added to the layout later need another bind.
		this.pageCount = scrollLayout.getChildCount();
		generatePageControl(0);
	}

	public void generatePageControl(int currentItem) {
		// The dots are rebuilt on every call. An index outside 0 to pageCount-1 leaves every dot
		// gray, and a count of 0 leaves the row empty.
		this.removeAllViews();
		for (int i = 0; i < pageCount; i++) {
			ImageView imageView = new ImageView(context);
			if (i == currentItem) {
				imageView.setImageResource(R.drawable.point_white);
			} else {
				imageView.setImageResource(R.drawable.point_gray);
			}
			addView(imageView);
		}
	}
}

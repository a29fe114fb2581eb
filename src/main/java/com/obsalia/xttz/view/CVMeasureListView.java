/*
 * Reports the full height of every row to its parent instead of a scrolling viewport of limited
 * height.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CVMeasureListView extends ListView {

	public CVMeasureListView(Context context) {
		super(context);
	}

	public CVMeasureListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CVMeasureListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec. AT_MOST with that bound
		// makes ListView measure every row, whatever height the parent offered.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}

package com.obsalia.xttz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A list row that slides left to show its action buttons on the right (the second child). On
 * release it opens or closes, by whether it slid past half.
 */
public class CVSlideView extends LinearLayout {

	private int lastX;

	public CVSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void onRequireTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int menuWidth = getChildCount() > 1 ? getChildAt(1).getWidth() : 0;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			int scrollX = Math.max(0, Math.min(menuWidth, getScrollX() + lastX - x));
			scrollTo(scrollX, 0);
			lastX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
			break;
		}
	}
}

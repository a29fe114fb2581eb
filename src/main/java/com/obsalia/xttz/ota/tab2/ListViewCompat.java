/*
 * ListView that logs the list position under each first-finger touch and passes every touch event
 * to slideView when that field is non-null, before the normal ListView handling.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.view.CVSlideView;

public class ListViewCompat extends ListView {
	private CVSlideView slideView;

	public ListViewCompat(Context context) {
		super(context);
	}

	public ListViewCompat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ListViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		// Raw getAction is compared, so only the primary ACTION_DOWN matches; pointToPosition
		// gives -1 (INVALID_POSITION) when the point hits no item.
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			
			HeartBeatLog.output("postion=" + this.pointToPosition(x, y));
			
			break;
		}
		}
		if (slideView != null) {
			slideView.onRequireTouchEvent(ev);
		}
		return super.onTouchEvent(ev);
	}
}

/*
 * Turns single-pointer gestures on a ZoomableImageView into view changes. A double tap switches
 * between the default scale and an animated zoom to three times that scale at the tap point. A
 * fast fling starts a fling animation, scrolling pans only when zoomed in, and a confirmed single
 * tap goes to the view's touch listener. Events with more than one pointer, and events during a
 * pinch, are not handled here.
 */
package com.obsalia.xttz.ota.setting.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * @Title: GestureListener.java 一般的手势识别
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	final ZoomableImageView view;

	GestureListener(final ZoomableImageView view)
	{
		this.view = view;
	}

	/**
	 * 双击手势
	 */
	@Override
	public boolean onDoubleTap(MotionEvent event)
	{
		// Any scale above the default counts as zoomed in and snaps back at once without
		// animation; otherwise the view animates to 3× the default over 200 ms around the tap.
		if (view.getScale() > view.zoomDefault()) {
			view.zoomTo(view.zoomDefault());
		} else {
			view.animateZoom(view.zoomDefault() * 3, event.getX(), event.getY(), 200F);
		}
		
		return true;
	}

	/**
	 * 甩动手势，松手后图片继续滑动一段距离
	 */
	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
	{
		// 不接受多点触摸的fling 动作
		boolean isHandled = ((event1 == null || event1.getPointerCount() <= 1) 
				&& (event2 == null || event2.getPointerCount() <= 1) && !view.scaleDetector
				.isInProgress());

		if (isHandled) {
			float[] trajectory = null;
			// Reset so that a fling below the speed threshold falls through to the superclass
			// result.
			isHandled = false;

			try {
				// The check above lets either event be null; the resulting NullPointerException is
				// swallowed by the empty catch, which leaves isHandled false.
				trajectory = new float[] {event2.getX() - event1.getX(), event2.getY() - event1.getY()};
				// Either axis above 800 px/s qualifies. The fling travels half the finger's total
				// displacement over 300 ms, so a 400 px drag gives 200 px.
				if (Math.abs(velocityX) > 800F || Math.abs(velocityY) > 800F) {
					view.fling(trajectory[0] / 2F, trajectory[1] / 2F, 300F);
					view.invalidate();
					isHandled = true;
				}
			} catch (NullPointerException exception) {
			}
			// The superclass's result is returned only when no fling was started above.
			isHandled = isHandled || super.onFling(event1, event2, velocityX, velocityY);
		}
		return isHandled;
	}

	/**
	 * 滚动的手势
	 */
	@Override
	public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY)
	{
		// Unlike onFling, this check also tolerates a null scaleDetector.
		boolean isHandled = ((event1 == null || event1.getPointerCount() <= 1) 
				&& (event2 == null || event2.getPointerCount() <= 1) 
				&& (view.scaleDetector == null || !view.scaleDetector
				.isInProgress()));

		// Panning happens only above the default scale, yet true is still returned at the default
		// scale.
		if (isHandled && view.getScale() > view.zoomDefault()) {
			// Cancels a running fling so that it stops moving the image while the finger drags.
			view.removeCallbacks(view.flingTask);
			view.translate(-distanceX, -distanceY);
			view.constrainMatrix(true, true, false);
		}
		return isHandled;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event)
	{
		boolean isHandled = false;
		// When a listener is set, the tap is reported to it but false is still returned.
		if (view.touchListener != null) {
			view.touchListener.onImageTouched();
		} else {
			isHandled = super.onSingleTapConfirmed(event);
		}

		return isHandled;
	}
}

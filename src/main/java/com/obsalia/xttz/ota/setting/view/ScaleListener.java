/*
 * Pinch handler that turns each scale step into an absolute target scale, keeps it between 1 and
 * the view's maximum, and applies it around the gesture's focus point. For example, a current
 * scale of 2 and a factor of 1.5 give 3, which is kept if the maximum is at least 3.
 */
package com.obsalia.xttz.ota.setting.view;

import android.view.ScaleGestureDetector;

/**
 * @Title: ScaleListener.java 缩放的手势事件响应
 */
class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final ZoomableImageView view;

	ScaleListener(final ZoomableImageView view)
	{
		this.view = view;
	}

	@Override
	public boolean onScale(final ScaleGestureDetector detector)
	{
		boolean iscaled = false;
		// Returns false when there is no detector or no gesture in progress.
		if (detector != null && detector.isInProgress()) {
			try {
				// 得到缩放倍数
				float scaleValue = view.getScale() * detector.getScaleFactor();
				/*排除掉超越可缩放范围的缩放比例*/
				scaleValue = Math.min(view.getMaxScale(), Math.max(scaleValue, 1f));
				/*在gesture接触的焦点处进行缩放*/
				view.scaleAround(scaleValue, detector.getFocusX(), detector.getFocusY());
				view.invalidate();
			} catch (final IllegalArgumentException ex) {
				ex.printStackTrace();
				// A failed scale is printed and reported as not handled.
				return iscaled;
			}

			iscaled = true;
		}

		return iscaled;
	}
}

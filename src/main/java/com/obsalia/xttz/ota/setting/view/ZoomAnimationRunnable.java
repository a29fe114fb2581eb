/*
 * Self-reposting zoom animation step. Each run computes a linearly interpolated scale from elapsed
 * time and applies it around a fixed focus point. It posts itself again until the duration has
 * elapsed.
 */
package com.obsalia.xttz.ota.setting.view;

/**
 * @Title: ZoomAnimationRunnable.java 缩放动画
 */
class ZoomAnimationRunnable implements Runnable
{
	final ZoomableImageView view;
	final float duration;
	final long startTime;

	final float startScale;
	final float scaleDelta;

	final float focusX;
	final float focusY;

	ZoomAnimationRunnable(final ZoomableImageView view, final float duration, 
			final long startTime, final float startscale, 
			final float deltascale, final float focusX, 
			final float focusY)
	{
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;

		startScale = startscale;
		scaleDelta = deltascale;

		this.focusX = focusX;
		this.focusY = focusY;
	}

	@Override
	public void run()
	{
		long time = System.currentTimeMillis();
		float instage = Math.min(duration, time - startTime);
		// scaleDelta is a per-millisecond rate set by animateZoom; going from 1 to 3 over 200 ms,
		// the rate is 0.01, giving 2 at 100 ms and 3 at 200 ms.
		float scale = startScale + scaleDelta * instage;
		view.scaleAround(scale, focusX, focusY);

		if (instage < duration) {
			view.post(this);
		}
	}
}

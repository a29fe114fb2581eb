/*
 * Self-reposting fling step. Each run eases the total offset along a cubic ease-out curve by
 * elapsed time. It moves the view only by the change since the previous step and then clamps the
 * image to the view again. It posts itself on the view again until the duration has passed.
 */
package com.obsalia.xttz.ota.setting.view;

/**
 * @Title: FlingRunnable.java 甩动移动
 */
class FlingRunnable implements Runnable
{
	final ZoomableImageView view;
	final float duration;
	final long startTime;

	final float velocityX;
	final float velocityY;

	float lastX;
	float lastY;

	FlingRunnable(final ZoomableImageView view, final float duration, 
			final long startTime, final float velocityX, 
			final float velocityY)
	{
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;

		this.velocityX = velocityX;
		this.velocityY = velocityY;

		lastX = 0F;
		lastY = 0F;
	}

	@Override
	public void run()
	{
		long time = System.currentTimeMillis();
		// Elapsed time is capped at the duration, so the final step lands exactly on the full
		// offset; with duration 300 and 450 ms elapsed, instage is 300.
		float instage = Math.min(duration, time - startTime);
		float trackX = view.easeOutCubic(instage, 0F, velocityX, duration);
		float trackY = view.easeOutCubic(instage, 0F, velocityY, duration);

		// Moving by the difference from lastX/lastY makes all steps add up to the eased total
		// instead of adding each total again.
		view.translate(trackX - lastX, trackY - lastY);
		view.constrainMatrix(true, true, false);
		lastX = trackX;
		lastY = trackY;

		if (instage < duration) {
			view.post(this);
		}
	}
}

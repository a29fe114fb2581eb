/*
 * Posted task that requests a redraw through postInvalidate. The zoomable view schedules it so
 * that a filtered draw follows a burst of quick unfiltered draws.
 */
package com.obsalia.xttz.ota.setting.view;

/**
 * @Title: InvalidateRunnable.java 强制刷新
 */
class InvalidateRunnable implements Runnable
{
	final ZoomableImageView view;

	InvalidateRunnable(final ZoomableImageView view)
	{
		this.view = view;
	}

	@Override
	public void run()
	{
		view.postInvalidate();
	}
}

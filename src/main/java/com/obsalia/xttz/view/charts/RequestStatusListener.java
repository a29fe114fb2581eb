/*
 * Notified when a chart request starts and when it ends, with its success.
 */
package com.obsalia.xttz.view.charts;

public interface RequestStatusListener {

	public void onRequestStart();
	
	public void onRequestEnd(boolean isSuccess);
}

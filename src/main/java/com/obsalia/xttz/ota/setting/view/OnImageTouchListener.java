/*
 * Callback that the zoomable view calls on a confirmed single tap, when one is registered.
 */
package com.obsalia.xttz.ota.setting.view;

public interface OnImageTouchListener
{
	void onImageTouched();
}

/*
 * Called when the user declines an optional update or backs out of its notice.
 */
package com.obsalia.xttz.ota;

public interface UpdateCancelListener{
	void onCancel();
}

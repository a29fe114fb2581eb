/*
 * Cancel handler for the update prompt raised by a version check. It takes no action when called
 * and only keeps the callback that created it.
 */
package com.obsalia.xttz.ota.setting;

import com.obsalia.xttz.ota.UpdateCancelListener;

class OTAEmptyCancelListener implements UpdateCancelListener {
	final VersionCheckCallback owner;
	
	OTAEmptyCancelListener(VersionCheckCallback onwer) {
		this.owner = onwer;
	}

	@Override
	public void onCancel() {
		// Yes, it is empty
	}
}

/*
 * Resumes the splash screen's login-type routing when the user declines an optional update.
 */
package com.obsalia.xttz.ota;

class VersionCancelListener implements UpdateCancelListener {

	final VersionCheckCallback callback;

	VersionCancelListener(VersionCheckCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCancel() {
		callback.splash.routeByLoginType();
	}
}

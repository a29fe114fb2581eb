/*
 * Deletes the given APK file once the request succeeds; a failed request is ignored and the file
 * stays in place.
 */
package com.obsalia.xttz.ota;

import com.obsalia.xttz.api.RequestListener;

import java.io.File;

class FileDeleteCallback implements RequestListener{

	final OTAMainMenu menu;
	final File apkFile;
	
	FileDeleteCallback(OTAMainMenu menu, File apkFile){
		this.menu = menu;
		this.apkFile = apkFile;
	}
	@Override
	public void requestFaield(long requestId, int errCode, String message) {

	}

	@Override
	public void requestSuccess(long requestId) {
		apkFile.delete();
	}

}

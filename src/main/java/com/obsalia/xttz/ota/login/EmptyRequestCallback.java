/*
 * No-op request listener used for the profile upload after an avatar download, so neither outcome
 * of that request is acted on.
 */
package com.obsalia.xttz.ota.login;

import com.obsalia.xttz.api.RequestListener;

class EmptyRequestCallback implements RequestListener{
	final LoginManager manager;
	EmptyRequestCallback(LoginManager manager){
		this.manager=manager;
	}
	
	@Override
	public void requestFaield(long requestId, int code, String msg) {		
	}

	@Override
	public void requestSuccess(long requestId) {
	}
}

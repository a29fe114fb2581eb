// Stand-in for the push service SDK's PushManager: no push connection, so no client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

	private static final PushManager instance = new PushManager();

	private PushManager() {
	}

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
	}

	public String getClientid(Context context) {
		return null;
	}
}

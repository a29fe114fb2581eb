package com.obsalia.xttz.stub;

final class SettingRoutes {

	static void register(BackendServer s) {
	}
}

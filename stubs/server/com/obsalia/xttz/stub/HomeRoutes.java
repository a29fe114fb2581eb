package com.obsalia.xttz.stub;

final class HomeRoutes {

	static void register(BackendServer s) {
	}
}

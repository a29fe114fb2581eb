package com.obsalia.xttz.stub;

final class CircleRoutes {

	static void register(BackendServer s) {
	}
}

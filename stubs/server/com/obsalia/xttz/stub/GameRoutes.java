package com.obsalia.xttz.stub;

final class GameRoutes {

	static void register(BackendServer s) {
	}
}

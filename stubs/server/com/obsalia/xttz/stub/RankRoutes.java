package com.obsalia.xttz.stub;

final class RankRoutes {

	static void register(BackendServer s) {
	}
}

package com.obsalia.xttz.stub;

final class BattleRoutes {

	static void register(BackendServer s) {
	}
}

package com.obsalia.xttz.stub;

final class FriendRoutes {

	static void register(BackendServer s) {
	}
}

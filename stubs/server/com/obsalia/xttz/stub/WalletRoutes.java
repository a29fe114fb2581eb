package com.obsalia.xttz.stub;

final class WalletRoutes {

	static void register(BackendServer s) {
	}
}

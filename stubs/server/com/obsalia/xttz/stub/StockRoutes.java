package com.obsalia.xttz.stub;

final class StockRoutes {

	static void register(BackendServer s) {
	}
}

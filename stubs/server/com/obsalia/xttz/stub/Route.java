package com.obsalia.xttz.stub;

/**
 * One path of the backend stand-in. The returned object (JSONObject, Map or bean) is the reply's
 * payload; null means an envelope-only reply.
 */
public interface Route {

	Object handle(Req req) throws ApiError;
}

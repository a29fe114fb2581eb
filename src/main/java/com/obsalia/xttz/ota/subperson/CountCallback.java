/*
 * Receives the two counts that a list request reports when it succeeds.
 */
package com.obsalia.xttz.ota.subperson;

public interface CountCallback {
	
	public void onSuccess(int mySubCount,int subMyCount);
}

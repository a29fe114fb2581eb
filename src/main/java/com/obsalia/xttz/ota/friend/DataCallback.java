/*
 * Receives a user's fans, attention and friend counts once they are loaded.
 */
package com.obsalia.xttz.ota.friend;

public interface DataCallback {
    void onSuccess(int fans, int attention, int friend);
}

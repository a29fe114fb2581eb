/*
 * Single-method callback that hands one boolean flag to its implementer.
 */
package com.obsalia.xttz.ota.circle;

public interface BoolCallback {

    void onClick(boolean checked);
}

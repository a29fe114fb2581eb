/*
 * Callbacks from the shake detector when motion crosses its thresholds.
 */
package com.obsalia.xttz.ota.RandomFinancing;

public interface ShakeListener
{
    void onShake();

    void onStopShake();
}

/*
 * Callback that receives the SharePlatform picked in ShareDialog.
 */
package com.obsalia.xttz.ota.share;

public interface PlatformSelectListener {
    abstract void confirm(SharePlatform platform);
}

/*
 * Callback CVPhotoDetailView invokes when its image is tapped.
 */
package com.obsalia.xttz.view.circle;

public interface ImageClickListener {
    void onClick();
}

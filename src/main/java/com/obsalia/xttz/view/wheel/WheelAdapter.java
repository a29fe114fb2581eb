/*
 * Contract a wheel uses to read item text, item count and maximum length.
 */
package com.obsalia.xttz.view.wheel;

public interface WheelAdapter {
    String getItem(int i);

    int getItemsCount();

    int getMaximumLength();
}

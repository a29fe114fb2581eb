/*
 * Callback that receives a slid view together with its integer position.
 */
package com.obsalia.xttz.view;

import android.view.View;

public interface SlideListener {
    public void onSlide(View view , int position);
}

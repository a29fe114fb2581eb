/*
 * Callback for a tapped comment, given that comment's index in the adapter's list.
 */
package com.obsalia.xttz.ota.circle.adapter;

public interface OnCommentClickListener {
    void onClick(int position);
}

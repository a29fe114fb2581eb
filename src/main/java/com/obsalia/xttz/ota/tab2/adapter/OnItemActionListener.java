/*
 * Callback receiving the adapter position of the row whose action button was clicked.
 */
package com.obsalia.xttz.ota.tab2.adapter;

public interface OnItemActionListener {
    public void onItemAction(int position);
}

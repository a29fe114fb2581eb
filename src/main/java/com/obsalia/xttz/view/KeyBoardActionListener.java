/*
 * Callback that the keyboard click listeners use to report a key press as an integer type code
 * plus its text.
 */
package com.obsalia.xttz.view;

public interface KeyBoardActionListener {
    public void onAction(int type, String actionText);
}

/*
 * Receives name and code of the tapped stock row.
 */
package com.obsalia.xttz.view.circle;

public interface OnChooseListener {

    void onChoose(String name, String code);
}

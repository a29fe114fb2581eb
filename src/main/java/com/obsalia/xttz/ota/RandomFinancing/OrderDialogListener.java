/*
 * Callbacks from the order dialog: confirm the order, or cancel it.
 */
package com.obsalia.xttz.ota.RandomFinancing;

public interface OrderDialogListener
{
    void onOrder();

    void onCancle();
}

/*
 * Passes a cancel of the order dialog, such as the back key, to the listener's onCancle; a plain
 * dismiss does not reach it.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.content.DialogInterface;

class OrderDialogCancelListener implements DialogInterface.OnCancelListener
{
    final OrderDialog orderDialog;

    OrderDialogCancelListener(OrderDialog orderDialog)
    {
        this.orderDialog = orderDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        if (orderDialog.listener != null)
        {
            orderDialog.listener.onCancle();
        }
    }
}

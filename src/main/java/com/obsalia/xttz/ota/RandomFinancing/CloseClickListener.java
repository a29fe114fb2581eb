/*
 * Handles the dialog's close icon: it dismisses the dialog, then tells the listener, if one is
 * set, that the order was cancelled.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final OrderDialog orderDialog;

    CloseClickListener(OrderDialog orderDialog)
    {
        this.orderDialog = orderDialog;
    }

    @Override
    public void onClick(View v)
    {
        orderDialog.dialog.dismiss();
        if (orderDialog.listener != null)
        {
            orderDialog.listener.onCancle();
        }
    }
}

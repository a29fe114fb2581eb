/*
 * Handles the dialog's order button. Only when a listener is set does a click dismiss the dialog
 * and call onOrder; otherwise the click does nothing.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.view.View;

class OrderClickListener implements View.OnClickListener
{
    final OrderDialog orderDialog;

    OrderClickListener(OrderDialog orderDialog)
    {
        this.orderDialog = orderDialog;
    }

    @Override
    public void onClick(View v)
    {
        if (orderDialog.listener != null)
        {
            orderDialog.dialog.dismiss();
            orderDialog.listener.onOrder();
        }
    }
}

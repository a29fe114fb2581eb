/*
 * Keeps the order screen's confirm and top-up buttons in step with the agreement checkbox. It
 * enables both while the box is checked and disables both while it is not.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.widget.CompoundButton;

class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final OTARandomFinancingOrder order;

    AgreeCheckListener(OTARandomFinancingOrder order)
    {
        this.order = order;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (!isChecked)
        {
            order.confirmButton.setEnabled(false);
            order.topUpButton.setEnabled(false);
        }
        else
        {
            order.confirmButton.setEnabled(true);
            order.topUpButton.setEnabled(true);
        }
    }
}

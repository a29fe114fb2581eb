package com.obsalia.xttz.ota.RandomFinancing;

import android.view.View;

/**
 * 向上页面跳转处理
 */
class BackClickListener implements View.OnClickListener
{
    /**
     * Activity whose app manager handles going back; held for the listener's lifetime.
     */
    final OTARandomFinancingOrder order;

    BackClickListener(OTARandomFinancingOrder order)
    {
        this.order = order;
    }

    @Override
    public void onClick(View v)
    {
        // Goes back by popping the top activity from the app's activity manager.
        order.app.getActManager().popActivity();
    }
}

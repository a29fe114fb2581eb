/*
 * Reports the result of placing an order. On failure it shows the message, or a fixed retry text
 * when that is null, as a long toast; on success it toasts and pops the current activity.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

/**
 * 下单请求的回调监听器
 */
class PayRequestListener implements RequestListener
{
    final OTARandomFinancingOrder order;

    PayRequestListener(OTARandomFinancingOrder order)
    {
        this.order = order;
    }

    @Override
    public void requestFaield(long callReference, int faultCode, String errorMsg)
    {
        if (errorMsg == null)
        {
            errorMsg = "操作失败，请重试";
        }
        Toast.makeText(order, errorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long callReference)
    {
        Toast.makeText(order, "订单已生效,可在帮买记录中查询", Toast.LENGTH_LONG).show();
        order.app.getActManager().popActivity();
    }
}

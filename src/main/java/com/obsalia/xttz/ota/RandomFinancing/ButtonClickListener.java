/*
 * Routes clicks on the order screen by view id: the agreement link opens a help web page, confirm
 * pays directly, and top-up first queries the bound account.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class ButtonClickListener implements View.OnClickListener
{
    final OTARandomFinancingOrder order;

    ButtonClickListener(OTARandomFinancingOrder order)
    {
        this.order = order;
    }

    @Override
    public void onClick(View v)
    {
        // Any id other than these three is ignored.
        switch (v.getId())
        {
            case R.id.txt_agreement:
            {
                Intent intent = new Intent(order, OTAHelpWebView.class);
                // Both extras come from the same feature type, so the page and its title stay
                // matched.
                intent.putExtra("helpurl", RequestHelper.getHelpUrl(FeatureType.PZMPROTOCOL));
                intent.putExtra("title", RequestHelper.getHelpTitle(FeatureType.PZMPROTOCOL));
                order.startActivity(intent);
                break;
            }
            case R.id.order_random_financing_order_confirm:
                order.pay();
                break;
            case R.id.order_random_financing_order_top_up:
                order.queryBindInfo();
                break;
        }
    }
}

/*
 * Opens the product's info help page, passing its URL as "helpurl" and the product name as
 * "title". A click before the info view has data does nothing.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.setting.OTAHelpWebView;

class InfoHelpClickListener implements View.OnClickListener {
    final CVCrowdfundingInfo info;

    InfoHelpClickListener(CVCrowdfundingInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        if (info.data != null) {
            Intent intent = new Intent(info.context, OTAHelpWebView.class);
            intent.putExtra("helpurl", info.data.getUrl());
            intent.putExtra("title", info.data.getProductName());
            info.context.startActivity(intent);
        }
    }
}

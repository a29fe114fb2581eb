/*
 * Opens the crowdfunding detail screen for the product that the card currently shows.
 */
package com.obsalia.xttz.ota.product.room.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;

class CrowdfundingItemClickListener implements View.OnClickListener {

    final CVCrowdfunding crowdfunding;

    CrowdfundingItemClickListener(CVCrowdfunding crowdfunding) {
        this.crowdfunding = crowdfunding;
    }

    @Override
    public void onClick(View view) {

        // The product is null until CVCrowdfunding.setData has stored an item, so taps before that
        // are ignored.
        if (crowdfunding.product != null) {
            Intent intent = new Intent(crowdfunding.context, OTACrowdfundingDetail.class);
            // This screen expects the key "product_id", while the order detail flow uses
            // "productId".
            intent.putExtra("product_id", crowdfunding.product.getProductId());
            crowdfunding.context.startActivity(intent);
        }
    }
}

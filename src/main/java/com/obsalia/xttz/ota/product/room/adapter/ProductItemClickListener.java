/*
 * Opens the order detail screen for one product when its card is tapped. It uses the adapter's
 * context and passes the product id as an extra.
 */
package com.obsalia.xttz.ota.product.room.adapter;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.product.order.OTAProductOrderDetail;
import com.obsalia.xttz.ota.product.room.model.ProductBonusInfo;

class ProductItemClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final ProductBonusInfo product;

    ProductItemClickListener(ProductAdapter adapter, ProductBonusInfo info) {
        this.adapter = adapter;
        this.product = info;
    }

    @Override
    public void onClick(View view) {

        // Does nothing when no product was supplied.
        if (product != null) {
            Intent intent = new Intent(adapter.context, OTAProductOrderDetail.class);
            // The receiving screen reads this id under the key "productId".
            intent.putExtra("productId", product.getProductId());
            adapter.context.startActivity(intent);
        }
    }
}

/*
 * Static row that links to the product history screen. It inflates its layout into itself and
 * sends taps to HistoryItemClickListener.
 */
package com.obsalia.xttz.ota.product.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;

public class CVGotoProductHistory extends RelativeLayout {

    Context context;

    public CVGotoProductHistory(Context context) {
        this(context, null);
    }

    public CVGotoProductHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Attaches the inflated history layout as this view's children.
        LayoutInflater.from(context).inflate(R.layout.ota_product_history, this, true);

        // The listener reads this view's context to navigate.
        setOnClickListener(new HistoryItemClickListener(this));
    }

    public void setData(ProductListItem item) {

    }
}

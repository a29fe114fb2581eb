/*
 * Row holder that finds each view of an item_my_stock_view row once, so every later bind reuses
 * the references instead of searching the layout again.
 */
package com.obsalia.xttz.ota.tab2.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class StockViewHolder extends ItemViewHolder {
    /**
     * Kept as a public field; StockAdapter attaches the row click listener to it.
     */
    public View itemView;
    public RelativeLayout stockLayout;
    public ImageView logoImage;
    public TextView nameText;
    public TextView codeText;
    public ImageView statusIcon;
    public TextView priceText;
    public TextView changeText;
    public Button actionButton;

    public StockViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Each cast must match the widget type in the layout, or construction fails with a
        // ClassCastException.
        stockLayout = (RelativeLayout) itemView.findViewById(R.id.item_my_stock_layout);
        logoImage = (ImageView) itemView.findViewById(R.id.item_my_stock_logo);
        nameText = (TextView) itemView.findViewById(R.id.item_my_stock_name);
        codeText = (TextView) itemView.findViewById(R.id.item_my_stock_code);
        statusIcon = (ImageView) itemView.findViewById(R.id.item_my_stock_status);
        priceText = (TextView) itemView.findViewById(R.id.item_my_stock_price);
        changeText = (TextView) itemView.findViewById(R.id.item_my_stock_change);
        actionButton = (Button) itemView.findViewById(R.id.item_my_stock_button);
    }
}

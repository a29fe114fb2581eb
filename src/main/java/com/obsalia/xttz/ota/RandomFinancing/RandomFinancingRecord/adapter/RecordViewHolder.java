/*
 * Holds the views of one financing record row. They are looked up once by id when the holder is
 * created, so binding only has to set their contents.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class RecordViewHolder extends ItemViewHolder {
    /**
     * The whole row view, which RecordAdapter makes clickable to open the detail screen.
     */
    public View rootView;
    public ImageView logo;
    public TextView name;
    public TextView orderId;
    public TextView profitText;
    public Button actionButton;
    public TextView buyTime;
    public TextView sellTime;

    public RecordViewHolder(View view) {
        super(view);
        rootView = view;
        // Each cast must match the widget type in the layout. A missing id leaves the field null,
        // and binding then fails with a NullPointerException.
        logo = (ImageView) view.findViewById(R.id.logo_image);
        name = (TextView) view.findViewById(R.id.random_financing_stockName);
        orderId = (TextView) view.findViewById(R.id.random_financing_stockId);
        profitText = (TextView) view.findViewById(R.id.profit);
        actionButton = (Button) view.findViewById(R.id.action_button);
        buyTime = (TextView) view.findViewById(R.id.buyTime);
        sellTime = (TextView) view.findViewById(R.id.sellTime);
    }
}

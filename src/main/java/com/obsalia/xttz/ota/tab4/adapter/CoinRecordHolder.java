/*
 * Holds the four TextViews of one coin record row, found once by id when the row is created.
 * CoinRecordAdapter, in the same package, then fills these package-visible fields on each bind
 * without repeated lookups.
 */
package com.obsalia.xttz.ota.tab4.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class CoinRecordHolder extends ItemViewHolder {

    TextView titleView;
    TextView coinView;
    TextView bonusView;
    TextView timeView;

    public CoinRecordHolder(View itemView) {
        super(itemView);
        
        titleView = (TextView) itemView.findViewById(R.id.coin_record_item_title);
        coinView = (TextView) itemView.findViewById(R.id.coin_record_item_coin);
        bonusView = (TextView) itemView.findViewById(R.id.coin_record_item_bounds);
        timeView = (TextView) itemView.findViewById(R.id.coin_record_item_time);
    }

}

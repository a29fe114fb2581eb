/*
 * Holds one trading record row. It looks up the time, name and operation text views once, at
 * creation, so RecordAdapter can set them on each bind without searching the layout again.
 */
package com.obsalia.xttz.ota.product.record.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class RecordViewHolder extends ItemViewHolder {
    public View itemView;
    public TextView timeView;
    public TextView nameView;
    public TextView operationView;

    public RecordViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        operationView = (TextView) itemView.findViewById(R.id.tv_operation);
    }
}

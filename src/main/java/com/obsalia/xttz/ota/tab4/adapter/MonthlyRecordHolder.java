/*
 * Caches the views of one bill row: the month heading block with its text, then the type icon,
 * title, date, fund and status views. The fields are package-visible, so MonthlyRecordAdapter in
 * the same package sets them directly on each bind, and the lookups by id happen only once per
 * created row.
 */
package com.obsalia.xttz.ota.tab4.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class MonthlyRecordHolder extends ItemViewHolder {

    LinearLayout monthHeaderLayout;
    TextView monthText;
    
    ImageView typeIcon;
    TextView titleView;
    TextView dateView;
    TextView fundView;
    
    TextView statusView;

    public MonthlyRecordHolder(View itemView) {
        super(itemView);
        
        // The heading is a whole LinearLayout, so the adapter can hide the heading and its text
        // together with a single visibility change.
        monthHeaderLayout = (LinearLayout) itemView.findViewById(R.id.month_report_item_layout);
        monthText = (TextView) itemView.findViewById(R.id.month_report_text);
        
        typeIcon = (ImageView) itemView.findViewById(R.id.month_report_item_type);
        titleView = (TextView) itemView.findViewById(R.id.month_report_item_title);
        dateView = (TextView) itemView.findViewById(R.id.month_report_item_date);
        fundView = (TextView) itemView.findViewById(R.id.month_report_item_fund);
        statusView = (TextView) itemView.findViewById(R.id.month_report_item_status);
    }

}

/*
 * Binds trading records to the rows of a list that can carry a header view. Each row is inflated
 * from item_record and held in a RecordViewHolder. The screen hands in its record list through
 * setData, which redraws every row.
 */
package com.obsalia.xttz.ota.product.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.response.OperationRecord;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class RecordAdapter extends BaseHeaderAdapter {
    private Context context;
    private View rootView;
    /**
     * Null until setData is first called, so getMyItemCount reports 0 until then.
     */
    private List<OperationRecord> items = null;

    public RecordAdapter(Context context, View headerView) {
        super(context, headerView);
        this.context = context;
        this.rootView = headerView;
    }

    /**
     * Variant without a header view; rootView stays null.
     */
    public RecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getMyItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, int position) {
        // Each row shows the record's time and stock name. Operation code 1 shows 买入 in deep
        // green, 2 shows 卖出 in deep red, and any other code shows --.
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        recordViewHolder.timeView.setText(items.get(position).getTime());
        recordViewHolder.nameView.setText(items.get(position).getStockName());
        String operationString = "--";
        if (items.get(position).getOperation() == 1) {
            operationString = "买入";
            recordViewHolder.operationView.setTextColor(context.getResources().getColor(R.color.product_color_depth_green));
        } else if (items.get(position).getOperation() == 2) {
            recordViewHolder.operationView.setTextColor(context.getResources().getColor(R.color.product_color_depth_red));
            operationString = "卖出";
        }
        recordViewHolder.operationView.setText(operationString);
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new RecordViewHolder(view);
    }

    public void setData(List<OperationRecord> items) {
        // The list is kept by reference, so later changes the caller makes to it appear at the
        // next notify.
        this.items = items;
        this.notifyDataSetChanged();
    }
}

/*
 * Renders a bill list of ProductItem records grouped under month headings. setData stores the
 * list, and onCreateMyViewHolder inflates ota_month_report_item rows. onBindMyViewHolder decides
 * whether a row shows a month heading, then picks a type icon and formats the title, day, signed
 * fund amount and status label. Grouping is decided per row by comparing with the previous record,
 * so records of the same month must sit next to each other in the list.
 */
package com.obsalia.xttz.ota.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.product.model.ProductItem;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class MonthlyRecordAdapter extends BaseHeaderAdapter<ItemViewHolder> {

    private View headerView = null;
    private List<ProductItem> records = null;
    private Context context = null;

    public MonthlyRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public MonthlyRecordAdapter(Context context, View headerView) {
        super(context, headerView);
        this.context = context;
        this.headerView = headerView;
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ota_month_report_item, parent, false);

        return new MonthlyRecordHolder(itemView);
    }
    
    @Override
    public void onBindMyViewHolder(ItemViewHolder viewHolder, int position) {
        MonthlyRecordHolder holder = (MonthlyRecordHolder) viewHolder;
        ProductItem record = records.get(position);
        // The yyyy年MM月 string serves both as the heading text and as the key compared with the
        // previous row.
        String month = TimeFormatUtils.transferLongToDate("yyyy年MM月", record.getTime());
        // A heading shows on the first row and on any row whose month differs from the row before.
        // For months March, March, April, the heading appears on rows 0 and 2 and is hidden on row
        // 1. Both branches set visibility because holders are reused.
        if (position > 0) {
            String lastMonth = TimeFormatUtils.transferLongToDate("yyyy年MM月", records.get(position - 1).getTime());
            if (month.equals(lastMonth)) {
                holder.monthHeaderLayout.setVisibility(View.GONE);
                
            } else {
                holder.monthHeaderLayout.setVisibility(View.VISIBLE);
                holder.monthText.setText(month);
            }
            
        } else {
            holder.monthHeaderLayout.setVisibility(View.VISIBLE);
            holder.monthText.setText(month);
        }

        // Types 1 and 2 share the money icon, types 3 to 6 each get their own icon, and any other
        // value falls back to the coin icon.
        switch (record.getType()) {
        case 1:
        case 2:
            holder.typeIcon.setBackgroundResource(R.drawable.bg_bill_money);
            break;
            
        case 3:
            holder.typeIcon.setBackgroundResource(R.drawable.bg_bill_chart_buy);
            break;
        
        case 4:
            holder.typeIcon.setBackgroundResource(R.drawable.bg_bill_chart_sell);
            break;
            
        case 5:
            holder.typeIcon.setBackgroundResource(R.drawable.bg_bill_join);
            break;
            
        case 6:
            holder.typeIcon.setBackgroundResource(R.drawable.bg_bill_quit_buy);
            break;
            
        default:
            holder.typeIcon.setBackgroundResource(R.drawable.bg_bill_coin);
            break;
        }

        holder.titleView.setText(record.getTitle());
        holder.dateView.setText(TimeFormatUtils.transferLongToDate("MM月dd日", record.getTime()));
        
        // 操作资金
        String fund = String.format("%s%.2f元", record.getFund() > 0 ? "+" : "", record.getFund());
        // Only positive funds get an explicit plus sign. Negative values carry the minus from
        // %.2f, and zero has no sign, so 12.5 shows +12.50元, -3 shows -3.00元 and 0 shows 0.00元.
        holder.fundView.setText(fund);
        
        // Status 2 shows an orange 处理中 label, 1 hides the label, and 0 shows a red 交易失败 label.
        // Other values change nothing on the label.
        switch (record.getStatus()) {
        case 2:
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText("处理中");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.orange));
            break;
            
        case 1:
            holder.statusView.setVisibility(View.GONE);
            break;
            
        case 0:
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText("交易失败");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.red));
            break;

        default:
            break;
        }
    }
    
    @Override
    public int getMyItemCount() {
        // A null list counts as empty until setData is called.
        return records == null ? 0 : records.size();
    }
    
    /**
     * 设置数据源
     * 
     * @param records
     */
    public void setData(List<ProductItem> records) {

        // Keeps the caller's list itself and redraws every row, which also recomputes each month
        // heading against its new neighbour.
        this.records = records;
        notifyDataSetChanged();
    }

}

/*
 * Shows a list of coin records through a header-capable adapter. setData stores the list and
 * redraws, and getMyItemCount sizes the body from it. onCreateMyViewHolder inflates
 * ota_coin_record_item into a CoinRecordHolder. onBindMyViewHolder fills the title, the coin
 * amount and the formatted time, plus a bonus badge whose look depends on the record's OrderType
 * status.
 */
package com.obsalia.xttz.ota.tab4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.app.richrecord.RichRecord;
import com.obsalia.xttz.util.OrderType;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class CoinRecordAdapter extends BaseHeaderAdapter<ItemViewHolder> {

    private View headerView = null;
    private List<RichRecord> records = null;
    /**
     * Used while binding to look up the bonus badge drawables and text colors.
     */
    private Context context = null;

    public CoinRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public CoinRecordAdapter(Context context, View headerView) {
        super(context, headerView);
        this.context = context;
        this.headerView = headerView;
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ota_coin_record_item, parent, false);

        return new CoinRecordHolder(itemView);
    }
    
    @Override
    public void onBindMyViewHolder(ItemViewHolder viewHolder, int position) {
        // The cast holds because onCreateMyViewHolder only ever creates CoinRecordHolder
        // instances.
        CoinRecordHolder holder = (CoinRecordHolder) viewHolder;
        // getMyItemCount reports zero while records is null, so body rows are only bound once
        // setData has supplied a list.
        RichRecord record = records.get(position);
        
        holder.titleView.setText(record.getTitle());
        // Coin and bonus amounts are shown as the number followed by the 金币 suffix, so 30 becomes
        // 30金币.
        holder.coinView.setText(record.getCoin() + "金币");
        holder.timeView.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", record.getTime()));

        // Buy and Wait_Buy share the gold badge with freeze-gold text, Sell gets the silver badge
        // with red text, and every other status hides the badge. Each branch sets visibility
        // itself, so a recycled holder does not keep the previous row's badge.
        if (record.getStatus() == OrderType.Buy || record.getStatus() == OrderType.Wait_Buy) {
            holder.bonusView.setVisibility(View.VISIBLE);
            holder.bonusView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.bg_bonus_gold), null, null, null);
            holder.bonusView.setTextColor(context.getResources().getColor(R.color.ota_freeze_gold));
            // Math.abs drops the sign, so a bonus of -15 still reads 15金币 and only the badge style
            // tells the cases apart.
            holder.bonusView.setText(Math.abs(record.getBonus()) + "金币");

        } else if (record.getStatus() == OrderType.Sell) {
            holder.bonusView.setVisibility(View.VISIBLE);
            holder.bonusView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.bg_bonus_silver), null, null, null);
            holder.bonusView.setTextColor(context.getResources().getColor(R.color.red));
            holder.bonusView.setText(Math.abs(record.getBonus()) + "金币");

        } else {
            holder.bonusView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public int getMyItemCount() {
        // A null list, as before the first setData call, counts as empty.
        return records == null ? 0 : records.size();
    }
    
    /**
     * 设置数据源
     * 
     * @param records
     */
    public void setData(List<RichRecord> records) {

        // Keeps the caller's list reference, not a copy. Later changes to that list appear only
        // after another notifyDataSetChanged.
        this.records = records;
        notifyDataSetChanged();
    }
}

/*
 * A RecyclerView adapter built on BaseHeaderAdapter that shows InvestRecord rows. setData stores
 * the list and calls notifyDataSetChanged, getMyItemCount reports its size, onCreateMyViewHolder
 * inflates a row and onBindMyViewHolder fills its four texts.
 */
package com.obsalia.xttz.ota.product.crowdfunding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.product.crowdfunding.model.InvestRecord;
import com.obsalia.xttz.util.NumberFormatUtil;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

/**
 * 跟投数据Adapter
 */
public class InvestRecordAdapter extends BaseHeaderAdapter<ItemViewHolder> {

    private Context context7;
    private List<InvestRecord> investRecords = null;

    public InvestRecordAdapter(Context context) {
        super(context);
        this.context7 = context;
    }

    @Override
    public int getMyItemCount() {
        // A null list, which is the state before setData is first called, counts as zero items.
        return (investRecords == null ? 0 : investRecords.size());
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder itemViewHolder, int position) {
        // The cast holds because onCreateMyViewHolder only returns InvestRecordViewHolder;
        // position indexes investRecords directly.
        InvestRecordViewHolder recordViewHolder = (InvestRecordViewHolder) itemViewHolder;
        InvestRecord item = investRecords.get(position);

        recordViewHolder.nameText.setText(item.getName());
        recordViewHolder.timeText.setText(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日 HH:mm", item.getTime()));
        // For example, an invest count of 5 shows "认购5份".
        recordViewHolder.investCountText.setText(String.format("认购%d份", item.getInvestCount()));
        recordViewHolder.investAmountText.setText(String.format("￥%s", NumberFormatUtil.formatNumberUnit(item.getInvestAmount())));
        return;
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int paramInt) {
        // attachToRoot is false, so the row keeps its XML layout params and RecyclerView attaches
        // it itself.
        View inflaterView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_crowdfunding_invest_record, viewGroup, false);
        InvestRecordViewHolder localInvestRecordViewHolder = new InvestRecordViewHolder(inflaterView);
        return localInvestRecordViewHolder;
    }

    public void setData(List<InvestRecord> list) {
        // The list is stored as given, not copied, so later edits to it show only after another
        // notify call.
        this.investRecords = list;
        notifyDataSetChanged();
    }

}

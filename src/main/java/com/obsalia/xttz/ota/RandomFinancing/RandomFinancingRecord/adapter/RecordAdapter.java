/*
 * Binds a list of financing order records into rows and turns each row's status into its action
 * button and profit display. setData supplies the list and one fund value that all rows share.
 * Each bind attaches a DetailClickListener to the whole row. Only rows with status 1 also get a
 * PayClickListener on the button. A pay click comes back to pay, which copies that row's amounts
 * into FinancingOrderParams and starts the order activity with it as an Intent extra.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.response.RecordInfo;
import com.obsalia.xttz.image.StockLogoLoader;
import com.obsalia.xttz.ota.RandomFinancing.OTARandomFinancingOrder;
import com.obsalia.xttz.ota.RandomFinancing.model.FinancingOrderParams;
import com.obsalia.xttz.util.ImageUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class RecordAdapter extends BaseHeaderAdapter {

    /**
     * Holds the caller's list by reference. It is null until setData runs, and getMyItemCount
     * reports 0 while it is null.
     */
    private List<RecordInfo> items = null;
    /**
     * Copied into every payment request, whichever row is paid.
     */
    private double fund = 0;
    /**
     * Package-private so DetailClickListener can start activities from it. Binding also reads
     * colours through it.
     */
    Context context2;
    private View view;

    public RecordAdapter(Context context) {
        super(context);
        context2 = context;
    }

    public RecordAdapter(Context context, View view) {
        super(context, view);
        context2 = context;
        this.view = view;
    }

    /**
     * Reads items at the position captured when the row was bound, so the list must still hold
     * that row when the button is clicked. fundingitemid is never set here, so it stays null in
     * the params.
     */
    final void pay(int position) {

        RecordInfo info = items.get(position);

        FinancingOrderParams params = new FinancingOrderParams();
        params.setBaozhengjin(info.getBaozhengjine());
        params.setJine(info.getPeizijine());
        params.setLixie(info.getLixi());
        params.setFund(fund);
        params.setFundingcode(info.getOrder_id());

        // params travels as a Serializable extra under the key "order_info".
        Intent orderIntent = new Intent(context2, OTARandomFinancingOrder.class);
        orderIntent.putExtra("order_info", params);
        context2.startActivity(orderIntent);
    }

    @Override
    public int getMyItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, final int position) {

        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // position indexes the data list directly. The logo step below uses the bitmap ImageUtils
        // already has for the stock code if there is one. Otherwise it hands the ImageView to
        // StockLogoLoader, with the same resource id for both fallback arguments.
        RecordInfo info = items.get(position);
        //logo
        if (ImageUtils.stockLogoExist(info.getGupiaodaima()))
            viewHolder.logo.setImageBitmap(ImageUtils.getStockLogo(info.getGupiaodaima()));
        else StockLogoLoader.getStockLogo(info.getGupiaodaima(), viewHolder.logo, 2130838081, 2130838081);
        //name
        viewHolder.name.setText(info.getGupiaomingcheng());
        //orderId
        viewHolder.orderId.setText("订单编号:" + info.getOrder_id());
        //buyTime
        viewHolder.buyTime.setText("买入\n" + info.getShijimairushijian());
        //sellTime
        viewHolder.sellTime.setText("卖出\n" + info.getShijimaichushijian());
        //profit
        if (info.getStatusNew() == 3) {
            // Only status 3 shows figures: yingli and yinglilv joined by a slash and ending in a
            // percent sign. The colour follows the sign of yingli, with separate colours for
            // above, at and below zero.
            viewHolder.profitText.setText("盈亏:" + info.getYingli() + "/" + info.getYinglilv() + "%");
            if (info.getYingli() > 0)
                viewHolder.profitText.setTextColor(context2.getResources().getColor(2131165223));
            else if (info.getYingli() == 0)
                viewHolder.profitText.setTextColor(context2.getResources().getColor(2131165207));
            else
                viewHolder.profitText.setTextColor(context2.getResources().getColor(2131165206));
        }
        else {
            // Every other status shows a dash placeholder in one fixed colour. This also
            // overwrites any text and colour left on a recycled view.
            viewHolder.profitText.setText("盈亏: --");
            viewHolder.profitText.setTextColor(context2.getResources().getColor(2131165227));
        }
        //button
        switch (info.getStatusNew()) {
            // Statuses 0, 2 and 3 show a label with no click listener, which clears any pay
            // listener a recycled row may still carry. Status 1 is the only payable state.
            case 0:
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                viewHolder.actionButton.setBackgroundResource(2130837953);
                viewHolder.actionButton.setText("已取消");
                viewHolder.actionButton.setTextColor(context2.getResources().getColor(2131165207));
                viewHolder.actionButton.setOnClickListener(null);
                break;
            case 1:
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                viewHolder.actionButton.setBackgroundResource(2130837582);
                viewHolder.actionButton.setText("付款");
                viewHolder.actionButton.setTextColor(context2.getResources().getColor(2131165195));
                // The listener is rebuilt on every bind, so it always carries the row's current
                // position.
                viewHolder.actionButton.setOnClickListener(new PayClickListener(this, position));
                break;
            case 2:
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                viewHolder.actionButton.setBackgroundResource(2130837953);
                viewHolder.actionButton.setText("进行中");
                viewHolder.actionButton.setTextColor(context2.getResources().getColor(2131165207));
                viewHolder.actionButton.setOnClickListener(null);
                break;
            case 3:
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                viewHolder.actionButton.setBackgroundResource(2130837953);
                viewHolder.actionButton.setText("已完成");
                viewHolder.actionButton.setTextColor(context2.getResources().getColor(2131165207));
                viewHolder.actionButton.setOnClickListener(null);
                break;
            // Any other status hides the button but keeps its space in the layout, because
            // INVISIBLE is used rather than GONE.
            default:
                viewHolder.actionButton.setVisibility(View.INVISIBLE);
        }
        //detail
        viewHolder.rootView.setOnClickListener(new DetailClickListener(this, info));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates against the parent so the row gets its layout params, but passes attachToRoot
        // false so the list attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2130903135, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * Replaces the list and fund together, then redraws every row. Passing null empties the list.
     */
    public void setData(List<RecordInfo> items, double fund) {
        this.items = items;
        this.fund = fund;

        notifyDataSetChanged();
    }
}

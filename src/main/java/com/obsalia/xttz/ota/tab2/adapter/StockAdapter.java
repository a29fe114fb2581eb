/*
 * Header-capable list adapter showing one stock row per StockTradeInfo. setData replaces the list
 * and redraws, and getMyItemCount reports its size, zero before any list is set.
 * onCreateMyViewHolder inflates each row into a StockViewHolder, and onBindMyViewHolder fills
 * name, code, logo, price, change, background colour and the status-dependent button and lock
 * icon. Binding also attaches per-position listeners: ItemActionClick on the button, forwarding to
 * the listener from setOnItemActionListener, and StockDetailsClick on the whole row.
 */
package com.obsalia.xttz.ota.tab2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.ImageUtils;
import com.obsalia.xttz.util.ProfitColor;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class StockAdapter extends BaseHeaderAdapter<ItemViewHolder> {
    /**
     * Null until setData; the item count treats null as an empty list.
     */
    List<StockTradeInfo> stocks = null;
    /**
     * Null until set; ItemActionClick checks it before every call.
     */
    OnItemActionListener listener = null;
    /**
     * Used for colour resources here and by StockDetailsClick to start the details activity.
     */
    Context context;
    private View headerView;

    public StockAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public StockAdapter(Context context, View headerView) {
        super(context, headerView);
        this.context = context;
        this.headerView = headerView;
    }

    @Override
    public int getMyItemCount() {
        return stocks == null ? 0 : stocks.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, int position) {
        // The cast holds because onCreateMyViewHolder builds every row as a StockViewHolder.
        StockViewHolder stockHolder = (StockViewHolder) holder;
        StockTradeInfo info = stocks.get(position);
        stockHolder.nameText.setText("" + info.getStockName());
        // Drops the first two characters for display, e.g. "xx123456" shows "123456"; an id
        // shorter than two characters throws.
        String subStockId = info.getStockId().substring(2);
        stockHolder.codeText.setText("" + subStockId);

        // A locally cached logo is used directly; otherwise RequestHelper loads it into the image
        // view, passing ic_stock_default for both drawable arguments.
        if (ImageUtils.stockLogoExist(info.getStockId())) {
            Bitmap bm = ImageUtils.getStockLogo(info.getStockId());
            stockHolder.logoImage.setImageBitmap(bm);
        } else {
            RequestHelper.getStockLogo(info.getStockId(), stockHolder.logoImage,
                    R.drawable.ic_stock_default, R.drawable.ic_stock_default);
        }
        double close = info.getClose();
        double rate = info.getZhangfu();
        // Double.MAX_VALUE marks a missing quote
        if (rate == Double.MAX_VALUE) {
            stockHolder.priceText.setText("--");
            stockHolder.changeText.setText("--");
            stockHolder.stockLayout.setBackgroundColor(context.getResources().getColor(
                    R.color.lv_normal_rate));
        } else if (rate > 0) {
            // Positive change: price to two decimals, change with an explicit plus, e.g. 1.234
            // shows "+1.23%", and a red shade scaled by the fraction 0.01234.
            stockHolder.priceText.setText(String.format("%.2f", close));
            stockHolder.changeText.setText(String.format("+%.2f%%", rate));
            stockHolder.stockLayout.setBackgroundColor(ProfitColor.getRedColorByRange(rate / 100));
        } else if (rate < 0) {
            // Negative change: the minus comes from the number itself, and the green shade takes
            // the absolute fraction, e.g. -2.5 shows "-2.50%" and uses 0.025.
            stockHolder.priceText.setText(String.format("%.2f", close));
            stockHolder.changeText.setText(String.format("%.2f%%", rate));
            stockHolder.stockLayout.setBackgroundColor(ProfitColor.getGreenColorByRange(Math.abs(rate / 100)));
        } else {
            // Zero change gets the status colour; a zero close price shows a fixed text in place
            // of the price and "--" as the change.
            stockHolder.stockLayout.setBackgroundColor(context.getResources().getColor(
                    R.color.lv_status_rate));
            if (close == 0) {
                stockHolder.changeText.setText("--");
                stockHolder.priceText.setText("停牌");
            } else {
                // Non-zero close with zero change shows "+0.00%" and the close without two-decimal
                // formatting.
                stockHolder.changeText.setText(String.format("+%.2f%%", rate));
                stockHolder.priceText.setText("" + close);
            }
        }

        // Sell, Buy and any other status hide the lock icon and show the trade button; Wait_Buy
        // and Wait_Sell show the remove-lock button with lock_b or lock_s.
        switch (info.getStatus()) {
            case Sell: {
                stockHolder.statusIcon.setVisibility(View.INVISIBLE);
                stockHolder.actionButton.setBackgroundResource(R.drawable.btn_ota_tradeopersale);
                break;
            }
            case Buy: {
                stockHolder.statusIcon.setVisibility(View.INVISIBLE);
                stockHolder.actionButton.setBackgroundResource(R.drawable.btn_ota_tradeopersale);
                break;
            }
            case Wait_Buy: {
                stockHolder.statusIcon.setVisibility(View.VISIBLE);
                stockHolder.actionButton.setBackgroundResource(R.drawable.btn_ota_remove_lock);
                stockHolder.statusIcon.setImageResource(R.drawable.lock_b);
                break;
            }
            case Wait_Sell: {
                stockHolder.statusIcon.setVisibility(View.VISIBLE);
                stockHolder.actionButton.setBackgroundResource(R.drawable.btn_ota_remove_lock);
                stockHolder.statusIcon.setImageResource(R.drawable.lock_s);
                break;
            }
            default: {
                stockHolder.statusIcon.setVisibility(View.INVISIBLE);
                stockHolder.actionButton.setBackgroundResource(R.drawable.btn_ota_tradeopersale);
                break;
            }
        }
        // Fresh listeners on each bind capture this row's position, so a recycled view never keeps
        // the previous row's position.
        stockHolder.actionButton.setOnClickListener(new ItemActionClick(this, position));
        stockHolder.itemView.setOnClickListener(new StockDetailsClick(this, position));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // false leaves the view unattached; the parent only supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_my_stock_view, parent, false);
        StockViewHolder holder = new StockViewHolder(view);
        return holder;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row; later edits to that list
     * need another notify.
     */
    public void setData(List<StockTradeInfo> stocks) {
        this.stocks = stocks;
        notifyDataSetChanged();
    }

    /**
     * Passing null turns action callbacks off, since ItemActionClick skips a null listener.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}

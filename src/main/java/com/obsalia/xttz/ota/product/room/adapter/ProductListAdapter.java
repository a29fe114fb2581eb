/*
 * Feeds a mixed product list in which each entry becomes either a "go to history" row or a
 * crowdfunding card. getMyItemViewType picks the view type from the item, and onCreateMyViewHolder
 * builds the matching custom view for that type. onBindMyViewHolder then casts the holder's view
 * back to that type and calls its setData. Both methods work with the same type codes: -1, 1 and
 * 2.
 */
package com.obsalia.xttz.ota.product.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.ota.product.room.model.ProductListItem;
import com.obsalia.xttz.ota.product.room.view.CVCrowdfunding;
import com.obsalia.xttz.ota.product.room.view.CVGotoProductHistory;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.BaseHeaderAdapter;

import java.util.List;

public class ProductListAdapter extends BaseHeaderAdapter {

    private Context context;
    private List<ProductListItem> items = null;

    public ProductListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getMyItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getMyItemViewType(int position) {
        // A history flag wins over the item's own type. An item with isHistoryItem true and type 2
        // still maps to -1.
        return items.get(position).isHistoryItem() ? -1 : items.get(position).getType();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder itemHolder, int pos) {
        ProductItemViewHolder holder = (ProductItemViewHolder) itemHolder;
        ProductListItem item = items.get(pos);
        // Types other than -1, 1 and 2 fall through unbound, which fits the empty placeholder View
        // created for them.
        switch (getItemViewType(pos)) {
            case -1:
                CVGotoProductHistory history = (CVGotoProductHistory) holder.itemView;
                history.setData(item);
                break;
            case 1:
            case 2:
                CVCrowdfunding crowdfunding = (CVCrowdfunding) holder.itemView;
                crowdfunding.setData(item);
                break;
        }
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView;
        // Types 1 and 2 share one card class, and CVCrowdfunding picks a different icon for each.
        switch (viewType) {
            case -1:
                itemView = new CVGotoProductHistory(context);
                break;
            case 1:
            case 2:
                itemView = new CVCrowdfunding(context);
                break;
            default:
                // Gives an unknown type an empty view, so creating the holder never fails.
                itemView = new View(context);
        }
        return new ProductItemViewHolder(itemView);
    }

    /**
     * Holds the caller's list by reference and rebinds every row.
     */
    public void setData(List<ProductListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


}

/*
 * RecyclerView adapter base that can put one fixed header view at position 0, ahead of the
 * subclass's items. Subclasses supply the count, holder creation and binding in their own index
 * space. This class adds one to the count, reports view type 4352 for the header slot, and builds
 * the header holder straight from the stored view. It also shifts bind positions down by one, so
 * subclass indices start at zero.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseHeaderAdapter<VH extends ItemViewHolder> extends RecyclerView.Adapter<ItemViewHolder> {

    private Context context;
    private View headerView;

    public BaseHeaderAdapter(Context context) {
        this.context = context;
    }

    public BaseHeaderAdapter(Context context, View headerView) {
        this.context = context;
        this.headerView = headerView;
    }

    public abstract ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        int count = getMyItemCount();
        // The header adds exactly one slot; with no header, the subclass count is returned
        // unchanged.
        if (headerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return getMyItemViewType(position);
        } else {
            if (position == 0) {
                return 4352;
            } else {
                return getMyItemViewType(position);
            }
        }

    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 4352 为头部视图类型
        if (viewType == 4352) {
            return new ItemViewHolder(headerView);
        }
        return onCreateMyViewHolder(parent, viewType);
    }

    public abstract void onBindMyViewHolder(ItemViewHolder holder, int position);


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        // The header holder is never passed to the subclass, so its view is shown exactly as it
        // was supplied.
        if (viewType != 4352) {
            //如果已经设置头 需要-1 否则容易OutOfArrary
            if (headerView != null) {
                // Example: with a header, adapter position 3 binds subclass item 2.
                onBindMyViewHolder(holder, position - 1);
            } else {
                onBindMyViewHolder(holder, position);
            }
        }
    }


    public abstract int getMyItemCount();

    /**
     * Receives the raw adapter position, not shifted for the header; by default it returns 4353
     * for every item.
     */
    public int getMyItemViewType(int position) {
        if (headerView != null && position == 0) {
            return 4352;
        }
        return 4353;
    }
}

/*
 * Adapter on BaseHeaderAdapter that shows each LiveInfo with a view chosen by its getType value.
 * Types 1 to 4 each get their own custom view class; any other type gets an empty View with
 * nothing bound. setData keeps the caller's list itself, which LiveListFragment passes as its
 * liveList. Each bound item gets a click listener for its position.
 */
package com.obsalia.xttz.ota.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.Live.CVLiveGroup;
import com.obsalia.xttz.view.Live.CVLiveTodayStock;
import com.obsalia.xttz.view.Live.CVLiveUserReview;
import com.obsalia.xttz.view.Live.CVLiveVideo;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

/**
 * 直播视频的Adapter
 *
 */
public class LiveAdapter extends BaseHeaderAdapter<ItemViewHolder> {
    List<LiveInfo> liveList = null;
    Context context = null;

    public LiveAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, final int pos) {

        LiveViewHolder viewHolder = (LiveViewHolder) holder;

        LiveInfo liveInfo = liveList.get(pos);

        // The cast relies on onCreateMyViewHolder having built the matching view class for this
        // type.
        int itemViewType = getItemViewType(pos);
        switch (itemViewType) {
            case 1: //直播小组
                ((CVLiveGroup) viewHolder.itemView).setData(liveInfo);
                break;
            case 2: //今日影驾
                ((CVLiveTodayStock) viewHolder.itemView).setData(liveInfo);
                break;
            case 3: //直播视频
                ((CVLiveVideo) viewHolder.itemView).setData(liveInfo);
                break;
            case 4: //盘后点评
                ((CVLiveUserReview) viewHolder.itemView).setData(liveInfo);
                break;
            default:
                break;
        }

        // The listener keeps the position and looks the item up again when tapped.
        viewHolder.itemView.setOnClickListener(new LiveItemClickListener(this, pos));
    }

    @Override
    public int getMyItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return liveList == null ? 0 : liveList.size();
    }

    @Override
    public int getMyItemViewType(int position) {
        return liveList.get(position).getType();
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        switch (viewType) {
            case 1: //直播小组
                itemView = new CVLiveGroup(context);
                break;
            case 2: //今日影驾
                itemView = new CVLiveTodayStock(context);
                break;
            case 3: //直播视频
                itemView = new CVLiveVideo(context);
                break;
            case 4: //盘后点评
                itemView = new CVLiveUserReview(context);
                break;
            default:
                itemView = new View(context);
                break;
        }

        return new LiveViewHolder(itemView);
    }


    /**
     * Keeps the given list rather than a copy, so later changes the caller makes appear after the
     * next notify.
     */
    public void setData(List<LiveInfo> liveList) {
        this.liveList = liveList;
        notifyDataSetChanged();
    }
}

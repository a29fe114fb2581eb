/*
 * Feeds discovery items into a RecyclerView through BaseHeaderAdapter's hooks and uses each item's
 * type number as its view type. onCreateMyViewHolder builds the custom view for that type and
 * wraps it in a DiscoveryViewHolder. onBindMyViewHolder casts the view back by the same type and
 * hands it the item. The two switches must stay in step, since a mismatch causes a
 * ClassCastException on bind.
 */
package com.obsalia.xttz.ota.tab1.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.home.response.DiscoveryItem;
import com.obsalia.xttz.ota.tab1.view.AdvertBanner;
import com.obsalia.xttz.ota.tab1.view.AdvertBannerLarge;
import com.obsalia.xttz.ota.tab1.view.CVDiscoveryAcceleratorItem;
import com.obsalia.xttz.ota.tab1.view.ImageBannerView;
import com.obsalia.xttz.ota.tab1.view.RandomUserListView;
import com.obsalia.xttz.ota.tab1.view.RecommendCardView;
import com.obsalia.xttz.ota.tab1.view.VideoAdvertView;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

/**
 * 发现列表
 */
public class DiscoveryAdapter extends BaseHeaderAdapter {

	
	private List<DiscoveryItem> items = null;
	private Context context;
	
	public DiscoveryAdapter(Context context) {
		super(context);
		this.context = context;
	}
	
	@Override
	public int getMyItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public int getMyItemViewType(int position) {
		return items.get(position).getType();
	}

	@Override
	public void onBindMyViewHolder(ItemViewHolder itemHolder, int position) {
		
		DiscoveryViewHolder holder = (DiscoveryViewHolder) itemHolder;
		DiscoveryItem item = items.get(position);
		
		switch(getItemViewType(position)) {
		
		case 1:
			((AdvertBanner)holder.contentView).setData(item);
			break;
		case 3:
			((AdvertBannerLarge)holder.contentView).setData(item);
			break;
		case 4:
			((ImageBannerView)holder.contentView).setData(item);
			break;
		case 5:
			((VideoAdvertView)holder.contentView).setData(item);
			break;
		// Type 2 gets a CVDiscoveryAcceleratorItem but no data, so it looks the same for every
		// item.
		case 2:
			break;
		case 6:
			((RandomUserListView)holder.contentView).setData(item);
			break;
		case 7:
			((RecommendCardView)holder.contentView).setData(item);
			break;
		}
	}

	@Override
	public ItemViewHolder onCreateMyViewHolder(ViewGroup parent,int viewType) {
		View view;
		switch(viewType) {
		case 1:
			view = new AdvertBanner(context);
			break;
		case 3:
			view = new AdvertBannerLarge(context);
			break;
		case 4:
			view = new ImageBannerView(context);
			break;
		case 5:
			view = new VideoAdvertView(context);
			break;
		case 2:
			view = new CVDiscoveryAcceleratorItem(context);
			break;
		case 6:
			view = new RandomUserListView(context);
			break;
		case 7:
			view = new RecommendCardView(context);
			break;
		// Unknown types get an empty plain View so that creating the row does not fail; binding
		// then matches no case and leaves it blank.
		default:
			view = new View(context);
			break;
		}
		
		return new DiscoveryViewHolder(view);
	}
	
	/**
	 * Keeps the given list itself, not a copy, and redraws every row.
	 */
	public void setData(List<DiscoveryItem> items) {
		this.items = items;
		super.notifyDataSetChanged();
	}

}

/*
 * Feeds CVLiveGroup's list from the owner's groupInfoList, reading that field on every call rather
 * than keeping a copy. Because of this, the owner must call notifyDataSetChanged after it replaces
 * the list. Each new row is inflated once, and its child views are cached in a ViewHolder stored
 * as the row's tag for reuse. getItem returns null and getItemId returns 0, so callers resolve
 * rows by position only.
 */
package com.obsalia.xttz.view.Live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.forward.LiveVideoInfo;
import com.obsalia.xttz.view.CVCirclePictureView;

class GroupAdapter extends BaseAdapter{
	final CVLiveGroup group;
	private LayoutInflater inflater;
	
	public GroupAdapter(CVLiveGroup group, Context context) {
		this.group = group;
		this.inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		// A null list counts as no rows, so an unbound group shows an empty list.
		return group.groupInfoList==null ? 0 : group.groupInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(2130903304, null);
			holder = new ViewHolder(group);
			holder.avatar = (CVCirclePictureView) convertView.findViewById(2131362802);
			holder.typeIcon = (ImageView) convertView.findViewById(2131362033);
			holder.authorText = (TextView) convertView.findViewById(2131362037);
			holder.nameText = (TextView) convertView.findViewById(2131362036);
			// The tag carries the holder, so a recycled row skips the findViewById calls above.
			convertView.setTag(holder);
		}
		else 
			holder = (ViewHolder) convertView.getTag();
		
		
		if (group.groupInfoList!=null) {
			
			LiveVideoInfo videoInfo  = group.groupInfoList.get(position);
			// A null entry is skipped, leaving the recycled row showing its previous content.
			if ( videoInfo != null ) {
				Glide.with(group.context).load(videoInfo.getSmallImage()).into(holder.avatar);
				holder.authorText.setText(videoInfo.getAuthor());
				holder.nameText.setText(videoInfo.getName());
				
				// Types other than 1 and 2 leave the recycled row's earlier type icon in place.
				if (videoInfo.getVideoType() == 1) {
					holder.typeIcon.setImageResource(2130838222);
				}
				else if (videoInfo.getVideoType() == 2) {
					holder.typeIcon.setImageResource(2130838221);
				}
			}
			
		}
		
		return convertView;
	}
	
}

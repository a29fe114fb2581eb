/*
 * Handles a tap on a group row by building an intent for OTAHelpWebView and starting it from the
 * owning view's context. The intent carries a URL built from the tapped video and the group's id,
 * the group's name as title, and the video itself.
 */
package com.obsalia.xttz.view.Live;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.forward.LiveVideoInfo;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.util.LiveUrlBuilder;

class GroupItemClickListener implements AdapterView.OnItemClickListener{

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes the owner's list directly, because the adapter's item ids are all 0.
		LiveVideoInfo groupInfo = group.groupInfoList.get(position);
		Intent intent = new Intent(group.context, OTAHelpWebView.class);
		
		intent.putExtra("helpurl", LiveUrlBuilder.liveUrlAppend(1, groupInfo.getVideoType(), groupInfo.getUrl(), groupInfo.getScale(), groupInfo.getImage(), group.group.getId()));
		intent.putExtra("title", group.group.getName());
		// This overload only compiles because LiveVideoInfo is Parcelable or Serializable.
		intent.putExtra("groupInfo", groupInfo);
		group.context.startActivity(intent);
	}
	
	final CVLiveGroup group;
	GroupItemClickListener(CVLiveGroup group) {
		this.group=group;
	}
}

/*
 * Opens OTAHelpWebView for a tapped live item. It passes a URL built by LiveUrlBuilder from the
 * item's fields as "helpurl", the item's name as "title" and the item itself as "liveInfo".
 */
package com.obsalia.xttz.ota.live.adapter;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.util.LiveUrlBuilder;

class LiveItemClickListener implements View.OnClickListener {
    final LiveAdapter adapter;
    final int position;

    LiveItemClickListener(LiveAdapter liveAdapter, int position) {
        this.adapter = liveAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, OTAHelpWebView.class);
        // The item is read from the adapter's list at tap time, so the stored position must still
        // fall within that list.
        LiveInfo liveInfo = adapter.liveList.get(position);
        intent.putExtra("helpurl", LiveUrlBuilder.liveUrlAppend(liveInfo.getType(), liveInfo.getVideoType(), liveInfo.getUrl(), liveInfo.getScale(), liveInfo.getImage(), liveInfo.getId()));

        intent.putExtra("title", liveInfo.getName());

        intent.putExtra("liveInfo", liveInfo);

        adapter.context.startActivity(intent);
    }
}

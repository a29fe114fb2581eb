/*
 * Binds each entry of the notification screen's messages list to a recycled row. The row shows the
 * sender's avatar and alias, a text or icon depending on the entry type, the release time and the
 * related moment's text. Child views are looked up once into a MsgNotifyHolder kept as the row
 * tag.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class MsgNotifyAdapter extends BaseAdapter {

    final OTACircleMsgNotify notify;
    private LayoutInflater          inflater;

    public MsgNotifyAdapter(OTACircleMsgNotify msgNotify, Context context) {
        notify = msgNotify;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count reads notify.messages directly, so a null list shows no rows.
        return null != notify.messages ? notify.messages.size() : 0;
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
        // New rows are inflated and looked up once; recycled rows reuse the holder stored as their
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_msg_notify_item, null);

            MsgNotifyHolder holder = new MsgNotifyHolder(notify);
            holder.portrait = (CVPortraitView) convertView.findViewById(R.id.user_portrait_ex);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_data_sort_name_ex);
            holder.icon = (ImageView) convertView.findViewById(R.id.ic_notifier);
            holder.msgText = (TextView) convertView.findViewById(R.id.tv_notify_msg);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_notify_time);
            holder.momentsText = (TextView) convertView.findViewById(R.id.tv_moment_msg);

            convertView.setTag(holder);
        }
        MsgNotifyHolder holder = (MsgNotifyHolder) convertView.getTag();

        if (null != notify.messages) {
            MomentsComment comment = notify.messages.get(position);
            UserProfile profile = new UserProfile();
            profile.setTopUserLevel(comment.getTopUserLevel());
            profile.setUserId(comment.getUserId());
            profile.setUserImage("http://app.example/images" + comment.getIconId());
            holder.portrait.setUserData(profile);

            holder.nameText.setText(comment.getUserAlias());

            // Type 1 shows the comment text and hides the icon; type 2 shows the icon and hides
            // the text. Any other type leaves both as the recycled row had them.
            if (comment.getType() == 1) {
                holder.icon.setVisibility(View.GONE);
                holder.msgText.setVisibility(View.VISIBLE);
                holder.msgText.setText(comment.getMsg());
            } else if (comment.getType() == 2) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.msgText.setVisibility(View.GONE);
            }

            holder.timeText.setText(TimeFormatUtils.formatReleaseTime(comment.getTime()));
            // A null moment text is shown as an empty string, so a recycled row does not keep the
            // earlier row's text.
            holder.momentsText.setText(null != comment.getMomentsMsg() ? comment.getMomentsMsg() : "");
        }
        return convertView;
    }
}

/*
 * Holds one comment row's three text views, which are found once when
 * CommentAdapter.onCreateMyViewHolder inflates the row. onBindMyViewHolder can then fill in the
 * name, time and message without searching the layout again.
 */
package com.obsalia.xttz.ota.circle.adapter;

import android.view.View;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

class CommentViewHolder extends ItemViewHolder {
    final CommentAdapter adapter;
    
    public TextView userName;
    public TextView timeText;
    public TextView contentText;

    public CommentViewHolder(CommentAdapter commentAdapter, View view) {
        super(view);
        adapter = commentAdapter;
        userName = (TextView) view.findViewById(R.id.circle_topic_comment_user_nickname);
        timeText = (TextView) view.findViewById(R.id.circle_topic_comment_user_time);
        contentText = (TextView) view.findViewById(R.id.circle_topic_comment_user_context);
    }
}

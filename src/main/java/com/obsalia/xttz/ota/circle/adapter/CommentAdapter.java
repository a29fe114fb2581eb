/*
 * Binds a list of moments comments into rows below an optional header that is handed to
 * BaseHeaderAdapter. Each row shows the commenter's name as a span tagged with their user id, a
 * formatted time, and the message. When the comment replies to someone, the message is prefixed
 * with that person's alias. A CommentClickListener made for each row reports taps on the message
 * to whichever OnCommentClickListener was last set through setItemClickListener. setData swaps in
 * a new list and refreshes every row.
 */
package com.obsalia.xttz.ota.circle.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.UserNameSpan;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseHeaderAdapter {

    /**
     * setData replaces this by reference, so it can become null; getMyItemCount treats null as
     * zero rows.
     */
    private List<MomentsComment> comments = new ArrayList<MomentsComment>();
    private Context context4;
    private View view;
    
    /**
     * Package-visible so CommentClickListener can read it at tap time; while it is null, taps do
     * nothing.
     */
    OnCommentClickListener listener = null;

    public CommentAdapter(Context context, View header) {
        super(context, header);
        context4 = context;
        view = header;
    }

    public CommentAdapter(Context context) {
        super(context);
        this.context4 = context;
    }

    @Override
    public int getMyItemCount() {
        return null == comments ? 0 : comments.size();
    }

    @Override
    public void onBindMyViewHolder(ItemViewHolder holder, final int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        MomentsComment comment = comments.get(position);
        // The span covers the whole alias, from index 0 to its length.
        SpannableString um = new SpannableString(comment.getUserAlias());
        um.setSpan(new UserNameSpan(comment.getUserId()), 0, comment.getUserAlias().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to any clickable span in it, so the name
        // span can react to taps if it is one.
        viewHolder.userName.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.userName.setText(um);
        viewHolder.timeText.setText(TimeFormatUtils.formatReleaseTime(comment.getTime()) + "");
        if (comment.getReplyUserAlias() == null) {
            viewHolder.contentText.setText(comment.getMsg());
        } else {
            // Reply form: alias "Ann" and message "hi" give "回复 Ann:hi"; with no reply alias, only
            // the message is shown.
            viewHolder.contentText.setText(String.format("回复 %s:%s", comment.getReplyUserAlias(), comment.getMsg()));
        }

        // A fresh listener on every bind captures this row's position, so a recycled holder never
        // reports the index of the row it showed before.
        viewHolder.contentText.setOnClickListener(new CommentClickListener(this, position));
    }

    @Override
    public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.circle_topic_comment_item, viewGroup, false);
        return new CommentViewHolder(this, view);
    }

    public void setData(List<MomentsComment> comments2) {
        comments = comments2;
        this.notifyDataSetChanged();
    }
    
    public void setItemClickListener(OnCommentClickListener listener){
        this.listener=listener;
    }

}

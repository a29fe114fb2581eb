/*
 * Forwards a tap on one comment row to the adapter's OnCommentClickListener, along with the
 * position captured when the row was bound. The listener is read at tap time, so one set after
 * binding still receives taps, and nothing happens while it is null.
 */
package com.obsalia.xttz.ota.circle.adapter;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
    final CommentAdapter owner;
    final int position;

    CommentClickListener(CommentAdapter commentAdapter, int paramInt) 
    {

        owner = commentAdapter;
        position = paramInt;
    }

    public void onClick(View paramView) 
    {
        if (this.owner.listener != null)
        {
            this.owner.listener.onClick(this.position);
        }
    }
}

/*
 * Holds one rank row's portrait, name and value views, which FriendRankAdapter fills once and
 * keeps in the row's tag for reuse.
 */
package com.obsalia.xttz.view.stock;

import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class FriendRankViewHolder {
    public FriendRankViewHolder(CVStockFriendRankList list){
        this.list = list;
    }
    
    public CVPortraitView portrait;
    public TextView nameText;
    public TextView valueText;
    final CVStockFriendRankList list;
}

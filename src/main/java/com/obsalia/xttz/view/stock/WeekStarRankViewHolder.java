/*
 * Holds one week star row's portrait, name and value views, which WeekStarRankAdapter fills once
 * and stores in the row's tag.
 */
package com.obsalia.xttz.view.stock;

import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class WeekStarRankViewHolder {
    public WeekStarRankViewHolder(CVStockWeekStarRankList list){
        this.list = list;
    }
    
    public CVPortraitView portrait;
    public TextView nameText;
    public TextView valueText;
    final CVStockWeekStarRankList list;
}

/*
 * Stores the widgets of one room row (icon, title, status, time and head count) with the
 * MyJoinRankAdapter that owns it; no data is bound here.
 */
package com.obsalia.xttz.ota.game.match;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 房间列表项控件
 */
public final class MatchItemHolder{
	final MyJoinRankAdapter owner;
    /** 房间图标 **/
    public ImageView iconView ;
    /** 房间标题 **/
    public TextView titleText ;
    /** 房间状态 **/
    public TextView statusText ;
    /** 时间 **/
    public TextView timeText ;
    /** 人数 **/
    public TextView countText ;

    public MatchItemHolder(MyJoinRankAdapter owner){
    	this.owner = owner;
    }
}

/*
 * Holds the header row's widgets for MyJoinRankAdapter: the host's portrait, name, room name and
 * room count, and the joining guest's vs label, name, level and portrait.
 */
package com.obsalia.xttz.ota.game.match;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

/**
 * 头部ViewHolder
 *
 */
public final class MatchHeaderHolder {
   public  MatchHeaderHolder(MyJoinRankAdapter owner){
        this.owner = owner;
    }
    /**
     * The adapter that created this holder, fixed at construction; the widget fields are public
     * and are not set by this class.
     */
    final MyJoinRankAdapter owner ;
	/** 主持信息 **/
    public LinearLayout joinLayout ;
    public CVPortraitView hostPortrait ;
    public TextView hostNameText ;
    public TextView roomNameText ;
    public TextView roomCountText ;
    
	/** 加入者信息 **/
    public TextView vsText ;
    public TextView guestNameText ;
    public TextView guestLevelText ;
    public CVPortraitView guestPortrait ;
}

/*
 * Holds the child views of one friend ranking row (portrait, rank badge, nickname, overall rank,
 * level and bonus), so the adapter looks them up once per inflated row and reuses them through the
 * row's tag.
 */
package com.obsalia.xttz.view.match;

import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class MatchFriendViewHolder {
	final CVMatchFriendList owner;

	public MatchFriendViewHolder(CVMatchFriendList list) {
		owner = list;
	}

	public CVPortraitView portrait;
	public TextView rankBadge;
	public TextView nicknameText;
	public TextView weekRankText;
	public TextView levelText;
	public TextView bonusText;
}

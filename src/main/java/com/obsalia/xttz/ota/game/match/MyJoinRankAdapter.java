/*
 * Expandable list adapter for the joined matches, reading the my-join screen's myWars list
 * directly on every call. Each group is one joined room showing period, bonus, creator, actual
 * over entry count and a status icon. Its children lay out the room's rank list two entries per
 * row, with the left entry at an even index and the right entry at the odd index after it. Net
 * change is shown as a signed percentage coloured by its sign. Views are recycled through holder
 * objects kept in the view tags.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.room.joined.result.JoinedRoomInfo;
import com.obsalia.xttz.room.joined.result.RoomRankEntry;
import com.obsalia.xttz.util.GameStatus;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

class MyJoinRankAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;
	final OTAMatchMyJoin myJoin;

	public MyJoinRankAdapter(OTAMatchMyJoin myJoin, Context context) {
		this.myJoin = myJoin;
		this.inflater = LayoutInflater.from(context);
	}

	@Override    public int getGroupCount() {
		// A null myWars gives zero groups.
		return this.myJoin.myWars == null ? 0 : this.myJoin.myWars.size();
	}

	@Override    public int getChildrenCount(int i) {
		// Two ranked users per row, rounded up: 5 entries give (5+1)/2 = 3 rows, and 4 entries
		// give 2.
		return this.myJoin.myWars.get(i) == null ? 0 : (this.myJoin.myWars.get(i).getRankListInfo().size()+1)/2;
	}

	/**
	 * getGroup, getChild and the id methods return placeholders; rows are built from myWars by
	 * position instead.
	 */
	@Override    public Object getGroup(int i) {
		return null;
	}

	@Override    public Object getChild(int i, int i2) {
		return null;
	}

	@Override    public long getGroupId(int i) {
		return 0;
	}

	@Override    public long getChildId(int i, int i2) {
		return 0;
	}

	@Override    public boolean hasStableIds() {
		return false;
	}

	/**
	 * The first call for a row inflates the layout and caches its views in a holder; later calls
	 * take that holder back from the tag.
	 */
	@Override    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
		MatchItemHolder holder;
		if (view == null) {
			view  = this.inflater.inflate(R.layout.layout_item_match,null);
			holder = new MatchItemHolder(this);
			holder.titleText = (TextView) view.findViewById(R.id.room_Title_text);
			holder.timeText = (TextView) view.findViewById(R.id.room_time);
			holder.countText = (TextView) view.findViewById(R.id.room_join_count);
			holder.statusText = (TextView) view.findViewById(R.id.room_people_count);
			holder.iconView = (ImageView) view.findViewById(R.id.headerImage);
			view.setTag(holder);
		}else{
			holder = (MatchItemHolder) view.getTag();
		}
		// Here b is the expanded flag, which picks different corner backgrounds for open and
		// closed groups.
		if ( b){
			view.setBackgroundResource(R.drawable.corner2);
		}else{
			view.setBackgroundResource(R.drawable.corner4);
		}
		if(this.myJoin.myWars !=null){
			JoinedRoomInfo info = this.myJoin.myWars.get(i);
			holder.titleText.setText(info.getPkPeriod() + "天");
			holder.timeText.setText(info.getBonus() + "金币");
			holder.countText.setText(info.getCreateUser());
			holder.statusText.setText(info.getActCount()+"/"+info.getEntryCount());
			// Only the Create status gets the star icon; every other status shares the second
			// image.
			if(info.getStatus() == GameStatus.Create){
				holder.iconView.setImageResource(R.drawable.star);
			}else{
				holder.iconView.setImageResource(R.drawable.paimingjianer);
			}
		}
		return view;
	}

	@Override    public View getChildView(int i, int i2, boolean b, View view, ViewGroup viewGroup) {
		MatchHeaderHolder holder;
		if (view == null) {
			view  = this.inflater.inflate(R.layout.layout_member_match,null);
			holder = new MatchHeaderHolder(this);
			holder.hostPortrait  = (CVPortraitView) view.findViewById(2131362152);
			holder.hostNameText = (TextView) view.findViewById(2131362153);
			holder.roomNameText = (TextView) view.findViewById(2131362154);
			holder.roomCountText = (TextView) view.findViewById(2131362155);
			holder.joinLayout  = (LinearLayout) view.findViewById(R.id.include02);
			holder.guestPortrait = (CVPortraitView) view.findViewById(2131362157);
			holder.guestNameText = (TextView) view.findViewById(2131362158);
			holder.guestLevelText  = (TextView) view.findViewById(2131362159);
			holder.vsText = (TextView) view.findViewById(2131362160);

			view.setTag(holder);
		}else{
			holder = (MatchHeaderHolder) view.getTag();
		}
		// Here b is the last-child flag, so only the final row gets the list-end background and
		// the others get a flat grey.
		if ( b){
			view.setBackgroundResource(R.drawable.list_end_bg);
		}else{
			view.setBackgroundColor(Color.rgb(246,246,246));
		}
		if(this.myJoin.myWars!=null){
			List<RoomRankEntry> infos = this.myJoin.myWars.get(i).getRankListInfo();
			if (infos!=null&& infos.size()>0){
				// Row i2 shows entries i2*2 and i2*2+1; for row 1 of a 5-entry list these are
				// indices 2 and 3, labelled 3/5 and 4/5.
				RoomRankEntry info = infos.get(i2*2);
				UserProfile profile = new UserProfile();
				profile.setTopUserLevel(info.getTopUserLevel());
				profile.setUserId(info.getUserId());
				// The portrait image address is a fixed base string with the entry's icon id
				// appended.
				profile.setUserImage("http://app.example/images"+info.getIconId());
				holder.hostPortrait.setUserData(profile);
				holder.hostNameText.setText(info.getUserAlias());
				holder.roomNameText.setText(String.format(myJoin.getString(R.string.room_name_text),(i2*2+1)+"/"+infos.size()));
				// A net change equal to Double.MAX_VALUE is shown as -.-- with no colour span.
				if (info.getNetChange() == Double.MAX_VALUE){
					holder.roomCountText.setText(String.format(myJoin.getString(R.string.room_count_text),"-.--"));
				} else{
					// Net change is scaled by 100 and printed with two decimals: 0.0345 becomes
					// +3.45 and -0.012 becomes -1.20, because negative values already carry their
					// own sign.
					String content = String.format(myJoin.getString(R.string.room_count_text),   info.getNetChange()>0 ? "+"+String.format("%.2f",info.getNetChange()*100) : String.format("%.2f",info.getNetChange()*100));
					SpannableStringBuilder style=new SpannableStringBuilder(content);
					// Positive, negative and zero each map to their own colour resource.
					int colorRes;
					if (info.getNetChange()>0){
						colorRes = myJoin.getResources().getColor(R.color.item_pass);
					} else if (info.getNetChange()<0){
						colorRes = myJoin.getResources().getColor(R.color.item_nopass);
					} else {
						colorRes = myJoin.getResources().getColor(R.color.item_normal);
					}
					// The span runs from character 6 to the end, so the first six characters of
					// the formatted label keep the default colour.
					style.setSpan(new ForegroundColorSpan(colorRes),6,content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.roomCountText.setText(style);
				}
				// The right column is filled only when the odd index exists; in a 5-entry list,
				// row 2 has only index 4.
				if ((i2*2+1)<infos.size()){
					holder.joinLayout.setVisibility(View.VISIBLE);
					RoomRankEntry info2 = infos.get(i2*2+1);
					UserProfile profile2 = new UserProfile();
					profile2.setTopUserLevel(info2.getTopUserLevel());
					profile2.setUserId(info2.getUserId());
					profile2.setUserImage("http://app.example/images"+info2.getIconId());
					holder.guestPortrait.setUserData(profile2);
					holder.guestNameText.setText(info2.getUserAlias());
					holder.guestLevelText.setText(String.format(myJoin.getString(R.string.room_name_text), (i2*2+2)+"/" + infos.size()));
					if (info2.getNetChange() == Double.MAX_VALUE){
						holder.vsText.setText(String.format(myJoin.getString(R.string.room_count_text),"-.--"));
					} else{
						String content = String.format(myJoin.getString(R.string.room_count_text),   info2.getNetChange()>0 ? "+"+String.format("%.2f",info2.getNetChange()*100) : String.format("%.2f",info2.getNetChange()*100));
						SpannableStringBuilder style=new SpannableStringBuilder(content);
						int colorRes;
						if (info2.getNetChange()>0){
							colorRes = myJoin.getResources().getColor(R.color.item_pass);
						} else if (info2.getNetChange()<0){
							colorRes = myJoin.getResources().getColor(R.color.item_nopass);
						} else {
							colorRes = myJoin.getResources().getColor(R.color.item_normal);
						}
						style.setSpan(new ForegroundColorSpan(colorRes),6,content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						holder.vsText.setText(style);
					}
				}else{
					// INVISIBLE keeps the right half's space and hides data left over from a
					// recycled row.
					holder.joinLayout.setVisibility(View.INVISIBLE);
				}
			}
		}
		return view;
	}

	/**
	 * Children report themselves as not selectable.
	 */
	@Override    public boolean isChildSelectable(int i, int i2) {
		return false;
	}
}

/*
 * Binds game room entries to RecyclerView rows through BaseHeaderAdapter's item hooks. The
 * activity passes its room list in through setData, which keeps the reference and redraws every
 * row. Each bind sizes the cover image from the screen width and loads it with a placeholder. It
 * then formats the date span, picks the status icons and attaches a click listener for that room.
 */
package com.obsalia.xttz.ota.gameroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.matchcenter.result.MatchInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

/**
 * 游戏房间列表适配器
 *
 */
public class GameRoomAdapter extends BaseHeaderAdapter<GameRoomViewHolder>{
	/**
	 * Null until setData is called; getMyItemCount reports zero rows until then.
	 */
	private List<MatchInfo> rooms = null;
	Context context ;
	private View view;

	public GameRoomAdapter(Context context) {
		super(context);
		this.context = context;
	}

	public GameRoomAdapter(Context context, View v) {
		super(context, v);
		this.context = context;
		view = v;
	}

	//条目数,返回列表的size()
	@Override
	public int getMyItemCount() {
		return rooms == null ? 0 : rooms.size();
	}

	//绑定viewHolder
	@Override
	public void onBindMyViewHolder(ItemViewHolder holderInfo, int position) {
		GameRoomViewHolder holder = (GameRoomViewHolder)holderInfo;

		MatchInfo room = rooms.get(position);

		// Cover height scales with screen width at a 300:1080 ratio; on a 720-pixel-wide screen
		// that is 720*300/1080 = 200 pixels.
		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, AppGlobal.getInstance().getScreenWidth() * 300 / 1080);
		holder.coverImage.setLayoutParams(rllp);
		RequestHelper.getImage(room.getImage(), UserFacade.getUserId(), holder.coverImage,
				R.drawable.no_game_room_image, R.drawable.no_game_room_image);

		holder.nameText.setText(room.getName());

		// Only the value 1 shows the hot badge; INVISIBLE keeps its space so the row layout does
		// not shift.
		if (room.getIsHot() == 1) {
			holder.hotIcon.setVisibility(View.VISIBLE);
		} else {
			holder.hotIcon.setVisibility(View.INVISIBLE);
		}

		// Shows begin and end as month-day dates joined by a hyphen.
		String time = String.format("%s-%s",
				TimeFormatUtils.transferLongToDate("MM月dd日",room.getBeginTime()),
				TimeFormatUtils.transferLongToDate("MM月dd日",room.getEndTime()));
		holder.timeText.setText(time);
		holder.awardText.setText(room.getAward());

		// Enroll status codes 1, 2 and 3 each map to one icon, and match status codes below do the
		// same.
		if (room.getEnrollStatus() == 1) {
			holder.enrollStatusIcon.setImageResource(R.drawable.room_enroll_concern);
		} else if (room.getEnrollStatus() == 2) {
			holder.enrollStatusIcon.setImageResource(R.drawable.room_no_enroll);
		} else if (room.getEnrollStatus() == 3) {
			holder.enrollStatusIcon.setImageResource(R.drawable.room_enroll_end);
		}

		if (room.getMatchStatus() == 1) {
			holder.matchStatusIcon.setImageResource(R.drawable.room_match_running);
		} else if (room.getMatchStatus() == 2) {
			holder.matchStatusIcon.setImageResource(R.drawable.room_match_no_start);
		} else if (room.getMatchStatus() == 3) {
			holder.matchStatusIcon.setImageResource(R.drawable.room_match_over);
		}

		// A new listener is made on each bind so the click opens the room now bound to this
		// holder, even after recycling.
		holder.itemView.setOnClickListener(new GameRoomItemClickListener(this, room));
	}

	//创建viewHolder
	@Override
	public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_group, parent, false);

		return new GameRoomViewHolder(view);
	}

	public void setData( List<MatchInfo> roomList ){

		this.rooms = roomList;
		this.notifyDataSetChanged();
	}

}

/*
 * Binds each entry of the owning CVMySubManagerList's items to a cv_list_mysubmanager_item row
 * showing portrait, alias, level, a colour-coded profit percentage, remaining days and a renew
 * button. A row is inflated once and its child views are cached in a MySubManagerViewHolder kept
 * as the view tag. Every getView then rewrites all fields from the item at that position. Items
 * are read straight from list.items, so the adapter always shows whatever the list currently
 * holds.
 */
package com.obsalia.xttz.view.subperson;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.subscribelist.response.SubscribeListItem;
import com.obsalia.xttz.util.BitmapConverter;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class MySubManagerAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	final CVMySubManagerList list;
	
	public MySubManagerAdapter(CVMySubManagerList list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// A null item list counts as empty, so no rows are drawn until items are set.
		return null == list.items ? 0 : list.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MySubManagerViewHolder holder = null;
		
		if (null == convertView) {
			// Inflated without a parent, so the row is not attached here; the ListView attaches
			// it.
			convertView = inflater.inflate(R.layout.cv_list_mysubmanager_item, null);
			holder = new MySubManagerViewHolder(list);
			holder.portrait = (CVPortraitView) convertView.findViewById(R.id.cv_user_image);
			holder.nameText = (TextView) convertView.findViewById(R.id.cv_me_name_textview);
			holder.levelText = (TextView) convertView.findViewById(R.id.cv_me_level_textview);
			holder.profitText = (TextView) convertView.findViewById(R.id.cv_me_profit_textview);
			holder.daysText = (TextView) convertView.findViewById(R.id.cv_me_dayremain_textview);
			holder.renewButton = (Button) convertView.findViewById(R.id.cv_me_renew_button);

			// The holder rides on the row as its tag, so a recycled convertView skips the
			// findViewById lookups.
			convertView.setTag(holder);
		} else
			holder = (MySubManagerViewHolder) convertView.getTag();
		
		if (null != list.items) {
			
			SubscribeListItem info = list.items.get(position);
			
			UserProfile profile = new UserProfile();
			profile.setTopUserLevel(info.getTopUserLevel());
			profile.setUserId(info.getUserId());
			// The portrait URL is a fixed image base URL followed directly by the item's icon id,
			// with no separator added here.
			profile.setUserImage("http://images.example/images" + info.getIconId());
		
			holder.portrait.setUserData(profile);
			holder.nameText.setText(info.getUserAlias());
			holder.levelText.setText("Lv." + info.getLevel());
			// A profit equal to Double.MAX_VALUE hides the text. Visibility is set in both
			// branches because a recycled row keeps its previous state.
			if (info.getProfit() == Double.MAX_VALUE) {
				holder.profitText.setVisibility(View.GONE);
			} else {
				holder.profitText.setVisibility(View.VISIBLE);
				// The raw profit is scaled by 100 before formatting to 2 decimals, e.g. 0.1234 is
				// passed to getFormatFloat as 12.34.
				String profitString = "" + BitmapConverter.getFormatFloat((float) info.getProfit() * 100.0F, 2);
				SpannableStringBuilder style = new SpannableStringBuilder(String.format(list.getResources().getString(R.string.lucky_my_profit), profitString));
				if (info.getProfit() > 0) {
					// The colour covers index 5 to the end of the formatted lucky_my_profit text,
					// and setSpan throws if that text is shorter than 5 characters. The sign test
					// uses the unscaled profit: above 0 gives city_profit, exactly 0 gives
					// city_flat, below 0 gives city_loss.
					style.setSpan(new ForegroundColorSpan(list.getResources().getColor(R.color.city_profit)), 5,
							style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (info.getProfit() == 0){
					style.setSpan(new ForegroundColorSpan(list.getResources().getColor(R.color.city_flat)), 5,
							style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					style.setSpan(new ForegroundColorSpan(list.getResources().getColor(R.color.city_loss)), 5,
							style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				holder.profitText.setText(style);
			}
			
			// A fresh listener per bind captures the current item, so a recycled row never opens
			// renewal for the item it showed before.
			holder.renewButton.setOnClickListener(new RenewClickListener(this, info));
			
			holder.renewButton.setVisibility(View.VISIBLE);
			// Colour and visibility are reset on every bind because the same row view is reused
			// across items.
			holder.daysText.setTextColor(list.getResources().getColor(R.color.city_profit));
			// A negative surplus day count shows the expired label; zero or more shows the count,
			// e.g. 3 gives the remaining-days text with 3.
			if (info.getSurplusDays() < 0) {
				holder.daysText.setText("已过期");
			} else {
				holder.daysText.setText("剩余" + info.getSurplusDays() + "天");
			}
		}
		
		return convertView;
	}

}

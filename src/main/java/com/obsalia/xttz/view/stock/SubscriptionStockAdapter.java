/*
 * Turns the owner's dynamicList into rows using the same row layout as the all-friends list, but
 * every row here shows the operation card. getView inflates once, caches child views in a
 * SubscriptionViewHolder kept as the row's tag, and sets every field again on reuse. Date and time
 * headers are grouped against the previous item. Tapping the card opens stock details through
 * StockDetailClickListener, and the list is read live, so changes need notifyDataSetChanged.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class SubscriptionStockAdapter extends BaseAdapter {
	final CVSubscriptionFriendOperStockDynamic owner;
	
	private LayoutInflater inflater;
	
	public SubscriptionStockAdapter(CVSubscriptionFriendOperStockDynamic owner , Context context){ 
		this.owner = owner;
		inflater = LayoutInflater.from(context); 
	}
	
	@Override
	public int getCount() {
				// A null list counts as zero rows.
				return owner.dynamicList == null ? 0 : owner.dynamicList.size();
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
				SubscriptionViewHolder holder = null;
				// New rows inflate and look up their views once; recycled rows reuse the tagged
				// holder. Every field below is therefore set on each bind, or an earlier row's
				// values would show.
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.client_adapter_stock_dynamic_sub, null);
					holder = new SubscriptionViewHolder(owner);
					holder.portrait = (CVPortraitView) convertView.findViewById(R.id.cv_portrait);
					holder.dateText = (TextView)convertView.findViewById(R.id.tv_date);
					holder.nameText = (TextView)convertView.findViewById(R.id.user_name);
					holder.timeText = (TextView)convertView.findViewById(R.id.tv_time);
					holder.clickLayout = (RelativeLayout)convertView.findViewById(R.id.rl_click);
					holder.operationText = (TextView)convertView.findViewById(R.id.tv_operation);
					holder.bottomLayout = (LinearLayout)convertView.findViewById(R.id.ll_bottom);
					holder.stockNameText = (TextView)convertView.findViewById(R.id.tv_stock_name);
					holder.buyPriceText = (TextView)convertView.findViewById(R.id.tv_buy_price);
					holder.sellPriceText = (TextView)convertView.findViewById(R.id.tv_sell_price);
					holder.profitText = (TextView)convertView.findViewById(R.id.tv_profit);
					holder.detailText = (TextView)convertView.findViewById(R.id.tv_operation_detail);
					convertView.setTag(holder);
				}else{
					holder = (SubscriptionViewHolder) convertView.getTag();
				}
				if(owner.dynamicList != null){
					// Becomes true when a sell or buy price is shown, and then controls the bottom
					// bar.
					boolean ifNeedBottom = false; 
					DynamicInfo dynamicInfo = owner.dynamicList.get(position);
					// The portrait gets a fresh profile whose image path is the icon id appended
					// to a fixed base.
					UserProfile userProfile = new UserProfile();
					userProfile.setTopUserLevel(dynamicInfo.getTopUserLevel());
					userProfile.setUserId(dynamicInfo.getUserId());
					userProfile.setUserImage("http://stockapp.example/images" + dynamicInfo.getIconId());
					holder.portrait.setUserData(userProfile);
					holder.nameText.setText("" + dynamicInfo.getUserAlias() );
					// The date header shows only when this item's day differs from the previous
					// item's. The time is hidden only when the date is hidden and the HH:mm text
					// also matches. So 09:30 today after 09:30 yesterday still shows its time.
					if(position !=0){
						if(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日",dynamicInfo.getTime()).equals(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日",owner.dynamicList.get(position - 1).getTime()))){
							holder.dateText.setVisibility(View.GONE);
						}else{
							holder.dateText.setVisibility(View.VISIBLE);
							holder.dateText.setText("" + TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", Long.valueOf(dynamicInfo.getTime())) );
						}
						if(holder.dateText.getVisibility() == View.GONE && TimeFormatUtils.transferLongToDate("HH:mm",dynamicInfo.getTime()).equals(TimeFormatUtils.transferLongToDate("HH:mm",owner.dynamicList.get(position - 1).getTime()))){
							holder.timeText.setVisibility(View.GONE);
						}else{
							holder.timeText.setVisibility(View.VISIBLE);
							holder.timeText.setText("" + TimeFormatUtils.transferLongToDate("HH:mm", Long.valueOf(dynamicInfo.getTime())) );
						}
					}else{
						holder.timeText.setVisibility(View.VISIBLE);
						holder.dateText.setVisibility(View.VISIBLE);
						holder.dateText.setText("" + TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", Long.valueOf(dynamicInfo.getTime())) );
						holder.timeText.setText("" + TimeFormatUtils.transferLongToDate("HH:mm", Long.valueOf(dynamicInfo.getTime())) );
					}
					switch (dynamicInfo.getOperation()) {
						case 1://买入
							holder.operationText.setText("买入");
							holder.sellPriceText.setVisibility(View.GONE);
							holder.profitText.setVisibility(View.GONE);
							break;
						case 2://卖出
							ifNeedBottom = true;
							holder.operationText.setText("卖出");
							holder.sellPriceText.setVisibility(View.VISIBLE);
							holder.sellPriceText.setText("卖出价：" + dynamicInfo.getSellPrice());
							// Double.MAX_VALUE marks a profit with nothing to show. Otherwise the
							// fraction becomes a two-decimal percent, so 0.125 shows as 12.50%.
							if(dynamicInfo.getProfit() == Double.MAX_VALUE){
								holder.profitText.setVisibility(View.GONE);
							}else{
								holder.profitText.setVisibility(View.VISIBLE);
								holder.profitText.setText("盈亏:" + String.format("%.2f", dynamicInfo.getProfit() * 100) + "%");
							}
							break;
						case 3://委买
							holder.operationText.setText("委买");
							holder.sellPriceText.setVisibility(View.GONE);
							holder.profitText.setVisibility(View.GONE);
							break;
						case 4://委卖
							holder.operationText.setText("委卖");
							holder.sellPriceText.setVisibility(View.GONE);
							holder.profitText.setVisibility(View.GONE);
							break;
						case 5://取消委买
							holder.operationText.setText("取消委买");
							holder.sellPriceText.setVisibility(View.GONE);
							holder.profitText.setVisibility(View.GONE);
							break;
						case 6://取消委卖
							holder.operationText.setText("取消委卖");
							holder.sellPriceText.setVisibility(View.GONE);
							holder.profitText.setVisibility(View.GONE);
							break;
					}
					// The first two characters of the stock id are dropped, so ab600000 shows as
					// 600000; an id shorter than two characters throws.
					holder.stockNameText.setText(dynamicInfo.getStockName() + "(" + dynamicInfo.getStockId().substring(2) + ")");
					// A buy price of exactly 0 counts as absent and hides the field.
					if(dynamicInfo.getBuyPrice() == 0){
						holder.buyPriceText.setVisibility(View.GONE);
					}else{
						ifNeedBottom = true;
						holder.buyPriceText.setVisibility(View.VISIBLE);
						holder.buyPriceText.setText("买入价：" + dynamicInfo.getBuyPrice());
					}
					if(ifNeedBottom){
						holder.bottomLayout.setVisibility(View.VISIBLE);
					}else{
						holder.bottomLayout.setVisibility(View.GONE);
					}
					// A null or empty detail hides the reason line.
					if(dynamicInfo.getDetail() != null && ! "".equals(dynamicInfo.getDetail())){
						holder.detailText.setVisibility(View.VISIBLE);
						holder.detailText.setText("操作原因：" + dynamicInfo.getDetail());
					}else{
						holder.detailText.setVisibility(View.GONE);
					}
					// A fresh listener on each bind keeps a recycled row pointing at the item it
					// now shows.
					holder.clickLayout.setOnClickListener(new StockDetailClickListener(this , dynamicInfo));
				}
				return convertView;
			}
}

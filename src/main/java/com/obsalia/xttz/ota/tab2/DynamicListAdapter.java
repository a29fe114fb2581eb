/*
 * Builds the rows of the operation history list from the owner's dynamicList, which the adapter
 * reads directly on every call instead of keeping its own copy. Each row caches a
 * DynamicViewHolder in the view tag. A row shows a date header and a time only when they differ
 * from the previous entry, and fills price and profit fields by operation code. Each bind also
 * attaches share and cancel listeners that carry the row position back to the owner.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.util.TimeFormatUtils;

/***********************************************<br>
 * 动态信息显示 列表显示适配器
 * **********************************************
 */
class DynamicListAdapter extends BaseAdapter//为容器装配项
{
	private LayoutInflater inflater = null;
	final OTAMyOperStockDynamic owner;
	public DynamicListAdapter(OTAMyOperStockDynamic owner, Context context)
	{
		super();
		this.owner = owner;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()//获取项数目
	{
		// A null list counts as empty, so the list view shows no rows until the owner sets one.
		return this.owner.dynamicList == null ? 0 : this.owner.dynamicList.size();
	}

	public Object getItem(int arg0)//获取项对象
	{
		return this.owner.dynamicList == null ? null : this.owner.dynamicList.get(arg0);
	}

	@Override
	public long getItemId(int position)//获取某数据项在ListView中的ID，无用
	{
		// Every row reports id 0; rows are identified by position, which the click listeners
		// carry.
		return 0L;
	}

	/*************************************************************************<br>
	 * //获取每个数据项对应的View函数<br>
	 *    显示具体内容到某个listView的item中（界面中）<br>
	 * @param position
	 * @param convertView
	 * @param parent
	 * @return
	 * ************************************************************************
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		//初始化局部变量dynamicViewHolder
		DynamicViewHolder dynamicViewHolder = null;
		// A null convertView means no recycled row is available, so a fresh layout is inflated and
		// its child views are looked up once and kept in the holder.
		if (convertView == null)
		{
			//convertView数据项无内容，加载R.layout.item_my_dynamic
			convertView = this.inflater.inflate(R.layout.item_my_dynamic, null);
			//数据项holer创建
			dynamicViewHolder = new DynamicViewHolder(this.owner);
			//holder各个控件初始化
			dynamicViewHolder.date = ((TextView)convertView.findViewById(R.id.tv_date));
			dynamicViewHolder.time = ((TextView)convertView.findViewById(R.id.tv_time));
			dynamicViewHolder.operation = ((TextView)convertView.findViewById(R.id.tv_operation));
			dynamicViewHolder.stockName = ((TextView)convertView.findViewById(R.id.tv_name_code));
			dynamicViewHolder.detailLayout = ((LinearLayout)convertView.findViewById(R.id.layout_details));
			dynamicViewHolder.buyPrice = ((TextView)convertView.findViewById(R.id.tv_buy_price));
			dynamicViewHolder.detail = ((TextView)convertView.findViewById(R.id.tv_operator_detail));
			dynamicViewHolder.shareButton = ((Button)convertView.findViewById(R.id.bt_share));
			dynamicViewHolder.cancelButton = ((Button)convertView.findViewById(R.id.bt_cancle));
			dynamicViewHolder.sellPrice = ((TextView)convertView.findViewById(R.id.tv_sell_price));
			dynamicViewHolder.profit = ((TextView)convertView.findViewById(R.id.tv_profit));
			// The holder is stored in the tag so a recycled row skips the findViewById lookups.
			convertView.setTag(dynamicViewHolder);
		}
		else
		{
			//复用已有的holder
			dynamicViewHolder = (DynamicViewHolder)convertView.getTag();
		}

		// When dynamicList is null the row is returned without being filled.
		if (this.owner.dynamicList != null)
		{
			//动态信息不为空，获取position位置的信息并开始显示值
			DynamicInfo dynamicInfo = (DynamicInfo)this.owner.dynamicList.get(position);
			// Headers are decided by comparing with the previous entry. For example, entries at
			// 09:30 and 14:10 on the same day show one date and two times.
			if (position != 0)
			{//判断如出现新的日期，则显示日期否则隐藏
				// Dates are compared as formatted day strings, so a second entry on the same
				// calendar day hides its date even when it is hours later.
				if (!TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", Long.valueOf(dynamicInfo.getTime())).equals(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", Long.valueOf(((
						DynamicInfo)this.owner.dynamicList.get(position - 1)).getTime()))))
				{//显示日期
					dynamicViewHolder.date.setVisibility(View.VISIBLE);
					dynamicViewHolder.date.setText(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", Long.valueOf(dynamicInfo.getTime())) + "");
				}
				else
				{//隐藏日期
					dynamicViewHolder.date.setVisibility(View.GONE);
				}
				//判断如出现新的时间，则显示时分信息否则隐藏
				if (!TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(dynamicInfo.getTime())).equals(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", Long.valueOf(((DynamicInfo)this.owner.dynamicList.get(position - 1))
						.getTime()))))
				{//显示具体时分信息
					// The time comparison includes date, hour and minute. Entries in the same
					// minute show the time once, while the same clock time on different days still
					// shows it.
					dynamicViewHolder.time.setVisibility(View.VISIBLE);
					dynamicViewHolder.time.setText(TimeFormatUtils.transferLongToDate("HH:mm", Long.valueOf(dynamicInfo.getTime())) + "");
				}
				else
				{//隐藏时分信息
					dynamicViewHolder.time.setVisibility(View.GONE);
				}
			}
			else
			{//position为开始位置，第一条不进行比对，显示日期与时分
				// The first row has no predecessor, so date and time are always shown; visibility
				// is set again because a recycled row may have them hidden.
				dynamicViewHolder.time.setVisibility(View.VISIBLE);
				dynamicViewHolder.date.setVisibility(View.VISIBLE);
				dynamicViewHolder.date.setText(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日", Long.valueOf(dynamicInfo.getTime())) + "");
				dynamicViewHolder.time.setText(TimeFormatUtils.transferLongToDate("HH:mm", Long.valueOf(dynamicInfo.getTime())) + "");
			}
			// clear becomes true for sell entries or for any entry with a nonzero buy price, and
			// it decides whether the price detail block is shown.
			boolean clear = false;//是否显示详细布局
			switch (dynamicInfo.getOperation())
			{
			case 1://买入
				dynamicViewHolder.operation.setText("买入");
				dynamicViewHolder.sellPrice.setVisibility(View.GONE);
				dynamicViewHolder.profit.setVisibility(View.GONE);
				break;
			case 2://卖出信息显示
				clear = true;
				dynamicViewHolder.operation.setText("卖出");
				dynamicViewHolder.sellPrice.setVisibility(View.VISIBLE);//设置显示    卖出价：
				dynamicViewHolder.sellPrice.setText("卖出价：" + dynamicInfo.getSellPrice());
				// A profit equal to Double.MAX_VALUE is treated as having no value and hides the
				// profit field.
				if (dynamicInfo.getProfit() == 1.7976931348623157E+308D)//最大值，则隐藏
				{
					dynamicViewHolder.profit.setVisibility(View.GONE);
				}
				else
				{//盈亏不为最大值则显示出
					dynamicViewHolder.profit.setVisibility(View.VISIBLE);
					// Profit is a ratio shown as a percentage with two decimals; for example,
					// 0.0525 becomes 盈亏:5.25%.
					dynamicViewHolder.profit.setText("盈亏:" + String.format("%.2f%%", new Object[] { Double.valueOf(dynamicInfo.getProfit() * 100.0D) }));
				}
				break;
			case 3://委买
				dynamicViewHolder.operation.setText("委买");
				dynamicViewHolder.sellPrice.setVisibility(View.GONE);
				dynamicViewHolder.profit.setVisibility(View.GONE);
				break;
			case 4://委卖
				dynamicViewHolder.operation.setText("委卖");
				dynamicViewHolder.sellPrice.setVisibility(View.GONE);
				dynamicViewHolder.profit.setVisibility(View.GONE);
				break;
			case 5://取消委买
				dynamicViewHolder.operation.setText("取消委买");
				dynamicViewHolder.sellPrice.setVisibility(View.GONE);
  				dynamicViewHolder.profit.setVisibility(View.GONE);
  				break;
			case 6://取消委卖
				dynamicViewHolder.operation.setText("取消委卖");
				dynamicViewHolder.sellPrice.setVisibility(View.GONE);
				dynamicViewHolder.profit.setVisibility(View.GONE);
				break;
			}
			//显示股票名称(代码)
			dynamicViewHolder.stockName.setText(dynamicInfo.getStockName() + "(" + dynamicInfo.getStockId().substring(2) + ")");
			// A buy price of exactly 0.0 hides the field; any other value is shown and also makes
			// the detail block visible.
			if (dynamicInfo.getBuyPrice() == 0.0D)
			{//买入价为0，隐藏买入价
				dynamicViewHolder.buyPrice.setVisibility(View.GONE);
			}
			else
			{//买入价不为0，则赋值并显示详细布局
				clear = true;
				dynamicViewHolder.buyPrice.setVisibility(View.VISIBLE);
				dynamicViewHolder.buyPrice.setText("买入价：" + dynamicInfo.getBuyPrice() + "");
			}
			//显示详细布局
			if (clear)
			{
				dynamicViewHolder.detailLayout.setVisibility(View.VISIBLE);
			}
			else
			{//隐藏详细布局
				dynamicViewHolder.detailLayout.setVisibility(View.GONE);
			}
			//判断是否显示操作原因
			if ((dynamicInfo.getDetail() != null) && (!"".equals(dynamicInfo.getDetail())))
			{
				//赋值"操作原因:"+内容并显示，否则不显示
				dynamicViewHolder.detail.setVisibility(View.VISIBLE);
				dynamicViewHolder.detail.setText("操作原因：" + dynamicInfo.getDetail());
			}
			else
			{//操作原因隐藏
				// Null and empty reasons both hide the reason line.
				dynamicViewHolder.detail.setVisibility(View.GONE);
			}
			//分享按钮的点击监听事件绑定，弹出分享框
			dynamicViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
			//取消按键点击事件绑定
			dynamicViewHolder.cancelButton.setOnClickListener(new DeleteClickListener(this, position));
		}

		// The share and cancel listeners are rebuilt on each bind, so a recycled row's buttons
		// report the position just shown.
		return convertView;
	}
}

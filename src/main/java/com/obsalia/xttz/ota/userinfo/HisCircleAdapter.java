/*
 * Feeds the moments list of an OTAHisCircle screen into a list view, one row per moment. Each row
 * shows a month-day date label, the post text and an image grid. Rows are drawn straight from
 * circle.moments, which the owning screen fills and refreshes. The date label is hidden when it
 * repeats the row above, so same-day posts group under one date. Images are added to the grid on
 * every bind and loaded through RequestHelper.getImage.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.GridLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.response.MomentInfo;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.TimeFormatUtils;

/**
 * OTA他人朋友圈页面数据适配器
 */
class HisCircleAdapter extends BaseAdapter {

    final OTAHisCircle circle;
	private LayoutInflater inflater;

	public HisCircleAdapter(OTAHisCircle circle, Context context) {
		this.circle = circle;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be attached before any moments have
		// loaded.
		return circle.moments == null ? 0 : circle.moments.size();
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
		HisCircleViewHolder holder;
		// A new row inflates the layout once and caches its three views in a holder stored as the
		// view's tag. A recycled row reads the holder back from the tag and skips the findViewById
		// lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ota_main_similar_item,
					null);

			holder = new HisCircleViewHolder(circle);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.ota_main_circle_item_date);
			holder.imageGrid = (GridLayout) convertView
					.findViewById(R.id.ota_item_circle_gridlayout);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.ota_main_main_item_stock_content);

			convertView.setTag(holder);
		} else {
			holder = (HisCircleViewHolder) convertView.getTag();
		}
		if (circle.moments != null) {
			MomentInfo item = circle.moments.get(position);
			String text = TimeFormatUtils.transferLongToDate("MM月dd日", item.getTime());

			// Dates compare as formatted month-day strings. For example, two posts on the same day
			// both format to the same text, so the second row's label is made INVISIBLE. It keeps
			// its space, which keeps rows aligned.
			if (position > 0) { // 判断前一条记录的日期，相同则日期隐藏
				String previous = TimeFormatUtils.transferLongToDate("MM月dd日",
						circle.moments.get(position - 1).getTime());
				if (previous.equals(text))
					holder.dateView.setVisibility(View.INVISIBLE);
				else {
					// Visibility must be reset here because a recycled row may carry INVISIBLE
					// from an earlier binding.
					holder.dateView.setVisibility(View.VISIBLE);
					holder.dateView.setText(text);
				}
			} else {
                holder.dateView.setVisibility(View.VISIBLE);
                holder.dateView.setText(text);
            }
			text = item.getStockName();
			// A stock name is wrapped in '#' marks and put before the message; a null name adds
			// nothing.
			holder.contentView.setText((text == null ? "" : "#" + text + "#")
					+ item.getMsg());
			// A null or empty images field hides the grid entirely, using GONE so it takes no
			// space.
			if (item.getImages() == null || "".equals(item.getImages())) {
				holder.imageGrid.setVisibility(View.GONE);
			} else {
				String imageLink = "http://img.images.example/";
				String imgSize = "@100w_100h_1e_1c";
				// The images field is a comma-separated list of ids, one ImageView per id.
				String[] imgIconID = item.getImages().split(",");
				holder.imageGrid.setVisibility(View.VISIBLE);
				// 动态添加ImageView
				holder.imageGrid.removeAllViews();
				for (int i = 0; i < imgIconID.length; i++) {
					ImageView imageView = new ImageView(circle);
					LayoutParams parameterL;
					// A lone image fills the grid's single cell.
					if (imgIconID.length == 1) { // 只有一张图片时单独处理，填满整个区域
						parameterL = new LayoutParams(
								GridLayout.spec(0),
								GridLayout.spec(0));
						parameterL.width = LayoutParams.MATCH_PARENT;
						parameterL.height = LayoutParams.MATCH_PARENT;
						parameterL.setGravity(Gravity.FILL);
					} else {
						// Two or more images fill a two-column grid. Image i goes to row i/2 and
						// column i%2, so i=3 lands at row 1, column 1. It gets 39dp sides and a
						// dp2px(1) left and top margin.
						parameterL = new LayoutParams(
								GridLayout.spec(i / 2),
								GridLayout.spec(i % 2));

						parameterL.width = circle.app.dp2px(39);
						parameterL.height = circle.app.dp2px(39);
						parameterL.setMargins(
								circle.app.dp2px(i % 2), circle.app.dp2px(i / 2),
								0, 0);
					}
					holder.imageGrid.addView(imageView, parameterL);
					// Each image id is loaded into its ImageView, with ic_launcher passed for both
					// drawable arguments.
					RequestHelper.getImage(imageLink, imgSize, imgIconID[i],
							circle.userId, imageView,
							R.drawable.ic_launcher,
							R.drawable.ic_launcher, null);
				}
			}
		}
		return convertView;
	}
}

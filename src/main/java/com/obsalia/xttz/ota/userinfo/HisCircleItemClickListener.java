/*
 * Opens the comment detail screen for a tapped moment. It copies that moment's fields into a new
 * Moments object and sends it under the "circleInfo" extra.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.ota.circle.OTACircleCommentDetail;

class HisCircleItemClickListener implements OnItemClickListener {

    final OTAHisCircle circle;

	HisCircleItemClickListener(OTAHisCircle circle) {
	    this.circle = circle;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 跳转到评论详情页面
		Intent intent = new Intent(circle, OTACircleCommentDetail.class);
		// The list holds MomentInfo items, but the detail screen is handed a Moments, so the
		// fields are copied over one by one.
		Moments item = new Moments();
		item.setMomentsId(circle.moments.get(position).getMomentsId());
		item.setStockName(circle.moments.get(position).getStockName());
		item.setStockId(circle.moments.get(position).getStockId());
		item.setMsg(circle.moments.get(position).getMsg());
		item.setTime(circle.moments.get(position).getTime());
		// canDelete is set to 1 for every moment opened from here, whatever its source says.
		item.setCanDelete(1);
		item.setIconId(circle.moments.get(position).getIconId());
		item.setImages(circle.moments.get(position).getImages());
		item.setSupporters(circle.moments.get(position).getSupporters());
		item.setUserAlias(circle.moments.get(position).getUserAlias());
		item.setUserId(circle.moments.get(position).getUserId());
		intent.putExtra("circleInfo", item);
		circle.startActivity(intent);
	}
}

/*
 * Opens OTAStockCommentHome for the comment view's stock, passing stockId and stockName as extras.
 * Nothing happens while stockId is null.
 */
package com.obsalia.xttz.view.stock;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.stockcomment.OTAStockCommentHome;

/**
 * 金化评论-文字点击监听器
 */
class StockCommentClickListener implements View.OnClickListener {
	
	final CVStockComment comment;
	
	StockCommentClickListener(CVStockComment comment) {
		this.comment = comment;
	}
	@Override
	public void onClick(View v) {
		if (comment.stockId != null) {
			Intent it = new Intent(comment.context, OTAStockCommentHome.class); // 评论界面主页面
			it.putExtra("stockId", comment.stockId);
			// stockName is not checked and is passed as it is.
			it.putExtra("stockName", comment.stockName);
			comment.context.startActivity(it);
		}
	}
}

/*
 * Opens OTAStockDetails for one of three market indexes when its header row is clicked. The
 * clicked view id selects a fixed name and code pair, and both are passed as intent extras. The
 * activity is started from the header's context. Clicks on any other view leave the code null and
 * start nothing.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;

/********************************************************<br>
 * 指数信息<br>
 *   上证指数
 *   深圳成指
 *   创业板指
 * *******************************************************
 */
class IndexClickListener implements View.OnClickListener{
	final CVMyComHeaderView header;
	
	public IndexClickListener(CVMyComHeaderView context){
		header = context;
	}
	
	@Override
	public void onClick(View view) {
		String stockName = null;
		String stockCode = null;
		switch(view.getId()){
			case R.id.row1_layout://上证指数
				stockName = "上证指数";
				stockCode = "SH000001";
				break;
			case R.id.row2_layout://深圳成指
				stockName = "深圳成指";
				stockCode = "SZ399001";
				break;
			case R.id.row3_layout://创业板指数
				stockName = "创业板指";
				stockCode = "SZ399006";
				break;
			default:
				break;
		}
		if (stockCode != null){//进入股票信息详细界面
			Intent intent = new Intent(header.context, OTAStockDetails.class);
			intent.putExtra("stockName", stockName);
			intent.putExtra("stockCode", stockCode);
			//跳转显示指数信息
			header.context.startActivity(intent);
		}
	}
}

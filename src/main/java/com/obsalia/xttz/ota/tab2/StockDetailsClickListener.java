package com.obsalia.xttz.ota.tab2;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.util.TrendDirection;

/**********************************************************<br>
 * 查看股票详情按钮<br>
 *   股票操作
 *     刷新
 *     预测涨
 *     预测跌
 * *********************************************************
 */
class StockDetailsClickListener implements View.OnClickListener{
	final OTAStockDetails owner;
	
	public StockDetailsClickListener(OTAStockDetails msd){
		owner = msd;
	}
	
	@Override
	public void onClick(View v) {
		// One listener serves several views, chosen by view id; ids not listed are ignored.
		switch (v.getId()) {
		case R.id.mmrl_bad://预测涨
			owner.submitSupport(owner.stockCode, TrendDirection.Bull);
			break;
		case R.id.mmrl_good://预测跌
			owner.submitSupport(owner.stockCode, TrendDirection.Bear);
			break;
		case R.id.mmbt_right1://股票操作
            owner.showOperDialog();
			break;
		case R.id.mmbt_left1://返回
			owner.app.getActManager().popActivity();
			break;
		// A manual refresh reloads quotes for the current code and then reloads the support info for that
		// code.
		case R.id.mmll_anim://刷新信息
			// 手动刷新信息
			owner.loadStockQuotes(owner.stockCode);
			owner.loadSupportInfo(owner.stockCode);
			break;
		default:
			break;
		}
	}
	
}

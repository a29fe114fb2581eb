package com.obsalia.xttz.ota.game.lever;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response2.ResponseAccessor;

class SellStockCallback implements RequestListener {
	final SellStockClickListener l;

	SellStockCallback(SellStockClickListener mSellStockClickListener) {
		l=mSellStockClickListener;
	}
	
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
		// A null or empty server message falls back to a generic retry text.
		Toast.makeText(l.myTrade, (errorMsg == null||"".equals(errorMsg))?"操作失败，请重试":errorMsg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestTime) {
		Toast.makeText(l.myTrade, "操作成功", Toast.LENGTH_LONG).show();
		// A Sell status removes the row. Any other status is copied onto the row of the sold
		// leverage id, looked up again when the response arrives.
		int index = -1;
		for(int i=0;i<l.myTrade.trades.size();i++){
			if(l.myTrade.trades.get(i).getLeverageId()==l.leverageId){
				index = i;
				break;
			}
		}
		switch(ResponseAccessor.getSellStockLeverageResponseInfo().getStatus()){
		case Sell:
			if(index>=0) l.myTrade.trades.remove(index);
			break;
		default:
			if(index>=0) l.myTrade.trades.get(index).setStatus(ResponseAccessor.getSellStockLeverageResponseInfo().getStatus());
			break;
		}
		l.myTrade.adapter.notifyDataSetChanged();
		//更新杠杆币
		l.myTrade.headerView.requestQueryLeverageCoin();
	}

}

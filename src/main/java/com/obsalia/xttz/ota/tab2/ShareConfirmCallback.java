/*
 * Builds share content for one dynamic once a platform is chosen: an operation label, title, link,
 * detail text and logo image URL, all read from owner.dynamicList at position, then hands them to
 * owner.shareDynamic.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.ota.share.PlatformSelectListener;
import com.obsalia.xttz.ota.share.SharePlatform;
import com.obsalia.xttz.response2.UserFacade;

class ShareConfirmCallback implements PlatformSelectListener {

	final OTAMyOperStockDynamic owner;
	final int position;
	ShareConfirmCallback(OTAMyOperStockDynamic v, int posIdx) {
		owner = v;
		position = posIdx;
	}
	
	@Override
	public void confirm(SharePlatform platform) {
		int type = ((DynamicInfo)owner.dynamicList.get(position)).getOperation();
		
		String typeStr = "";
		// Operation codes 1 to 6 map to buy, sell, pending buy, pending sell and the two
		// cancellations; any other code leaves the label empty, so the title just lacks a verb.
		switch (type) {
		case 1:
			typeStr = "买入";
			break;
			
		case 2:
			typeStr = "卖出";
			break;
			
		case 3:
			typeStr = "委买";
			break;
			
		case 4:
			typeStr = "委卖";
			break;
			
		case 5:
			typeStr = "取消委买";
			break;
			
		case 6:
			typeStr = "取消委卖";
			break;
			
		default:
			break;
		}
		
		String stockName = ((DynamicInfo)owner.dynamicList.get(position)).getStockName();
		// The first two characters of the stock id are dropped for display, while the logo URL
		// below uses the whole id lowercased.
		String stockCode = ((DynamicInfo)owner.dynamicList.get(position)).getStockId().substring(2);
		String stockInfo = "" + stockName + "（" + stockCode + "）"; 
		String title  = "[示例理财]" + UserFacade.getUserName() + typeStr + "了" + stockInfo;
		
		String url  = "http://share.example/page/stocks/dynamic.jsp?actionId=" +
				((DynamicInfo)owner.dynamicList.get(position)).getActionId();
		
		String detailText = "";
		detailText = ((DynamicInfo)owner.dynamicList.get(position)).getDetail();
		// A null detail becomes an empty string, so no reason label is appended.
		if (detailText == null) {
			detailText = "";
		} else {
			detailText = "操作原因：" + detailText;
		}
		
		String detail = "" + UserFacade.getUserName() +  "在示例理财" + typeStr + "了" + stockInfo + detailText;
		String imgUrl  = "http://share.example/images/stocklogo/" +
				((DynamicInfo)owner.dynamicList.get(position)).getStockId().toLowerCase() + ".png";
		
		owner.shareDynamic(platform, imgUrl, title, url, detail);
	}
	
}

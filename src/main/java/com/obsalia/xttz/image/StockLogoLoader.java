package com.obsalia.xttz.image;

import android.widget.ImageView;

import com.obsalia.xttz.http.RequestHelper;

/**
 * 本地没有缓存图标时, 从服务器加载股票图标到 target
 */
public class StockLogoLoader {

	public static void getStockLogo(String stockCode, ImageView target, int loadingResId, int errorResId) {
		RequestHelper.getStockLogo(stockCode, target, loadingResId, errorResId);
	}
}

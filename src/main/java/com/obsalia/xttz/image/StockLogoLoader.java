package com.obsalia.xttz.image;

import android.widget.ImageView;

import com.obsalia.xttz.http.RequestHelper;

/**
 * Loads a stock logo from the server into the target when no copy is cached here.
 */
public class StockLogoLoader {

	public static void getStockLogo(String stockCode, ImageView target, int loadingResId, int errorResId) {
		RequestHelper.getStockLogo(stockCode, target, loadingResId, errorResId);
	}
}

/*
 * Clickable text span that opens OTAStockDetails for one stock, passing its name and code as the
 * stockName and stockCode extras. The link is drawn in a fixed colour.
 */
package com.obsalia.xttz.view;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.tab2.OTAStockDetails;

/**
 * 实现股票跳转
 */
public class StockNameSpan extends ClickableSpan {

    private String stockName, stockCode;

    public StockNameSpan(String stockName, String stockCode) {
        this.stockName = stockName;
        this.stockCode = stockCode;
    }


    @Override
    public void onClick(View widget) {
        // Builds and starts the intent from the context held by AppGlobal rather than from the
        // clicked widget's context.
        Intent intent = new Intent(AppGlobal.getInstance().getContext(), OTAStockDetails.class);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        AppGlobal.getInstance().getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(-8150322);// 设置超链接颜色
        ds.setUnderlineText(false); // 去掉下划线
    }
}

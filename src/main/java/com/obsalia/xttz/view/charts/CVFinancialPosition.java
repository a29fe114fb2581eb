/*
 * Draws a five-level order book. Sell levels fill the upper half, with the fifth level at the top
 * and the first next to a dashed middle line; buy levels fill the lower half, from the first
 * downward. updateData stores the quote's price and volume arrays, finds the largest volume across
 * both sides and invalidates. onDraw then draws the middle line, labels, prices, volume bars and
 * volume numbers, colouring prices and bars against the last close. While the sell arrays are
 * missing or shorter than five, prices and volumes show "--" and no bars are drawn.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.util.NumberFormatUtils;
import com.obsalia.xttz.stock.model.StockQuote;

public class CVFinancialPosition extends View {

	private final int grayColor = 0xff899198;
	private int redColor = 0xfffa696c;
	private int greenColor = 0xff0aa772;

	private Context context;

	private double maxVolume;

	private String[] buyLabels = new String[] { "买一", "买二", "买三", "买四", "买五" };
	private String[] sellLabels = new String[] { "卖一", "卖二", "卖三", "卖四", "卖五" };
	private int[] volBuy;
	private int[] volSell;
	private double[] priceBuy;
	private double[] priceSell;
	private double lastClose;

	private Paint textPaint;
	private Paint dashPaint;

	// text size and height of a row
	private float rowHeight;
	// vertical offset of the bars within a row
	private float barOffset;

	private float leftX;
	private float topY;
	// top of the lower half
	private float sellStartY;
	private float priceX;
	private float barX;
	private float sellVolumeX;
	private float contentWidth;
	private float contentHeight;
	private float rowGap;
	private float maxBarWidth;

	public CVFinancialPosition(Context context) {
		this(context, null);
	}

	public CVFinancialPosition(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		initPaints();
	}

	/**
	 * Red above the last close, and green for a positive price below it. Everything else is gray,
	 * which includes a price equal to the last close and any zero or negative price.
	 */
	private int priceColor(double price) {
		if(price > lastClose){
			return redColor;
		}
		if(price < lastClose && price > 0){
			return greenColor;
		} 
		return grayColor;
	}
	private void initPaints() {
		rowHeight = AppGlobal.getInstance().dp2px(12);
		barOffset = AppGlobal.getInstance().dp2px(2);
		
		leftX = AppGlobal.getInstance().dp2px(20);
		topY = AppGlobal.getInstance().dp2px(10);
		contentWidth = AppGlobal.getInstance().getScreenWidth() - leftX * 2
				- AppGlobal.getInstance().dp2px(8) * 2;
		contentHeight = AppGlobal.getInstance().dp2px(250) - topY * 2;
		// ten rows share the remaining height as gaps
		rowGap = (contentHeight - rowHeight * 2 * 5) / (5 * 2);
		// The buy half starts one gap below the middle line; with the numbers above, that is 10 +
		// 115 + 11 = 136dp.
		sellStartY = topY + contentHeight / 2 + rowGap;
		priceX = leftX + AppGlobal.getInstance().dp2px(40);
		// Bars start one gap past a 40dp price column and may grow up to one gap before
		// sellVolumeX, which leaves the last 40dp for the volume text.
		barX = priceX + AppGlobal.getInstance().dp2px(40) + rowGap;
		sellVolumeX = leftX + contentWidth - AppGlobal.getInstance().dp2px(40);
		maxBarWidth = sellVolumeX - barX - rowGap;
		
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(rowHeight);
		textPaint.setColor(grayColor);

		// dashed middle line
		dashPaint = new Paint();
		dashPaint.setAntiAlias(true);
		dashPaint.setStyle(Paint.Style.STROKE);
		dashPaint.setColor(grayColor);
		dashPaint.setStrokeWidth(1);
		DashPathEffect effects = new DashPathEffect(new float[] { 6, 8 }, 1);
		dashPaint.setPathEffect(effects);

	}

	private void drawMidLine(Canvas canvas) {
		Path path = new Path();
		path.moveTo(leftX, topY + contentHeight / 2);
		path.lineTo(leftX + contentWidth, topY + contentHeight / 2);
		canvas.drawPath(path, dashPaint);
	}

	private void drawLabels(Canvas canvas) {
		textPaint.setColor(grayColor);
		int len = sellLabels.length;
		for (int i = 0; i < len; i++) {
			// Sell labels are reversed, so row 0 shows the fifth level. Row 4, with its baseline
			// at 10 + 12 + 4 * 23 = 114dp in the example, sits just above the middle line at
			// 125dp.
			canvas.drawText(sellLabels[len - 1 - i], leftX, topY + rowHeight
					+ (rowHeight + rowGap) * i, textPaint);
		}

		len = buyLabels.length;
		for (int i = 0; i < len; i++) {
			canvas.drawText(buyLabels[i], leftX, sellStartY + rowHeight
					+ (rowHeight + rowGap) * i, textPaint);
		}
	}

	private void drawPrices(Canvas canvas) {
		// Only priceSell is checked; when it holds five or more entries, both price arrays are
		// read in full.
		if(null == priceSell || priceSell.length < 5){
			textPaint.setColor(grayColor);
			int len = sellLabels.length;
			for (int i = 0; i < len; i++) {
				canvas.drawText("--", priceX, topY + rowHeight
						+ (rowHeight + rowGap) * i, textPaint);
			}

			len = buyLabels.length;
			for (int i = 0; i < len; i++) {
				canvas.drawText("--", priceX, sellStartY + rowHeight
						+ (rowHeight + rowGap) * i, textPaint);
			}

			return;
		}
		int len = priceSell.length;
		for (int i = 0; i < len; i++) {
			// Uses the same reversal as the labels, so each price lines up with its label.
			textPaint.setColor(priceColor(priceSell[len-1-i]));
			canvas.drawText(String.format("%.2f", priceSell[len - 1 - i]), priceX, topY + rowHeight
					+ (rowHeight + rowGap) * i, textPaint);
		}

		len = priceBuy.length;
		for (int i = 0; i < len; i++) {
			textPaint.setColor(priceColor(priceBuy[i]));
			canvas.drawText(String.format("%.2f",priceBuy[i]), priceX, sellStartY + rowHeight
					+ (rowHeight + rowGap) * i, textPaint);
		}
	}

	private void drawBars(Canvas canvas) {
		if(null == volSell || volSell.length < 5){ 
			return;
		}
		int len = volSell.length;
		for (int i = 0; i < len; i++) {
			int data = volSell[len - 1 - i];
			// textPaint doubles as the bar fill. Its colour is set per row here and reset to gray
			// in drawVolumes.
			textPaint.setColor(priceColor(priceSell[priceSell.length-1-i]));
			// The width is the volume's share of maxVolume, so the largest level across both sides
			// spans the full maxBarWidth and the others are shorter.
			float barWidth = (float) (data * maxBarWidth / maxVolume);
			// Bars are right-aligned at barX + maxBarWidth and grow leftward toward the price
			// column. They are shifted down by barOffset relative to the text row.
			canvas.drawRect(new RectF(barX + maxBarWidth-barWidth, topY
					+ (rowHeight + rowGap) * i + barOffset, barX + maxBarWidth, topY + rowHeight
					+ (rowHeight + rowGap) * i + barOffset), textPaint);
		}
		
		len = volBuy.length;
		for (int i = 0; i < len; i++) {
			int data = volBuy[i];
			textPaint.setColor(priceColor(priceBuy[i]));
			float barWidth = (float) (data * maxBarWidth / maxVolume);
			canvas.drawRect(new RectF(barX + maxBarWidth-barWidth, sellStartY
					+ (rowHeight + rowGap) * i + barOffset, barX + maxBarWidth, sellStartY + rowHeight
					+ (rowHeight + rowGap) * i+ barOffset), textPaint);
		}
	}

	private void drawVolumes(Canvas canvas) {
		textPaint.setColor(grayColor);
		if(null == volSell || volSell.length < 5){ 
			float measured = textPaint.measureText("--");
			int len = buyLabels.length;
			for (int i = 0; i < len; i++) {
				// Volume text is right-aligned to the content's right edge.
				canvas.drawText("--", leftX + contentWidth - measured, topY
						+ rowHeight + (rowHeight + rowGap) * i, textPaint);
			}
			for (int i = 0; i < len; i++) {
				canvas.drawText("--", leftX + contentWidth - measured,
						sellStartY + rowHeight + (rowHeight + rowGap) * i, textPaint);
			}
			return;
		}
		int len = volSell.length;
		for (int i = 0; i < len; i++) {
			String data = NumberFormatUtils.formatNumberUnit(volSell[len - 1 - i]);
			float measured = textPaint.measureText(data);
			canvas.drawText(data, leftX + contentWidth - measured, topY
					+ rowHeight + (rowHeight + rowGap) * i, textPaint);
		}

		len = volBuy.length;
		for (int i = 0; i < len; i++) {
			String data = NumberFormatUtils.formatNumberUnit(volBuy[i]);
			float measured = textPaint.measureText(data);
			canvas.drawText(data, leftX + contentWidth - measured, sellStartY
					+ rowHeight + (rowHeight + rowGap) * i, textPaint);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawMidLine(canvas);

		drawLabels(canvas);

		drawPrices(canvas);

		drawBars(canvas);

		drawVolumes(canvas);
	}

	/**
	 * Both volume arrays are scanned for the maximum, so neither may be null here; the price
	 * arrays are only stored.
	 */
	public void updateData(StockQuote stockQuote) {
		volBuy = stockQuote.getVolbuy();
		volSell = stockQuote.getVolsell();
		priceBuy = stockQuote.getPricebuy();
		priceSell = stockQuote.getPricesell();
		lastClose = stockQuote.getLastClose();
		
		maxVolume = 0;
		for (int i = 0, len = volSell.length; i < len; i++) {
			if (maxVolume < volSell[i]) {
				maxVolume = volSell[i];
			}
		}
		for (int i = 0, len = volBuy.length; i < len; i++) {
			if (maxVolume < volBuy[i]) {
				maxVolume = volBuy[i];
			}
		}
		invalidate();
	}

}

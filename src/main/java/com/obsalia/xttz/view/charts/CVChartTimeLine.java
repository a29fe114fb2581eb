/*
 * Draws an intraday time-share chart: a price line with a gradient fill and an average-price line
 * over a grid with five time labels, plus a strip of volume bars underneath. showChart pulls the
 * current KlineResponse, records the last close and keeps the point list. It then scans the list
 * for the largest price distance from the last close and the largest volume, and invalidates.
 * onDraw uses those three values to scale every curve and bar. The x axis is laid out for 240
 * slots, so a partial day fills only the left part of the width, and the grid and labels are drawn
 * even before any data arrives.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.util.NumberFormatUtils;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.stock.kline.KlineBar;
import com.obsalia.xttz.stock.kline.KlineResponse;

import java.util.List;

public class CVChartTimeLine extends View {

	private int marginLeft;// left edge of the charts
	private int marginTop;// top edge of the price chart
	private int chartWidth;
	private int chartHeight;
	private int gap;
	private int innerPadding;// distance of the max/min price lines from the chart border

	private int volumeTop;
	private int volumeHeight;

	private int textSize;
	private final int colorLight = 0xffebebeb;
	private final int colorGray = 0xff899198;
	private final int colorRed = 0xfffa696c;
	private final int colorGreen = 0xff0aa772;

	// background
	private int[] gradientColors = new int[] { 0x8084a5d0,
			0x1084a5d0 };

	private final String[] timeLabels = new String[] { "9:30", "10:30",
			"11:30/13:00", "14:00", "15:00" };

	/**
	 * Fixed number of one-minute slots in a trading day. The drawing methods later declare a local
	 * pointCount holding the data size, so only the width computations written before that local
	 * use this 240.
	 */
	private final int pointCount = 240;//4*60

	// last close price
	private double lastClose;
	/**
	 * Set only by showChart. onDraw skips all data drawing while it is null or empty.
	 */
	List<KlineBar> klinePoints = null;

	// largest distance of the current price from the last close
	private double maxPriceRange = 0;
	/**
	 * Largest total count among the points. The volume strip maps it to full bar height.
	 */
	private long maxVolume = 0;

	private Paint linePaint;
	private Paint textPaint;
	private Paint fillPaint;
	private Paint strokePaint;
	private Paint dashPaint;
	private Paint barPaint;

	private boolean showAverage = false;

	public CVChartTimeLine(Context context) {
		this(context, null);
	}

	public CVChartTimeLine(Context context, AttributeSet attrs) {
		super(context, attrs);

		initPaints();
	}

	private void initPaints() {
		marginLeft = AppGlobal.getInstance().dp2px(8);
		marginTop = AppGlobal.getInstance().dp2px(20);

		// The chart spans the screen width minus 32dp, regardless of the view's measured size.
		chartWidth = AppGlobal.getInstance().getScreenWidth() - AppGlobal.getInstance().dp2px(32);
		chartHeight = AppGlobal.getInstance().dp2px(160);
		gap = AppGlobal.getInstance().dp2px(2);
		innerPadding = AppGlobal.getInstance().dp2px(6);

		// the volume chart sits below the price chart and its time labels
		volumeTop = marginTop + chartHeight + marginTop;
		volumeHeight = AppGlobal.getInstance().dp2px(40);

		linePaint = new Paint();
		linePaint.setColor(colorLight);

		textSize = AppGlobal.getInstance().dp2px(10);
		textPaint = new Paint();
		textPaint.setColor(colorGray);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);

		// area below the price line
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		// The gradient runs from the top to the bottom border of the price chart and clamps beyond
		// it, so the fill fades from the stronger colour near marginTop to the fainter one at the
		// bottom.
		LinearGradient lg = new LinearGradient(0, marginTop, 0, marginTop
				+ chartHeight, gradientColors, null, Shader.TileMode.CLAMP);
		fillPaint.setShader(lg);

		// price and average lines
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(0.75f * AppGlobal.getInstance().getScreenDensity());

		dashPaint = new Paint();
		dashPaint.setAntiAlias(true);
		dashPaint.setStyle(Paint.Style.STROKE);
		dashPaint.setColor(colorGray);
		dashPaint.setStrokeWidth(1.0f);
		// Dashes of 6px on and 8px off, used for the last-close line.
		DashPathEffect pe = new DashPathEffect(new float[] { 6, 8 }, 1);
		dashPaint.setPathEffect(pe);

		barPaint = new Paint();
	}

	/**
	 * Draws the fixed grid, the time labels and the price scale text. The scale values come from
	 * lastClose and maxPriceRange, so they read zero until showChart has run.
	 */
	private void drawAxisAndLabels(Canvas canvas) {
		// vertical lines and time labels
		int xStep = chartWidth / (timeLabels.length - 1);
		for (int i = 0; i < timeLabels.length; ++i) {
			int x = marginLeft + xStep * i;

			int startY = marginTop;
			int stopY = marginTop + chartHeight;
			canvas.drawLine(x, startY, x, stopY, linePaint);

			float measured = textPaint.measureText(timeLabels[i]);
			float textStartX = x;
			// The first label starts at its line and the last ends at its line, which keeps both
			// inside the chart; the middle labels are centred on their lines.
			if (i == 0) {
				textStartX = x;
			} else if (i == timeLabels.length - 1) {
				textStartX = x - measured;
			} else {
				textStartX = x - measured / 2;
			}
			// Baselines sit one text size below the bottom border, in the marginTop gap reserved
			// above the volume strip.
			canvas.drawText(timeLabels[i], textStartX, textSize + stopY,
					textPaint);
		}

		// chart border
		canvas.drawLine(marginLeft, marginTop, marginLeft + chartWidth,
				marginTop, linePaint);
		canvas.drawLine(marginLeft, marginTop + chartHeight, marginLeft
				+ chartWidth, marginTop + chartHeight, linePaint);
		// max and min price lines
		canvas.drawLine(marginLeft, marginTop + innerPadding, marginLeft
				+ chartWidth, marginTop + innerPadding, linePaint);
		canvas.drawLine(marginLeft, marginTop + chartHeight - innerPadding,
				marginLeft + chartWidth, marginTop + chartHeight
						- innerPadding, linePaint);
		// last close line
		Path path = new Path();
		// The middle of the chart is where a price equal to lastClose maps; see the mapping in
		// drawPriceArea.
		path.moveTo(marginLeft, marginTop + chartHeight / 2);
		path.lineTo(marginLeft + chartWidth, marginTop + chartHeight / 2);
		canvas.drawPath(path, dashPaint);

		// max price
		textPaint.setColor(colorRed);
		// The top scale label is lastClose plus the range and matches the upper padded line; the
		// green bottom label mirrors it with minus the range.
		canvas.drawText(String.format("%.2f", (lastClose + maxPriceRange)),
				marginLeft + gap, marginTop + innerPadding + textSize, textPaint);

		// Example: lastClose 10.00 and maxPriceRange 0.50 give 5.00, shown as 5.00% at the top and
		// -5.00% at the bottom. A zero lastClose shows 0.00% instead of dividing.
		double percent = lastClose == 0 ? 0 : maxPriceRange * 100 / lastClose;
		String percentStr = String.format("%.2f%%", percent);
		float measured = textPaint.measureText(percentStr);
		// The percentage text ends two gaps in from the right border.
		float formerWidth = measured + gap;
		canvas.drawText(percentStr, marginLeft + chartWidth - formerWidth
				- gap, marginTop + innerPadding + textSize, textPaint);

		// min price
		textPaint.setColor(colorGreen);
		canvas.drawText(String.format("%.2f", (lastClose - maxPriceRange)),
				marginLeft + gap, marginTop + chartHeight - innerPadding - gap,
				textPaint);

		percentStr = String.format("-%.2f%%", percent);
		measured = textPaint.measureText(percentStr);
		formerWidth = measured + gap;
		canvas.drawText(percentStr, marginLeft + chartWidth - formerWidth
				- gap, marginTop + chartHeight - innerPadding - gap, textPaint);

		// last close
		textPaint.setColor(colorGray);
		// lastClose is printed by plain string concatenation, not with the two-decimal format used
		// for the scale prices.
		canvas.drawText("" + lastClose, marginLeft + gap, marginTop
				+ chartHeight / 2 - gap, textPaint);
		percentStr = "0%";
		measured = textPaint.measureText(percentStr);
		canvas.drawText("0%", marginLeft + chartWidth - measured - gap,
				marginTop + chartHeight / 2 - gap, textPaint);
	}

	/**
	 * Builds the price line and a closed area under it in one pass. The area starts at the
	 * bottom-left corner, follows every point, and drops back to the bottom at the last point's x
	 * before closing.
	 */
	private void drawPriceArea(Canvas canvas) {
		strokePaint.setColor(getResources().getColor(R.color.color_time_line));

		// Each step is pointWidth + 1 = chartWidth / 239, so slot 0 sits on the left border and
		// slot 239 on the right border.
		float pointWidth = chartWidth / (float) (pointCount - 1) - 1;
		float startLeft = marginLeft;
		Path areaPath = new Path();
		areaPath.moveTo(startLeft, marginTop + chartHeight);

		Path priceLine = new Path();
		int pointCount = klinePoints.size();
		for (int i = 0; i < pointCount; i++) {
			double y = klinePoints.get(i).getCurrentPrice() - lastClose;
			// Maps price to y. lastClose + maxPriceRange gives marginTop + innerPadding, lastClose
			// gives marginTop + chartHeight / 2, and lastClose - maxPriceRange gives marginTop +
			// chartHeight - innerPadding, which are the three scale lines. When maxPriceRange is
			// 0, every point lies on the middle line.
			y = marginTop + innerPadding + (1 - (maxPriceRange == 0 ? 0 : y / maxPriceRange))
					* (chartHeight / 2 - innerPadding);
			if (i == 0) {
				priceLine.moveTo(startLeft, (float) y);
			} else if (i > 0) {
				priceLine.lineTo(startLeft, (float) y);
			}
			areaPath.lineTo(startLeft, (float) y);
			startLeft += pointWidth + 1;
		}
		// startLeft has already moved one step past the last point, so that step is taken back to
		// close the area straight down from the last point.
		areaPath.lineTo(startLeft - pointWidth - 1, marginTop + chartHeight);
		areaPath.close();
		// The fill is drawn first so that the price line stays on top of it.
		canvas.drawPath(areaPath, fillPaint);

		canvas.drawPath(priceLine, strokePaint);
	}

	/**
	 * Uses the same mapping and spacing as the price line, applied to each point's average price,
	 * and draws no fill.
	 */
	private void drawAvgCurve(Canvas canvas) {
		strokePaint.setColor(getResources().getColor(R.color.color_time_average_line));

		float pointWidth = chartWidth / (float) (pointCount - 1) - 1;
		float startLeft = marginLeft;

		Path priceLine = new Path();
		int pointCount = klinePoints.size();
		for (int i = 0; i < pointCount; i++) {
			double y = klinePoints.get(i).getAvgPrice() - lastClose;
			y = marginTop + innerPadding + (1 - (maxPriceRange == 0 ? 0 : y / maxPriceRange))
					* (chartHeight / 2 - innerPadding);
			if (i == 0) {
				priceLine.moveTo(startLeft, (float) y);
			} else if (i > 0) {
				priceLine.lineTo(startLeft, (float) y);
			}
			startLeft += pointWidth + 1;
		}

		canvas.drawPath(priceLine, strokePaint);
	}

	/**
	 * Shows the average price of the latest point just above the chart's top border. onDraw calls
	 * it only when the list is non-empty.
	 */
	private void drawAvgText(Canvas canvas) {
		Paint txtPaint = new Paint();
		txtPaint.setAntiAlias(true);
		txtPaint.setColor(getResources().getColor(R.color.color_time_average_line));
		txtPaint.setTextSize(textSize);
		float x = marginLeft + textSize;
		float y = marginTop - gap;
		canvas.drawText(
				String.format("AVG : %.2f", klinePoints.get(
						klinePoints.size() - 1).getAvgPrice()), x, y, txtPaint);
	}

	private void drawVolumeBars(Canvas canvas) {
		// border
		canvas.drawLine(marginLeft, volumeTop, marginLeft + chartWidth,
				volumeTop, linePaint);
		canvas.drawLine(marginLeft, volumeTop + volumeHeight, marginLeft
				+ chartWidth, volumeTop + volumeHeight, linePaint);
		canvas.drawLine(marginLeft, volumeTop, marginLeft, volumeTop
				+ volumeHeight, linePaint);
		canvas.drawLine(marginLeft + chartWidth, volumeTop, marginLeft
				+ chartWidth, volumeTop + volumeHeight, linePaint);

		// bars
		float pointWidth = chartWidth / (float) pointCount - 1;
		float startLeft = marginLeft;

		int pointCount = klinePoints.size();
		for (int i = 0; i < pointCount; i++) {
			long totalCount = klinePoints.get(i).getTotalCount();
			// The bar top is proportional to volume: a count equal to maxVolume reaches volumeTop,
			// half of it reaches the middle of the strip, and zero gives no height.
			float yStart = (float) (volumeTop + volumeHeight * (1 - totalCount
					/ (double) maxVolume));

			// The first bar is red. Each later bar is red when its volume is not below the
			// previous point's and green when it is.
			if (i == 0) {
				barPaint.setColor(colorRed);
			} else if (totalCount >= klinePoints.get(i - 1).getTotalCount()) {
				barPaint.setColor(colorRed);
			} else {
				barPaint.setColor(colorGreen);
			}
			canvas.drawRect(new RectF(startLeft, yStart, startLeft
					+ pointWidth + 1, volumeTop + volumeHeight), barPaint);
			startLeft += pointWidth + 1;
		}

		textPaint.setColor(colorGray);
		// Labels the top of the strip with the maximum volume, which is the value a full-height
		// bar stands for.
		canvas.drawText(NumberFormatUtils.formatNumberUnit((int) maxVolume),
				marginLeft + gap, volumeTop + textSize, textPaint);
	}

	/**
	 * Draws ring markers on the price line at every 20th point (indexes 19, 39, ... 239) and at
	 * index 120. Each marker is a larger circle with a smaller inner dot, whose colour shows
	 * whether the price moved up, moved down or stayed the same since the previous marker. Canvas
	 * y grows downward, so a smaller y means a higher price.
	 */
	protected void drawMarkers(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		float radius = AppGlobal.getInstance().dp2px(3);
		float radiusPoint = AppGlobal.getInstance().dp2px(2);

		float pointWidth = chartWidth / (float) (pointCount - 1) - 1;
		float startLeft = marginLeft;
		float lastY = 0;
		float y = 0;
		int pointCount = klinePoints.size();
		for (int i = 0; i < pointCount; i++) {
			double priceDiff = klinePoints.get(i).getCurrentPrice() - lastClose;
			y = (float) (marginTop + innerPadding + (1 - (maxPriceRange == 0 ? 0 : priceDiff / maxPriceRange))
					* (chartHeight / 2 - innerPadding));

			// a marker every 20 points and one at the midday break
			if (((i + 1) % 20 == 0) || (i == 120)) {
				// Index 119 is already a marker, so the marker at 120 sits right next to it. When
				// the two centres are within the dot radius, the second marker is moved to about
				// one radius below the first.
				if (i == 120) {
					if (Math.abs(y - lastY) < radiusPoint) {
						y = y >= lastY ? (lastY + radius + 1) : (lastY + radius
								- 1);
					}
				}

				paint.setColor(getResources().getColor(R.color.color_time_marker));
				canvas.drawCircle(startLeft, y, radius, paint);

				// The comparison uses the possibly moved y.
				if (y < lastY) {
					paint.setColor(getResources()
							.getColor(R.color.color_time_marker_up));
				} else if (y > lastY) {
					paint.setColor(getResources()
							.getColor(R.color.color_time_marker_down));
				} else {
					paint.setColor(getResources()
							.getColor(R.color.color_time_marker_same));
				}

				canvas.drawCircle(startLeft, y, radiusPoint, paint);
			} else if (i != 0) {
				// each marker is compared with the previous marker, not the previous point
				y = lastY;
			}

			// At index 0 the point's own y is kept, so the first marker at index 19 is compared
			// with the opening price; after that, lastY changes only at markers.
			lastY = y;
			startLeft += pointWidth + 1;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The grid is drawn before the empty-data check, so an empty chart still shows axes and
		// labels.
		drawAxisAndLabels(canvas);
		
		if(klinePoints == null	|| klinePoints.size() == 0){
			return;
		}

		drawPriceArea(canvas);

		drawAvgCurve(canvas);
		drawAvgText(canvas);
		// Markers are drawn only when showChart was last called with true.
		if (showAverage) {
			drawMarkers(canvas);
		}

		drawVolumeBars(canvas);
	}

	public void showChart(boolean showAverageVal) {
		showAverage = showAverageVal;

		// Reads the current time-line response from the shared accessor. The response and its
		// point list are both dereferenced here, so neither may be null.
		KlineResponse response = ResponseAccessor.getTimeLineResponseInfo();
		lastClose = response.getLastclose();
		klinePoints = response.getKlineList();

		// maxPriceRange and maxVolume are cleared before this scan, so they hold only this
		// response's largest values.
		this.maxPriceRange = 0;
		this.maxVolume = 0;
		int pointCount = klinePoints.size();
		for (int i = 0; i < pointCount; ++i) {
			// find max/min price range
			double range = Math.abs(klinePoints.get(i).getCurrentPrice()
					- lastClose);
			if (this.maxPriceRange < range) {
				this.maxPriceRange = range;
			}
			// find max volume
			long volume = klinePoints.get(i).getTotalCount();
			if (this.maxVolume < volume) {
				this.maxVolume = volume;
			}
		}

		// Only schedules a redraw; onDraw later reads the fields set above.
		invalidate();
	}
}

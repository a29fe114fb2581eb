/*
 * Adds moving-average style line series and a legend of their averages on top of the candles drawn
 * by CandleStickChart. Both the lines and the legend only use the first getCurShowNum() values of
 * each series, and the x step matches the candle spacing. In game mode the step uses 10 fewer
 * slots, and the lines are shifted left by up to 10 steps to follow the scrolled candles.
 */
package com.obsalia.xttz.charts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obsalia.xttz.charts.entity.ChartSeries;
import com.obsalia.xttz.component.AppGlobal;

import java.util.List;

public class MACandleStickChart extends CandleStickChart {
	private List<ChartSeries<Float>> lineData;

	public MACandleStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MACandleStickChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MACandleStickChart(Context context) {
		super(context);
	}

	public List<ChartSeries<Float>> getLineData() {
		return lineData;
	}

	protected void drawMaLines(Canvas canvas) {
		int maxNum = super.getMaxSticksNum();
		if (super.isGame()) {
			maxNum = super.getMaxSticksNum() - 10;
		}

		// Spacing for one candle slot. Game mode divides the width by 10 fewer slots, so each slot
		// is wider.
		float stickHalfWidth = (super.getWidth() - super.getAxisMarginLeft() - super
				.getAxisMarginRight()) / maxNum - 1;

		float minX, minY, maxX, maxY;
		minX = super.getAxisMarginLeft();
		maxX = getWidth() - super.getAxisMarginRight() - 1;
		minY = super.getAxisMarginTop();
		maxY = getHeight() - super.getAxisMarginBottom() - 1;
		// The plot area inside the margins; lines are clipped to it so that points scrolled left
		// of the axis are not drawn.
		RectF squareF = new RectF(minX, minY, maxX, maxY);

		for (int j = 0; j < lineData.size(); j++) {
			ChartSeries<Float> cs = lineData.get(j);
			if (cs.isDisplay() == false) {
				// 跳过不显示的图
				continue;
			}

			Path p3 = new Path();
			Paint linepaint = new Paint();
			linepaint.setColor(cs.getLineColor());
			linepaint.setAntiAlias(true);
			linepaint.setStyle(Paint.Style.STROKE);
			linepaint
					.setStrokeWidth(1.00f * AppGlobal.getInstance().getScreenDensity());
			List<Float> listData = cs.getLineData();
			float x = stickHalfWidth / 2 + super.getAxisMarginLeft();

			if (super.isGame() && super.getCurShowNum() > 10) {
				// 判读需要滚动多少
				int scroll = 0;
				// The shift grows by one step for each shown candle beyond 10, up to a maximum of
				// 10 steps. For example, 15 shown candles give a scroll of 5, which moves x left
				// by 5 * (1 + stickHalfWidth).
				if (super.getCurShowNum() - 10 < 10) {
					scroll = super.getCurShowNum() - 10;
				} else {
					scroll = 10;
				}

				// 调整起点
				x = x - (scroll + scroll * stickHalfWidth);
			}

			if (listData != null) {
				canvas.save();
				canvas.clipRect(squareF);

				boolean isFirst = true;
				// Reads index i for every shown candle, so each series must hold at least
				// getCurShowNum() values.
				for (int i = 0; i < getCurShowNum(); i++) {
					// 每个点
					float item = listData.get(i);
					float y = (1 - (item - super.getMinValue())
							/ (super.getMaxValue() - super.getMinValue()))
							* (super.getHeight() - super.getAxisMarginTop() - super
									.getAxisMarginBottom())
							+ super.getAxisMarginTop();

					// Zero values leave a gap, but x still advances, so later points stay aligned
					// with their candles.
					if (item != 0) {
						if (isFirst) {
							p3.moveTo(x, y);
							isFirst = false;
						} else {
							p3.lineTo(x, y);
						}
					}

					x = x + 1 + stickHalfWidth;
				}
				canvas.drawPath(p3, linepaint);
				canvas.restore();
			}
		}
	}

	protected void drawMaLegend(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(AppGlobal.getInstance().getScreenDensity() * 10);

		float startX = super.getAxisMarginLeft();
		float startY = super.getAxisMarginTop()
				- 3 * AppGlobal.getInstance().getScreenDensity();

		for (int i = 0; i < lineData.size(); i++) {
			String title = lineData.get(i).getTitle();

			// 计算平均值
			List<Float> listData = lineData.get(i).getLineData();
			float total = 0.0f;
			float avg = 0.0f;
			int tag = 0;

			for (int j = 0; listData != null && j < getCurShowNum(); j++) {
				if (listData.get(j) != 0) {
					total += listData.get(j);
					tag++;
				}
			}

			// When no shown value is non-zero, total is 0 and the entry shows "?" instead of the
			// computed average.
			avg = total / tag;
			String legendTitle = title + ":" + String.format("%.2f", avg);
			if (total == 0) {
				legendTitle = title + ":?";
			}

			paint.setColor(lineData.get(i).getLineColor());
			canvas.drawText(legendTitle, startX, startY, paint);

			startX = startX + paint.measureText(legendTitle + "  ");
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (lineData == null || lineData.size() == 0) {
			return;
		}

		drawMaLines(canvas);
		drawMaLegend(canvas);
	}

	/**
	 * Redraws only when the count actually changes.
	 */
	public void setCurrentShowNum(int curShowNum) {
		if (getCurShowNum() != curShowNum) {
			setCurShowNum(curShowNum);
			invalidate();
		}
	}

	public void setLineData(List<ChartSeries<Float>> lineData) {
		this.lineData = lineData;
	}
}

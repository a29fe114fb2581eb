/*
 * Draws one or more line series over the grid from GridChart, plus header text and per-series
 * average legends whose content depends on the chart type. The caller supplies the series list,
 * the value range, the point count and the header values through setters, then onDraw runs
 * drawLines, drawInfoText and drawLegend, and drawPots only when enabled. A point's y position
 * comes from where its value sits between minValue and maxValue inside the top and bottom margins.
 * Points are spaced evenly so that maxPointNum points span the plot width. A series titled "W"
 * also gets a gradient fill under its line and, in drawPots, marker dots.
 */
package com.obsalia.xttz.charts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.netvalueCoinInfo.result.AccountStatus;
import com.obsalia.xttz.charts.entity.ChartSeries;
import com.obsalia.xttz.charts.entity.ChartType;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;

import java.util.List;

public class LineChart extends GridChart {
	/**
	 * Read once, when the class is first loaded, from the application of the activity that is
	 * current at that time, so an activity must already be current when LineChart is first used.
	 */
	public static final int screenDensity = (int) ((AppGlobal) (ActivityNavigator
			.Instance().currentActivity().getApplication()))
			.getScreenDensity();
	private List<ChartSeries<Float>> lineData;
	private float maxValue;
	private float minValue;
	private int maxPointNum;
	/**
	 * Two colours for the vertical gradient under the "W" series, running from the top of the view
	 * down to the bottom axis.
	 */
	private int[] shadeColors = { 0x8084A5D0, 0x1084A5D0 };
	private int[] leverShadeColors = { 0x80FA696C, 0x10FA696C };
	private boolean drawPot = false;
	private float latestNetValue = 0.0f;
	private int leverAccountMoney = 0;
	private double monthNetValue = 0.0;

	public LineChart(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	public LineChart(Context context, AttributeSet set) {
		super(context, set);
	}

	public LineChart(Context context) {
		super(context);
	}

	/**
	 * Shortens large amounts with a Chinese unit suffix and two decimals; for example 123456 is
	 * over 9999, so it becomes 123456 / 10000 = "12.35" plus the suffix. Negative amounts never
	 * pass the thresholds, so they are printed as plain integers.
	 */
	private String formatMoney(int sourceAmount) {
		String str = "";

		if (sourceAmount > 99999999) {
			str += String.format("%.2f", sourceAmount / 100000000.0f) + "亿";
		} else if (sourceAmount > 9999999) {
			str += String.format("%.2f", sourceAmount / 10000000.0f) + "千万";
		} else if (sourceAmount > 9999) {
			str += String.format("%.2f", sourceAmount / 10000.0f) + "万";
		} else {
			str += sourceAmount;
		}

		return str;
	}

	protected void drawLines(Canvas canvas) {
		// Step between points, so that maxPointNum points fill the width inside the left and right
		// margins. The loop adds the 1 back on each step.
		float itemWidth = ((super.getWidth() - super.getAxisMarginLeft() - super
				.getAxisMarginRight()) / (getMaxPointNum() - 1)) - 1;

		for (int i = 0; i < lineData.size(); i++) {
			ChartSeries<Float> cs = lineData.get(i);

			if (cs.isDisplay() == false) {
				// 跳过不显示的图
				continue;
			}

			Paint linepaint = new Paint();
			Path linePath = new Path();
			Path shadePath = new Path();
			Paint shadePaint = new Paint();
			boolean needShade = false;

			// This overwrites the field itself, so once the chart draws as LeverProfit the red
			// colours stay in use until setShadeColors is called.
			if (super.getChartsType() == ChartType.LeverProfit) {
				shadeColors = leverShadeColors;
			}

			linepaint.setColor(cs.getLineColor());
			linepaint.setAntiAlias(true);
			linepaint.setStyle(Paint.Style.STROKE);
			linepaint
					.setStrokeWidth(1.00f * AppGlobal.getInstance().getScreenDensity());

			// Only the "W" series gets a gradient fill. Other series still build and draw
			// shadePath, but with a paint that has no shader.
			if ("W".equals(cs.getTitle())) {
				needShade = true;
				shadePaint.setAntiAlias(true);
				shadePaint.setShader(new LinearGradient(0, 0, 0, super
						.getHeight()
						- super.getAxisMarginBottom(), shadeColors, null,
						Shader.TileMode.CLAMP));
			} else if ("Avg".equals(cs.getTitle())) {

			}

			List<Float> listData = cs.getLineData();
			float x = super.getAxisMarginLeft();
			float y = 0;
			PointF latestPoint = null; // 最后一个点

			if (listData != null) {
				// The fill outline starts on the bottom axis at the left margin, follows the line,
				// and is closed back down to the axis under the last point.
				shadePath.moveTo(x, super.getHeight()
						- super.getAxisMarginBottom());

				for (int j = 0; j < listData.size(); j++) {
					float item = listData.get(j);

					// Zero values are treated as missing except in LeverProfit charts, where zero
					// is a real profit. Skipped points do not advance x, so the points after them
					// shift left.
					if (item == 0 && super.getChartsType() != ChartType.LeverProfit) {
						continue;
					}

					// Maps the value into the plot area, with higher values drawn higher on
					// screen. For example, with min 0, max 10, item 5, height 200, top margin 20
					// and bottom margin 30, the plot height is 150, (1 - 0.5) * 150 = 75, plus 20
					// gives y = 95.
					y = (1 - (item - getMinValue())
							/ (getMaxValue() - getMinValue()))
							* (super.getHeight() - super.getAxisMarginTop() - super
									.getAxisMarginBottom());
					y = y + super.getAxisMarginTop();

					if (needShade) {
						shadePath.lineTo(x + 1, y);
					}

					if (latestPoint == null) {
						// 第一个点
						linePath.moveTo(x, y);
					} else if (j > 0) {
						linePath.lineTo(x, y);
					}
					latestPoint = new PointF(x, y);
					x = x + 1 + itemWidth;
				}

				if (latestPoint != null) {
					shadePath.lineTo(latestPoint.x, super.getHeight()
							- super.getAxisMarginBottom());// 封闭到坐标起点
					shadePath.close();
					canvas.drawPath(shadePath, shadePaint);
				}

				canvas.drawPath(linePath, linepaint);
			}
		}
	}

	/**
	 * Draws header text above the plot area. NetValue charts show the latest net value on the
	 * right and, when the account status reports "00", gold totals on the left and the monthly
	 * rate on the right one row higher. LeverProfit charts show the total profit or loss on the
	 * right, with the account balance to its left.
	 */
	protected void drawInfoText(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(AppGlobal.getInstance().getScreenDensity() * 12);

		String netString = "";
		if (super.getChartsType() == ChartType.NetValue) {
			netString = "净值 ";
			float netStringWidth = paint.measureText(netString);
			float latestNetValueWidth = paint.measureText(String
					.format("%.4f", latestNetValue));
			float textX = super.getWidth() - super.getAxisMarginRight()
					- netStringWidth - latestNetValueWidth;
			float textY = super.getAxisMarginTop() - 6
					* AppGlobal.getInstance().getScreenDensity();
			float failTextY = super.getAxisMarginTop()
					- 18 * AppGlobal.getInstance().getScreenDensity();

			// 账户信息的错误
			AccountStatus status = AccountStatus.instance();
			String errorCode = status.getErrorCode();

			// The gold figures and the monthly rate are only drawn when the account status has
			// error code "00"; the net value row is drawn either way.
			if ("00".equals(errorCode)) {
				float myX = super.getAxisMarginLeft();
				int goldTotal = status.getTotalBonus();
				int goldLatest = status.getBonus();
				status.getType();
				// Zero and positive amounts get a "+" sign and the red colour, and negative
				// amounts already carry "-" from formatting and get green.
				String goldTotalSignal = (goldTotal >= 0) ? "+" : "";
				String goldLatestSignal = (goldLatest >= 0) ? "+" : "";

				String valueTotal = formatMoney(goldTotal);
				String valueLatest = formatMoney(goldLatest);
				valueTotal = goldTotalSignal + valueTotal;
				valueLatest = goldLatestSignal + valueLatest;

				String titleTotal = "(金币)总:";
				String titleLatest = " 最新:";

				String titleReturn = "月净值增长率  ";
				// For example, 3.456 becomes "3.46%".
				String valueReturn = String.format("%.2f%%", monthNetValue);

				float titleTotalWidth = paint.measureText(titleTotal);
				float valueTotalWidth = paint.measureText(valueTotal);

				float titleLatestWidth = paint.measureText(titleLatest);
				float valueLatestWidth = paint.measureText(valueLatest);

				float titleReturnWidth = paint.measureText(titleReturn);
				float valueReturnWidth = paint.measureText(valueReturn);

				paint.setColor(getResources().getColor(R.color.darkblue));
				canvas.drawText(titleTotal, myX, failTextY, paint);
				paint.setColor((goldTotal >= 0) ? getResources().getColor(
						R.color.liner_bt_red) : getResources().getColor(
						R.color.liner_bt_green));
				canvas.drawText(valueTotal, myX + titleTotalWidth, failTextY,
						paint);

				paint.setColor(getResources().getColor(R.color.darkblue));
				// The "latest" title is right-aligned to the end of the "total" title on the lower
				// row, so the two values start in the same column.
				canvas.drawText(titleLatest, myX + titleTotalWidth
						- titleLatestWidth, textY, paint);
				paint.setColor((goldLatest >= 0) ? getResources().getColor(
						R.color.liner_bt_red) : getResources().getColor(
						R.color.liner_bt_green));
				canvas.drawText(valueLatest, myX + titleLatestWidth
						+ (titleTotalWidth - titleLatestWidth), textY, paint);

				// ==========================月净值增长率
				float myRx = super.getWidth() - super.getAxisMarginRight()
						- titleReturnWidth - valueReturnWidth;
				paint.setColor(getResources().getColor(R.color.darkblue));
				canvas.drawText(titleReturn, myRx, failTextY, paint);

				paint.setColor(getResources().getColor(R.color.liner_bt_red));
				canvas.drawText(valueReturn, myRx + titleReturnWidth, failTextY,
						paint);
			}

			paint.setColor(getResources().getColor(R.color.darkblue));
			canvas.drawText(netString, textX, textY, paint);
			paint.setColor(getResources().getColor(R.color.liner_bt_red));
			canvas.drawText(String.format("%.4f", latestNetValue), textX
					+ netStringWidth, textY, paint);

		} else if (super.getChartsType() == ChartType.LeverProfit) {
			// 杠杆交易的总盈亏
			netString = "总盈亏 ";
			float netStringWidth = paint.measureText(netString);
			float latestNetValueWidth = paint.measureText(String.format("%.0f",
					latestNetValue));
			float textX = super.getWidth() - super.getAxisMarginRight()
					- netStringWidth - latestNetValueWidth;
			float textY = super.getAxisMarginTop() - 3
					* AppGlobal.getInstance().getScreenDensity();

			paint.setColor(getResources().getColor(R.color.darkblue));
			canvas.drawText(netString, textX, textY, paint);

			if (latestNetValue >= 0) {
				paint.setColor(getResources().getColor(R.color.liner_bt_red));
			} else {
				paint.setColor(getResources().getColor(R.color.liner_bt_green));
			}

			canvas.drawText(String.format("%.0f", latestNetValue), textX
					+ netStringWidth, textY, paint);

			// 账户余额
			float leNetWidth = paint.measureText("账户余额 ");
			float leCashWidth = paint.measureText(String.format("%d",
					leverAccountMoney));

			// Places the balance to the left of the profit text, with a gap of 12 density units
			// between them.
			float Cx = textX - leNetWidth - leCashWidth - 12
					* AppGlobal.getInstance().getScreenDensity();
			float Cy = textY;

			paint.setColor(getResources().getColor(R.color.darkblue));
			canvas.drawText("账户余额 ", Cx, Cy, paint);

			if (leverAccountMoney >= 0) {
				paint.setColor(getResources().getColor(R.color.liner_bt_red));
			} else {
				paint.setColor(getResources().getColor(R.color.liner_bt_green));
			}

			canvas.drawText(String.format("%d", leverAccountMoney), Cx
					+ leNetWidth, Cy, paint);
		}
	}

	/**
	 * Writes one "title:average" entry per series, except "W", from left to right. Each entry is
	 * followed by two spaces of room before the next.
	 */
	protected void drawLegend(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(AppGlobal.getInstance().getScreenDensity() * 10);

		float startX = super.getAxisMarginLeft();
		float startY = super.getAxisMarginTop()
				- 3 * AppGlobal.getInstance().getScreenDensity();

		for (int i = 0; i < lineData.size(); i++) {
			String title = lineData.get(i).getTitle();
			if ("W".equals(title)) {
				continue;
			}

			// 计算平均值
			List<Float> listData = lineData.get(i).getLineData();
			float total = 0.0f;
			int size = listData.size();
			float avg = 0.0f;
			int tag = 0;

			// Only strictly positive values count, so [2, 0, 4, -1] averages (2 + 4) / 2 = 3.00.
			// With no positive values the average is shown as 0.
			for (int j = 0; j < size; j++) {
				if (listData.get(j) > 0) {
					total += listData.get(j);
					tag++;
				}
			}

			avg = tag > 0 ? total / tag : 0.0f;
			String legendTitle = title + ":" + String.format("%.2f", avg);

			paint.setColor(lineData.get(i).getLineColor());
			canvas.drawText(legendTitle, startX, startY, paint);

			startX = startX + paint.measureText(legendTitle + "  ");
		}
	}

	public List<ChartSeries<Float>> getLineData() {
		return lineData;
	}

	public int getMaxPointNum() {
		return maxPointNum;
	}

	public float getMaxValue() {
		return maxValue;
	}

	public float getMinValue() {
		return minValue;
	}

	/**
	 * Draws marker dots on the "W" series only: a white ring with a coloured centre at every 20th
	 * point (indexes 19, 39, ...) and at index 120.
	 */
	protected void drawPots(Canvas canvas) {
		float itemWidth = ((super.getWidth() - super.getAxisMarginLeft() - super
				.getAxisMarginRight()) / (getMaxPointNum() - 1)) - 1;
		float itemR = 3 * AppGlobal.getInstance().getScreenDensity();
		float dr = 2 * AppGlobal.getInstance().getScreenDensity();
		for (int i = 0; i < lineData.size(); i++) {
			ChartSeries<Float> cs = lineData.get(i);
			if (cs.isDisplay() == false) {
				// 跳过不显示的图
				continue;
			}

			Paint linepaint = new Paint();
			linepaint.setAntiAlias(true);

			if ("W".equals(cs.getTitle())) {
				List<Float> listData = cs.getLineData();
				float x = super.getAxisMarginLeft();
				if (listData != null) {
					// Because non-marker points copy dotY back into y, dotY keeps the last
					// marker's y (or the first point's y). Each marker is therefore coloured
					// against the previous marker, not against its direct neighbour.
					float dotY = 0; // 记录上一个点的y值,用以对比当前颜色
					for (int j = 0; j < listData.size(); j++) {
						float item = listData.get(j);
						if (item == 0) {
							// 跳过为0的点
							continue;
						}

						float y = (1 - (item - getMinValue())
								/ (getMaxValue() - getMinValue()))
								* (super.getHeight() - super.getAxisMarginTop() - super
										.getAxisMarginBottom())
								+ super.getAxisMarginTop();
						if (j != 0) {
							if ((j + 1) % 20 == 0||j==120) {
								// At index 120, a marker less than dr from the previous one is
								// pushed away by itemR + 1 pixels so that the two dots do not
								// overlap.
								if (j == 120 && Math.abs(y - dotY) < dr) {
									y = dotY + (y >= dotY ? 1 : -1) + itemR;
								}
								// 白圈
								linepaint.setColor(getResources().getColor(
										R.color.dotwhite));
								canvas.drawCircle(x, y, itemR, linepaint);
								// A smaller y is higher on screen, so a rise since the last marker
								// is red, a fall is green, and no change is gray.
								if (y < dotY) {
									// 红点
									linepaint.setColor(getResources()
											.getColor(R.color.liner_bt_red));
								} else if (y > dotY) {
									// 绿点
									linepaint.setColor(getResources()
											.getColor(R.color.liner_bt_green));
								} else {
									// 灰点
									linepaint.setColor(getResources()
											.getColor(R.color.dotgray));
								}
								canvas.drawCircle(x, y, dr, linepaint);
							} else {
								y = dotY;// 取上一个点值
							}
						}
						x = x + 1 + itemWidth;
						dotY = y;
					}
				}
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The grid is drawn first, then the lines, the text and the legend, with the dots last so
		// that they sit on top.
		super.onDraw(canvas);

		if (lineData != null) {
			drawLines(canvas);
			drawInfoText(canvas);
			drawLegend(canvas);
			if (drawPot)
				drawPots(canvas);
		}
	}

	public void setDrawPot(boolean drawPot) {
		this.drawPot = drawPot;
	}

	public void setLatestNetValue(float latestNetValue) {
		this.latestNetValue = latestNetValue;
	}

	/**
	 * This is the only setter that calls invalidate; after the other setters the caller must
	 * redraw the view to show the change.
	 */
	public void setLeverAccountMoney(int leverAccountMoney) {
		this.leverAccountMoney = leverAccountMoney;
		invalidate();
	}

	public void setLineData(List<ChartSeries<Float>> lineData) {
		this.lineData = lineData;
	}

	public void setMaxPointNum(int maxPointNum) {
		this.maxPointNum = maxPointNum;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	public void setMonthNetValue(double monthNetValue) {
		this.monthNetValue = monthNetValue;
	}

	public void setShadeColors(int[] shadeColors) {
		this.shadeColors = shadeColors;
	}
}

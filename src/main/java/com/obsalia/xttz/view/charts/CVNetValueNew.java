/*
 * Draws a fixed-size net value card: the latest net value in large text, a title, the bonus totals
 * and a caption on the right. Below them it draws a net value curve with its first and last dates.
 * setData stores the points and scans the positive values for the curve's minimum and maximum,
 * setMoney stores the bonus figures, and both invalidate. The view always measures as the screen
 * width by 96dp, and the layout values in initPaints assume that size.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.netvalue.response.NetValuePoint;
import com.obsalia.xttz.api.netvalueCoinInfo.result.AccountStatus;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.util.List;

public class CVNetValueNew extends View {
	private Context context;

	private boolean isMine = false;
	
	private int viewWidth;
	private int viewHeight;
	// base netvalue
	private double baseNetValue = 0;
	private List<NetValuePoint> netValues = null;
	private Paint textPaint;
	private float textSize;
	private float bigTextSize;
	private Paint linePaint;
	private float leftX;
	private float topY;
	private float chartWidth;
	private float chartHeight;
	private int bonusTotal;
	private int bonusLatest;

	private int padding;
	private int titleY;

	private double maxNetValue = 0;
	private double minNetValue = 0;// smallest positive net value

	public CVNetValueNew(Context context) {
		this(context, null);
	}

	public CVNetValueNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaints();
	}

	/**
	 * Amounts whose magnitude exceeds 9999 are shown in units of ten thousand with two decimals;
	 * for example, 123456 becomes 12.35万. Smaller amounts print as plain integers.
	 */
	private String formatAmount(int amount) {
		int abs = Math.abs(amount);

		if (abs > 9999) {
			return String.format("%.2f", amount / 10000.0f) + "万";
		}
		if (abs > 9999999) {
			return String.format("%.2f", amount / 1E07f) + "千万";
		}
		if (abs > 99999999) {
			return String.format("%.2f", amount / 1E08f) + "亿";
		}
		return "" + amount;
	}

	private void initPaints() {
		viewWidth = AppGlobal.getInstance().getScreenWidth();
		viewHeight = AppGlobal.getInstance().dp2px(96);

		padding = AppGlobal.getInstance().dp2px(8);
		textSize = AppGlobal.getInstance().dp2px(12);
		bigTextSize = AppGlobal.getInstance().dp2px(24);

		leftX = AppGlobal.getInstance().dp2px(100);
		// With 8dp padding and 12dp text, the chart starts 28dp down and is 96 - 28 - 16 = 52dp
		// tall. This leaves room for the title row above and the date labels below.
		topY = padding * 2 + textSize;
		chartWidth = viewWidth - leftX - padding;
		chartHeight = viewHeight - topY - padding * 2;

		// Example: contentHeight = 96 - 8 - 12 = 76dp and contentTop = 20dp, so the big text
		// baseline lands at (76 + 24) / 2 + 20 = 70dp.
		float contentHeight = viewHeight - padding - textSize;
		float contentTop = padding + textSize;

		// baseline of the big net value text, centred below the title row
		titleY = (int) ((contentHeight + bigTextSize) / 2 + contentTop);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(textSize);

		linePaint = new Paint();
		linePaint.setColor(Color.WHITE);
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(AppGlobal.getInstance().dp2px(1));
	}

	private void drawNetValueCurve(Canvas canvas) {
		if (this.netValues == null || this.netValues.size() <= 0) {
			String text = "没有净值曲线";
			float measured = textPaint.measureText(text);
			canvas.drawText(text, leftX + (chartWidth - measured) / 2, topY
					+ (chartHeight + textSize) / 2, textPaint);
		} else {
			int netSum = this.netValues.size();
			// The curve needs two distinct positive values, which also means at least two points,
			// so netSum - 1 below is never zero. When all values are equal, only the dates are
			// drawn.
			if (maxNetValue > minNetValue) {
				Path path = new Path();
				float pointWidth = chartWidth / (netSum - 1) - 1;
				float startLeft = leftX;
				for (int i = 0; i < netSum; ++i) {
					// The minimum positive value maps to the chart bottom, topY + chartHeight, and
					// the maximum maps to topY.
					float pointY = (float) ((1 - (this.netValues.get(i).getNetvalue() - minNetValue)
							/ (maxNetValue - minNetValue)) * chartHeight) + topY;
					if (i == 0) {
						path.moveTo(startLeft, pointY);
					} else if (i > 0) {
						path.lineTo(startLeft, pointY);
					}
					startLeft += pointWidth + 1;
				}
				canvas.drawPath(path, linePaint);
			}

			String dateLeft = TimeFormatUtils.transferLongToDate("MM-dd",
					this.netValues.get(0).getTime());
			// Dates use the view's bottom edge as their baseline. The first date is left-aligned
			// with the chart and the last is right-aligned inside the padding.
			canvas.drawText(dateLeft, leftX, viewHeight, textPaint);
			String dateRight = TimeFormatUtils.transferLongToDate(
					"MM-dd",
					this.netValues.get(this.netValues.size() - 1).getTime());
			float measured = textPaint.measureText(dateRight);
			canvas.drawText(dateRight, viewWidth - measured - padding,
					viewHeight, textPaint);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// draw big text
		textPaint.setTextSize(bigTextSize);
		// This placeholder is shown until setData supplies at least one point; after that, the
		// last point's value is shown with four decimals.
		String textInput = ("-.--");
		if (this.netValues != null && this.netValues.size() > 0) {
			int netSum = this.netValues.size();
			NetValuePoint lastNetValue = this.netValues.get(netSum - 1);
			// latest net value
			textInput = String.format("%.4f", lastNetValue.getNetvalue());
		}
		canvas.drawText(textInput, padding, titleY, textPaint);

		textPaint.setTextSize(textSize);

		String tName = "";
		if (isMine) {
			tName = "我的净值";
		} else {
			tName = "TA的净值";
		}
		canvas.drawText(tName, padding, padding + textSize, textPaint);
		// total and latest bonus
		String bonusStr = new StringBuffer().append("(金币)").append("总:").append(bonusTotal >= 0 ? "+" : "")
				.append(formatAmount(bonusTotal)).append("  ").append("最新:")
				.append(bonusLatest >= 0 ? "+" : "")
				.append(formatAmount(bonusLatest)).toString();
		canvas.drawText(bonusStr, leftX, padding + textSize, textPaint);

		String dynamic="调仓动态>>";
		float dynamicWidth = textPaint.measureText(dynamic);
		canvas.drawText(dynamic, viewWidth - dynamicWidth - padding, padding
				+ textSize, textPaint);

		this.drawNetValueCurve(canvas);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs and always reports the size set in initPaints.
		setMeasuredDimension(viewWidth, viewHeight);
	}

	/**
	 * Only positive net values count toward the min and max. The scale fields are reset on each
	 * call.
	 */
	public void setData(double baseNetValue, List<NetValuePoint> netValues) {
		this.baseNetValue = baseNetValue;
		this.netValues = netValues;
		this.maxNetValue = 0;
		this.minNetValue = 0;
		double netValue = 0;
		// netValues must be non-null. An empty list leaves both bounds at 0, and onDraw then shows
		// the placeholder texts.
		int netSum = this.netValues.size();
		for (int i = 0; i < netSum; ++i) {
			netValue = this.netValues.get(i).getNetvalue();
			if (netValue > 0) {
				if (this.maxNetValue < netValue) {
					this.maxNetValue = netValue;
				}
				if (this.minNetValue == 0 || this.minNetValue > netValue) {
					this.minNetValue = netValue;
				}
			}
		}
		invalidate();
	}

	/**
	 * Does not invalidate, so the title changes on the next draw.
	 */
	public void setMine(boolean isMine) {
		this.isMine = isMine;
	}

	public void setMoney(AccountStatus userAccount) {

		this.bonusTotal = userAccount.getTotalBonus();
		this.bonusLatest = userAccount.getBonus();

		invalidate();
	}

}

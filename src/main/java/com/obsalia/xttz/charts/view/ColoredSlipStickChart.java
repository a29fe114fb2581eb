package com.obsalia.xttz.charts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.obsalia.xttz.charts.entity.MaData;
import com.obsalia.xttz.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Volume chart under the K-line chart: displayNumber bars from displayFrom, each in its own colour.
 * In game mode it lines up with the K-line chart: historyNum slots are left out, only the first
 * curShowNum bars show, and they scroll left once more than historyNum show.
 */
public class ColoredSlipStickChart extends GridChart {

	private float maxValue;
	private float minValue;
	private int curShowNum;
	private int displayFrom;
	private int displayNumber;
	private int minDisplayNumber;
	private int zoomBaseLine;
	private List<MaData> stickData;

	public ColoredSlipStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (stickData == null || stickData.isEmpty() || maxValue == minValue) {
			return;
		}
		int number = Math.max(displayNumber, minDisplayNumber);
		int slots = game ? number - historyNum : number;
		if (slots <= 0) {
			return;
		}
		float stickWidth = (getWidth() - getAxisMarginLeft() - getAxisMarginRight()) / slots - 1;
		float x = getAxisMarginLeft();
		int count = number;
		if (game) {
			count = curShowNum;
			if (curShowNum > historyNum) {
				x -= Math.min(curShowNum - historyNum, historyNum) * (stickWidth + 1);
			}
		}
		float plotHeight = getHeight() - getAxisMarginTop() - getAxisMarginBottom();
		canvas.save();
		canvas.clipRect(getAxisMarginLeft(), getAxisMarginTop(), getWidth() - getAxisMarginRight(),
				getHeight() - getAxisMarginBottom());
		Paint paint = new Paint();
		for (int i = displayFrom; i < displayFrom + count && i < stickData.size(); i++) {
			MaData data = stickData.get(i);
			float top = (float) (1 - (data.getHigh() - minValue) / (maxValue - minValue)) * plotHeight
					+ getAxisMarginTop();
			float bottom = (float) (1 - (data.getLow() - minValue) / (maxValue - minValue)) * plotHeight
					+ getAxisMarginTop();
			paint.setColor(data.getColor());
			canvas.drawRect(x, top, x + stickWidth, bottom, paint);
			x += stickWidth + 1;
		}
		canvas.restore();
	}

	@Override
	protected List<String> getAxisYTitles() {
		if (super.getAxisYTitles() != null || getLatitudeNum() <= 0) {
			return super.getAxisYTitles();
		}
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i <= getLatitudeNum(); i++) {
			titles.add(NumberFormatUtil.formatNumberUnit(minValue + (maxValue - minValue) * i / getLatitudeNum()));
		}
		return titles;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
		invalidate();
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
		invalidate();
	}

	public void setCurrentShowNum(int curShowNum) {
		if (this.curShowNum != curShowNum) {
			this.curShowNum = curShowNum;
			invalidate();
		}
	}

	public void setDisplayFrom(int displayFrom) {
		this.displayFrom = displayFrom;
	}

	public void setDisplayNumber(int displayNumber) {
		this.displayNumber = displayNumber;
	}

	public void setMinDisplayNumber(int minDisplayNumber) {
		this.minDisplayNumber = minDisplayNumber;
	}

	/** The position that stays put in a zoom. This chart has no zoom gesture, so it is only kept. */
	public void setZoomBaseLine(int zoomBaseLine) {
		this.zoomBaseLine = zoomBaseLine;
	}

	public void setStickData(List<MaData> stickData) {
		this.stickData = stickData;
		invalidate();
	}
}

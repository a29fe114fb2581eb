package com.obsalia.xttz.charts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.charts.entity.ChartType;

import java.util.List;

/**
 * Chart base: border, axes, latitude (horizontal) and longitude (vertical) lines and their labels.
 * The plot area is the rectangle inside the four axis margins; subclasses draw their data in it.
 */
public class GridChart extends View {

	private ChartType chartsType;
	private float axisMarginTop = 10;
	private float axisMarginLeft = 40;
	private float axisMarginRight = 10;
	private float axisMarginBottom = 20;
	private int axisXColor = Color.GRAY;
	private int axisYColor = Color.GRAY;
	private int borderColor = Color.GRAY;
	private int insideLineColor = Color.GRAY;
	private int latitudeColor = Color.LTGRAY;
	private int longitudeColor = Color.LTGRAY;
	private int latitudeFontColor = Color.DKGRAY;
	private int longitudeFontColor = Color.DKGRAY;
	private int latitudeFontSize = 20;
	private int longitudeFontSize = 20;
	private int latitudeNum = 4;
	private int longitudeNum = 3;
	private List<String> axisXTitles;
	private List<String> axisYTitles;
	private boolean displayAxisXTitle = true;
	private boolean displayAxisYTitle = true;
	private boolean displayLatitude = true;
	private boolean displayLongitude = true;
	private boolean displayBorder = true;
	private boolean dashLatitude = false;
	private boolean displayInsideBorder = false;
	protected boolean game;
	protected int historyNum = 10;

	public GridChart(Context context) {
		super(context);
	}

	public GridChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float left = axisMarginLeft;
		float top = axisMarginTop;
		float right = getWidth() - axisMarginRight;
		float bottom = getHeight() - axisMarginBottom;
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);

		if (displayBorder) {
			paint.setColor(borderColor);
			canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
		}
		if (displayInsideBorder) {
			paint.setColor(insideLineColor);
			canvas.drawRect(left, top, right, bottom, paint);
		}
		paint.setColor(axisXColor);
		canvas.drawLine(left, bottom, right, bottom, paint);
		paint.setColor(axisYColor);
		canvas.drawLine(left, top, left, bottom, paint);

		// Latitude lines and Y labels, evenly spaced from the bottom up.
		List<String> yTitles = getAxisYTitles();
		int rows = yTitles != null && yTitles.size() > 1 ? yTitles.size() - 1 : latitudeNum;
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(latitudeFontColor);
		textPaint.setTextSize(latitudeFontSize);
		textPaint.setTextAlign(Paint.Align.RIGHT);
		paint.setColor(latitudeColor);
		if (dashLatitude) {
			paint.setPathEffect(new DashPathEffect(new float[] { 6, 4 }, 0));
		}
		for (int i = 0; rows > 0 && i <= rows; i++) {
			float y = bottom - (bottom - top) * i / rows;
			if (displayLatitude && i > 0 && i < rows) {
				Path path = new Path();
				path.moveTo(left, y);
				path.lineTo(right, y);
				canvas.drawPath(path, paint);
			}
			if (displayAxisYTitle && yTitles != null && i < yTitles.size()) {
				canvas.drawText(yTitles.get(i), left - 4, y + latitudeFontSize / 3f, textPaint);
			}
		}
		paint.setPathEffect(null);

		// Longitude lines and X labels, evenly spaced from left to right.
		List<String> xTitles = axisXTitles;
		int columns = xTitles != null && xTitles.size() > 1 ? xTitles.size() - 1 : longitudeNum;
		textPaint.setColor(longitudeFontColor);
		textPaint.setTextSize(longitudeFontSize);
		paint.setColor(longitudeColor);
		for (int i = 0; columns > 0 && i <= columns; i++) {
			float x = left + (right - left) * i / columns;
			if (displayLongitude && i > 0 && i < columns) {
				canvas.drawLine(x, top, x, bottom, paint);
			}
			if (displayAxisXTitle && xTitles != null && i < xTitles.size()) {
				textPaint.setTextAlign(i == 0 ? Paint.Align.LEFT
						: i == columns ? Paint.Align.RIGHT : Paint.Align.CENTER);
				canvas.drawText(xTitles.get(i), x, bottom + longitudeFontSize, textPaint);
			}
		}
	}

	/** Y labels from the bottom up. Subclasses may make them from their value range. */
	protected List<String> getAxisYTitles() {
		return axisYTitles;
	}

	protected int getLatitudeNum() {
		return latitudeNum;
	}

	public ChartType getChartsType() {
		return chartsType;
	}

	public void setChartsType(ChartType chartsType) {
		this.chartsType = chartsType;
	}

	public float getAxisMarginTop() {
		return axisMarginTop;
	}

	public void setAxisMarginTop(float axisMarginTop) {
		this.axisMarginTop = axisMarginTop;
	}

	public float getAxisMarginLeft() {
		return axisMarginLeft;
	}

	public void setAxisMarginLeft(float axisMarginLeft) {
		this.axisMarginLeft = axisMarginLeft;
	}

	public float getAxisMarginRight() {
		return axisMarginRight;
	}

	public void setAxisMarginRight(float axisMarginRight) {
		this.axisMarginRight = axisMarginRight;
	}

	public float getAxisMarginBottom() {
		return axisMarginBottom;
	}

	public void setAxisMarginBottom(float axisMarginBottom) {
		this.axisMarginBottom = axisMarginBottom;
	}

	public void setAxisXColor(int axisXColor) {
		this.axisXColor = axisXColor;
	}

	public void setAxisYColor(int axisYColor) {
		this.axisYColor = axisYColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setInsideLineColor(int insideLineColor) {
		this.insideLineColor = insideLineColor;
	}

	public void setLatitudeColor(int latitudeColor) {
		this.latitudeColor = latitudeColor;
	}

	public void setLongitudeColor(int longitudeColor) {
		this.longitudeColor = longitudeColor;
	}

	public void setLatitudeFontColor(int latitudeFontColor) {
		this.latitudeFontColor = latitudeFontColor;
	}

	public void setLongitudeFontColor(int longitudeFontColor) {
		this.longitudeFontColor = longitudeFontColor;
	}

	public void setLatitudeFontSize(int latitudeFontSize) {
		this.latitudeFontSize = latitudeFontSize;
	}

	public void setLongitudeFontSize(int longitudeFontSize) {
		this.longitudeFontSize = longitudeFontSize;
	}

	public void setLatitudeNum(int latitudeNum) {
		this.latitudeNum = latitudeNum;
	}

	public void setLongitudeNum(int longitudeNum) {
		this.longitudeNum = longitudeNum;
	}

	public void setAxisXTitles(List<String> axisXTitles) {
		this.axisXTitles = axisXTitles;
	}

	public void setAxisYTitles(List<String> axisYTitles) {
		this.axisYTitles = axisYTitles;
	}

	public void setDisplayAxisXTitle(boolean displayAxisXTitle) {
		this.displayAxisXTitle = displayAxisXTitle;
	}

	public void setDisplayAxisYTitle(boolean displayAxisYTitle) {
		this.displayAxisYTitle = displayAxisYTitle;
	}

	public void setDisplayLatitude(boolean displayLatitude) {
		this.displayLatitude = displayLatitude;
	}

	public void setDisplayLongitude(boolean displayLongitude) {
		this.displayLongitude = displayLongitude;
	}

	public void setDisplayBorder(boolean displayBorder) {
		this.displayBorder = displayBorder;
	}

	public void setDashLatitude(boolean dashLatitude) {
		this.dashLatitude = dashLatitude;
	}

	public void setDisplayInsideBorder(boolean displayInsideBorder) {
		this.displayInsideBorder = displayInsideBorder;
	}

	public boolean isGame() {
		return game;
	}

	public void setGame(boolean game) {
		this.game = game;
	}

	public void setHistoryNum(int historyNum) {
		this.historyNum = historyNum;
	}
}

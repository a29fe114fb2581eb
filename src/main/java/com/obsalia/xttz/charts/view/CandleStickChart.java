package com.obsalia.xttz.charts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.obsalia.xttz.charts.entity.CandleEntry;
import com.obsalia.xttz.ota.game.fitkline.GuessState;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line chart: draws the first curShowNum sticks on the grid (a close above the open is a rising
 * stick). Each takes 1/maxSticksNum of the plot width. In game mode historyNum slots are left out,
 * the sticks scroll left once more than historyNum show, and guessed sticks get buy/sell marks.
 */
public class CandleStickChart extends GridChart {

	private float maxValue;
	private float minValue;
	private int maxSticksNum = 50;
	private int curShowNum;
	private List<CandleEntry> ohlcData;
	private ArrayList<GuessState> guessList;
	private int positiveStickFillColor = Color.RED;
	private int negativeStickFillColor = Color.GREEN;

	public CandleStickChart(Context context) {
		super(context);
	}

	public CandleStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (ohlcData == null || ohlcData.isEmpty() || maxValue == minValue) {
			return;
		}
		int slots = game ? maxSticksNum - historyNum : maxSticksNum;
		float stickWidth = (getWidth() - getAxisMarginLeft() - getAxisMarginRight()) / slots - 1;
		float x = getAxisMarginLeft();
		if (game && curShowNum > historyNum) {
			x -= Math.min(curShowNum - historyNum, historyNum) * (stickWidth + 1);
		}
		int count = Math.min(shownCount(), ohlcData.size());

		canvas.save();
		canvas.clipRect(getAxisMarginLeft(), getAxisMarginTop(), getWidth() - getAxisMarginRight(),
				getHeight() - getAxisMarginBottom());
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		for (int i = 0; i < count; i++) {
			CandleEntry entry = ohlcData.get(i);
			paint.setColor(entry.getClose() > entry.getOpen() ? positiveStickFillColor : negativeStickFillColor);
			float center = x + stickWidth / 2;
			canvas.drawLine(center, toY(entry.getHigh()), center, toY(entry.getLow()), paint);
			float bodyTop = toY(Math.max(entry.getOpen(), entry.getClose()));
			float bodyBottom = toY(Math.min(entry.getOpen(), entry.getClose()));
			canvas.drawRect(x, bodyTop, x + stickWidth, Math.max(bodyBottom, bodyTop + 1), paint);
			x += stickWidth + 1;
		}
		drawGuessMarks(canvas, stickWidth, count);
		canvas.restore();
	}

	/** Buy (lastGuess 0): an up triangle under the low. Settle (1): a down one over the high. */
	private void drawGuessMarks(Canvas canvas, float stickWidth, int count) {
		if (guessList == null || !game) {
			return;
		}
		float start = getAxisMarginLeft();
		if (curShowNum > historyNum) {
			start -= Math.min(curShowNum - historyNum, historyNum) * (stickWidth + 1);
		}
		float size = Math.max(stickWidth / 2, 4);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		for (GuessState state : guessList) {
			if (state.guessCount >= count || (state.lastGuess != 0 && state.lastGuess != 1)) {
				continue;
			}
			CandleEntry entry = ohlcData.get(state.guessCount);
			float center = start + state.guessCount * (stickWidth + 1) + stickWidth / 2;
			Path path = new Path();
			if (state.lastGuess == 0) {
				float y = toY(entry.getLow()) + 2;
				path.moveTo(center, y);
				path.lineTo(center - size, y + size * 1.5f);
				path.lineTo(center + size, y + size * 1.5f);
				paint.setColor(positiveStickFillColor);
			} else {
				float y = toY(entry.getHigh()) - 2;
				path.moveTo(center, y);
				path.lineTo(center - size, y - size * 1.5f);
				path.lineTo(center + size, y - size * 1.5f);
				paint.setColor(negativeStickFillColor);
			}
			path.close();
			canvas.drawPath(path, paint);
		}
	}

	private int shownCount() {
		return curShowNum > 0 ? curShowNum : maxSticksNum;
	}

	private float toY(double value) {
		float plotHeight = getHeight() - getAxisMarginTop() - getAxisMarginBottom();
		return (float) ((1 - (value - minValue) / (maxValue - minValue)) * plotHeight) + getAxisMarginTop();
	}

	@Override
	protected List<String> getAxisYTitles() {
		if (super.getAxisYTitles() != null || getLatitudeNum() <= 0) {
			return super.getAxisYTitles();
		}
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i <= getLatitudeNum(); i++) {
			titles.add(String.format("%.2f", minValue + (maxValue - minValue) * i / getLatitudeNum()));
		}
		return titles;
	}

	public float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
		invalidate();
	}

	public float getMinValue() {
		return minValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
		invalidate();
	}

	public int getMaxSticksNum() {
		return maxSticksNum;
	}

	public void setMaxSticksNum(int maxSticksNum) {
		this.maxSticksNum = maxSticksNum;
	}

	public int getCurShowNum() {
		return curShowNum;
	}

	public void setCurShowNum(int curShowNum) {
		this.curShowNum = curShowNum;
	}

	public void setOHLCData(List<CandleEntry> ohlcData) {
		this.ohlcData = ohlcData;
		invalidate();
	}

	public void setGuessList(ArrayList<GuessState> guessList) {
		this.guessList = guessList;
		invalidate();
	}

	public void setPositiveStickFillColor(int color) {
		this.positiveStickFillColor = color;
	}

	public void setNegativeStickFillColor(int color) {
		this.negativeStickFillColor = color;
	}
}

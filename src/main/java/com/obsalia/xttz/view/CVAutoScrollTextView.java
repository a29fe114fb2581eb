/*
 * Draws its own list of text lines and scrolls them upward in a loop. setScrollTextList splits the
 * input into lines and resets the offset, measuring turns the line count into totalTextHeight, and
 * each call to updateTextY moves the offset by scrollStep and redraws. Nothing in the class
 * schedules updateTextY, so the caller sets the pace. onDraw shifts any line that runs past the
 * top or bottom by one totalTextHeight, so the text cycles without a gap.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;

public class CVAutoScrollTextView extends TextView {

	/**
	 * Offset added to every line's baseline; updateTextY makes it more negative, and it returns to
	 * 0 once its size reaches totalTextHeight.
	 */
	float scrollOffset;
	public float scrollOffsetX = 0;
	public float scrollOffsetY = 0;
	boolean isScrolling = false;
	/**
	 * Set only in measureHeight, so it stays 0 until the view has been measured at least once.
	 */
	float totalTextHeight = 0;
	int scrollInterval = 10;
	float scrollStep = 0.5f;
	float scrollOrigin = 0f;
	ArrayList<String> lines = new ArrayList<String>();
	String fullText = "";
	/**
	 * Each holds the spec size after an EXACTLY measure and -1 after an AT_MOST measure; only
	 * exactHeight is read, by onDraw.
	 */
	private int exactWidth = -1;
	private int exactHeight = -1;

	public CVAutoScrollTextView(Context context) {
		super(context);
		init();
	}

	public CVAutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CVAutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

	}

	private void resetScrollIfOutOfRange() {
		// Example: with totalTextHeight 120 the offset runs 0, -0.5, … and snaps back to 0 at
		// -120. It also stays at 0 while the view has no height.
		if (scrollOffset >= totalTextHeight || scrollOffset <= -totalTextHeight || getHeight() <= 0) {
		    scrollOffset = 0f;
		}
	}

	private void resetScroll() {
		Log.i("kborid", "ScrollView Onreset");
		// Requests a new layout so that measureHeight recomputes totalTextHeight for the new
		// lines.
		requestLayout();

		scrollOffset = 0;
		invalidate();

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float l = getPaddingLeft();
		float t = getPaddingTop();
		float lineHeight = getLineHeight();
		float textHeight = getPaint().getTextSize();
		for (int i = 0; i < lines.size(); i++) {
			// Baseline of row i is its row top plus the text size. Example: lineHeight 40,
			// textSize 30 and offset -50 put row 1 at 20.
			float y = scrollOffset + (i * lineHeight + textHeight);
			float minTopY = 0;
			if (exactHeight > -1) {
				// When the height is fixed and shorter than the text, minTopY goes negative
				// (height 80, text 120 gives -40), so lines may scroll that far above the top
				// before wrapping.
				minTopY = Math.min(0, exactHeight - totalTextHeight);
			}
			// 之前的文件需要显示到最后一行
			if (y < minTopY) {
				// Example: y of -45 with totalTextHeight 120 becomes 75.
				y = y + totalTextHeight;
			} else {
				// 如果需要显示的文字。在最上方不超出合适的位置。则将其画制在最前面
				if (y >= minTopY && y < (minTopY + textHeight)) {
					// A row just entering the top band is also drawn one full text height lower,
					// so a copy shows at the bottom while it leaves at the top.
					canvas.drawText(lines.get(i), l, totalTextHeight + y, getPaint());
				}
			}

			// 超出总高度的行同时回绕到上方绘制
			if (y >= totalTextHeight) {
				// A row past the bottom is drawn in place and again one text height higher, at the
				// top.
				canvas.drawText(lines.get(i), l, y, getPaint());
				y = y - totalTextHeight;
			}
			canvas.drawText(lines.get(i), l, y, getPaint());
		}
	}

	private int measureWidth(int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int result = specSize;
		if (specMode == MeasureSpec.AT_MOST) {
			// Under AT_MOST the width is the rounded width of all lines joined, capped by the
			// spec; UNSPECIFIED keeps the spec size.
			int fullWidth = (int) Math.rint(getPaint().measureText(fullText));
			result = Math.min(fullWidth, specSize);
			exactWidth = -1;
		}
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
			exactWidth = result;
		}

		return result;
	}

	private int measureHeight(int actualWidth, int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int result = specSize;
		// Example: 3 lines, lineHeight 40 and padding 10 top and 10 bottom give 140.
		totalTextHeight = lines.size() * getLineHeight() + getPaddingBottom() + getPaddingTop();
		if (specMode == MeasureSpec.AT_MOST) {
			result = (int) Math.min(totalTextHeight, specSize);
			exactHeight = -1;
		} else if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
			exactHeight = result;
		}

		return result;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int measureHeightSpec) {
		int width = measureWidth(widthMeasureSpec);
		int height = measureHeight(width, measureHeightSpec);
		setMeasuredDimension(width, height);
	}

	public void setScrollTextList(ArrayList<String> newLines, float width) {
		// Characters per line: width divided by the text size in dp, then doubled. Example: width
		// 300 and textSize 30 px at density 2 give 15 dp, then 20, then 40 characters.
		int onelinesize = (int) (width / (getPaint().getTextSize() / getResources().getDisplayMetrics().density));
		onelinesize *= 2;
		StringBuffer sb = new StringBuffer();
		for (int x = 0; x < newLines.size(); x++) {
			sb.append(newLines.get(x));
		}
		fullText = sb.toString();
		lines.clear();
		for (int i = 0; i < newLines.size(); i++) {
			// A longer line is split only once, so its tail can still be longer than onelinesize.
			if (newLines.get(i).length() > onelinesize) {
				String head = newLines.get(i).substring(0, onelinesize);
				// Lines are appended to the list, which was cleared above, so only the new text stays.
				lines.add(head);
				String tail = newLines.get(i).substring(onelinesize, newLines.get(i).length());
				lines.add(tail);
			} else {
				lines.add(newLines.get(i));
			}
		}
		resetScroll();
	}

	public void updateTextY() {
		scrollOffset -= scrollStep;
		resetScrollIfOutOfRange();
		invalidate();
	}

}

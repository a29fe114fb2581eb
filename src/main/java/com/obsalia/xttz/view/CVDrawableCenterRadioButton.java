/*
 * Centres a left or right compound drawable together with the text by translating the canvas
 * before RadioButton draws.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CVDrawableCenterRadioButton extends RadioButton {

	public CVDrawableCenterRadioButton(Context context) {
		super(context);
	}

	public CVDrawableCenterRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CVDrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable[] drawables = getCompoundDrawables();
		if (drawables != null) {
			Drawable drawableLeft = drawables[0];
			Drawable drawableRight = drawables[2];
			if (drawableLeft != null || drawableRight != null) {
				float textWidth = getPaint().measureText(getText().toString());
				int drawablePadding = getCompoundDrawablePadding();
				// Uses the left drawable's width when both sides are set, so only one drawable
				// counts toward the centred width.
				int drawableWidth = 0;
				if (drawableLeft != null) {
					drawableWidth = drawableLeft.getIntrinsicWidth();
				} else if (drawableRight != null) {
					drawableWidth = drawableRight.getIntrinsicWidth();
				}
				// Example: text 60, icon 24 and padding 8 give 92; in a 200-wide button the canvas
				// moves right by 54.
				float bodyWidth = textWidth + drawableWidth + drawablePadding;
				if (drawableRight != null) {
					// With a right drawable, the right padding is set to the width left over so
					// the drawable sits against the text. This also sets the left padding to 0.
					setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
				}
				canvas.translate((getWidth() - bodyWidth) / 2, 0);
			}
		}

		super.onDraw(canvas);
	}

}

/*
 * Gives PictureView a mask bitmap sized to the view: a black anti-aliased oval on a transparent
 * ARGB_8888 bitmap, inset by one pixel so the edge is not clipped. A square view gets a circle.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CVCirclePictureView extends PictureView {

	public CVCirclePictureView(Context context) {
		super(context);
	}

	public CVCirclePictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CVCirclePictureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public Bitmap createMask() {
		// Needs a laid-out view, because Bitmap.createBitmap throws for a width or height of 0.
		Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);

		float w = getWidth();
		float h = getHeight();

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		// Only the oval's pixels are opaque; everything outside it stays fully transparent.
		canvas.drawOval(new RectF(1, 1, w - 1, h - 1), paint);

		return result;
	}

}

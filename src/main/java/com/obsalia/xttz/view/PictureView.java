/*
 * Draws its image clipped to a mask supplied by a subclass and outlined by a thin grey circle.
 * onDraw renders the drawable into an offscreen layer and composites the mask over it with DST_IN,
 * so only pixels where the mask is opaque remain. It then draws the border and restores the layer
 * onto the canvas. createMask is called once and its mask reused until that bitmap is recycled.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public abstract class PictureView extends ImageView {
    /**
     * DST_IN keeps the image pixels already in the layer, scaled by the mask's alpha, and discards
     * the mask's own colour.
     */
    private final static Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    private Paint maskPaint;
    private Bitmap maskBitmap;

    private float strokeWidth;
    private int borderColor = Color.LTGRAY;

    public PictureView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    public PictureView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public PictureView(Context ctx) {
        super(ctx);
    }

    /**
     * The mask is drawn unscaled at the view's top-left corner, so its size and alpha decide what
     * stays visible.
     */
    public abstract Bitmap createMask();

    protected void onDraw(Canvas canvas) {
        strokeWidth = 1f;

        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        int restoreCount = canvas.getSaveCount();
        try {
            if (maskPaint == null) {
                maskPaint = new Paint();
                maskPaint.setFilterBitmap(false);
                maskPaint.setXfermode(xfermode);
            }

            float w = getWidth();
            float h = getHeight();

            // A separate layer makes DST_IN affect only this image, not whatever is already drawn
            // beneath the view.
            int sc = canvas.saveLayer(0f, 0f, w, h, null, Canvas.ALL_SAVE_FLAG);

            // The drawable is stretched to the full view size, whatever its aspect ratio.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);

            if (maskBitmap == null || maskBitmap.isRecycled()) {
                maskBitmap = createMask();
            }

            canvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);


            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);

            paint.setStrokeWidth(strokeWidth);

            // The circle's radius is based on the width only and is reduced by the stroke width.
            canvas.drawCircle(w / 2, h / 2, w / 2 - strokeWidth, paint);
            canvas.restoreToCount(sc);
        } catch (Exception e) {
            // 捕捉部分异常
            StringBuilder builder = new StringBuilder(
                    "Attempting to draw with recycled bitmap. View ID = ");
            builder.append(getId());
            Log.e("PictureView", builder.toString(), e);
            // Restores to the count saved before the layer, dropping any layer left open by the
            // failed draw.
            canvas.restoreToCount(restoreCount);
        }
    }
}

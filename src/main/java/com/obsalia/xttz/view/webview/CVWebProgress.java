/*
 * Draws a flat bar that fills the view from the left in proportion to a 0–100 progress value. Each
 * setProgress call stores the value and requests a redraw, and onDraw paints the filled part in
 * the app's yellow color.
 */
package com.obsalia.xttz.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.R;

@SuppressLint({"DrawAllocation"})
public class CVWebProgress extends View {
    private Paint paint;
    private int progress;

    public CVWebProgress(Context context) {
        this(context, null);
    }

    public CVWebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progress = 0;
        this.paint = new Paint();
        // The paint color is resolved from resources once here, so later theme changes don't
        // affect an existing view.
        initPaint();
    }

    private void initPaint() {
        this.paint.setColor(getResources().getColor(R.color.yellow));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill width uses integer math before the float cast. For example, width 300 with
        // progress 40 gives 300*40/100 = 120 px. Values above 100 would draw past the view's
        // width.
        canvas.drawRect(new RectF(0.0f, 0.0f, (float) ((getWidth() * this.progress) / 100), (float) getHeight()), this.paint);
        super.onDraw(canvas);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the bar updates on the next frame rather than
        // immediately.
        invalidate();
    }
}

/*
 * Draws one bitmap, loaded from a drawable resource at construction, through a matrix that
 * setRotate rebuilds and then redraws. Before the first setRotate call the matrix is identity, so
 * the bitmap sits at the view's top-left corner.
 */
package com.obsalia.xttz.view.RandomFinancing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.component.AppGlobal;

/**
 * 随机理财
 */

public class RandomFinancingView extends View {

    Bitmap bitmap  = null;
    int bitmapWidth  = 0;
    int bitmapHeight = 0;
    Paint paint = new Paint();
    Matrix matrix = new Matrix();

    public RandomFinancingView(Context context) {
        this(context, null);
    }

    public RandomFinancingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast below needs the resource to be a BitmapDrawable, or construction throws
        // ClassCastException; its size is cached for centring.
        Drawable drawable = getResources().getDrawable(2130837961);
        BitmapDrawable bmpDraw = (BitmapDrawable) drawable;
        bitmap = bmpDraw.getBitmap();
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public void setRotate(float pragramRotate) {
        matrix.reset();
        // Centres the bitmap on the screen width and drops it 58 dp. A 1080 px screen and a 600 px
        // bitmap give a left edge at 240 px.
        matrix.setTranslate((AppGlobal.getInstance().getScreenWidth() - bitmapWidth) / 2f, AppGlobal.getInstance().dp2px(58));
        // postRotate applies after the translation, so the placed bitmap turns about the screen's
        // horizontal centre, 170 dp down.
        matrix.postRotate(pragramRotate, AppGlobal.getInstance().getScreenWidth() / 2f, AppGlobal.getInstance().dp2px(170));
        invalidate();
    }

}

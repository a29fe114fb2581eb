/*
 * Draws a horizontal slider for picking a number between 5 and maxBeans. It shows a grey track
 * with end labels, a blue filled part up to the thumb, a vertical line from a nine-patch value box
 * down to a bitmap thumb, and the current value inside the box. All geometry is fixed in
 * initDrawing from screen width and density, so the track spans the screen minus dp(30) on each
 * side whatever the measured width. Dragging moves thumbX by the finger's travel since the down
 * event, held on the track. onDraw derives currentNum from thumbX each frame, so getCurrentNum
 * returns the value from the last drawn position.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obsalia.xttz.R;

public class CVSeekBar extends View {
    private int inactiveColor;//未激活的颜色
    private int activeColor;//激活的颜色
    private int trackColor;//轨道颜色
    private Bitmap trackBitmap = null;
    private NinePatch trackPatch = null;
    private Bitmap thumbBitmap = null;

    private int screenWidth;
    private float density;

    //tracker
    private int trackLeft;
    private int trackWidth;
    private int trackHeight;
    private int trackTop;
    private int labelY;
    //value
    private int maxBeans;
    private float maxBeansTextWidth;
    //value box
    private int valueBoxWidth;
    private int valueBoxHeight;
    private int valueBoxTop;
    //thumb
    private float thumbX;
    private int thumbTop;
    private int thumbBitmapWidth;
    private int thumbBitmapHeight;
    //track and thumb event
    private float downTouchX;
    private float downThumbX;

    public CVSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        screenWidth = dm.widthPixels;
        density = dm.density;

        initDrawing();
    }

    private int measureWidth(int widthMSpec) {
        int wsize = screenWidth;
        int wMode = MeasureSpec.getMode(widthMSpec);
        int wsizeSpecified = MeasureSpec.getSize(widthMSpec);

        int preferred = wsize; //best size to fill is one screen

        if (wMode != MeasureSpec.EXACTLY) {
            if (wMode == MeasureSpec.AT_MOST) {
                return Math.min(preferred, wsizeSpecified);
            } else {
                return preferred;
            }
        } else {
            return wsizeSpecified;
        }
    }

    private int measureHeight(int heightMSpec) {
        // valueBoxTop is 0, so the preferred height is the thumb's bottom edge plus 20 px. At
        // density 2 the thumb bottom is dp(150) = 300, giving 320.
        int hsize = thumbTop + thumbBitmapHeight + valueBoxTop + 20;
        int hMode = MeasureSpec.getMode(heightMSpec);
        int hsizeSpecified = MeasureSpec.getSize(heightMSpec);

        int preferred = hsize;

        if (hMode != MeasureSpec.EXACTLY) {
            if (hMode == MeasureSpec.AT_MOST) {
                return Math.min(preferred, hsizeSpecified);
            } else {
                return preferred;
            }
        } else {
            return hsizeSpecified;
        }
    }

    private void initDrawing() {
        //color
        inactiveColor = getResources().getColor(R.color.ota_text_gray);
        activeColor = getResources().getColor(R.color.blue);
        trackColor = getResources().getColor(R.color.ota_color_e5e5e5);

        trackBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beans_premium_pulldown);
        // The chunk from the decoded resource lets the value box stretch to valueRect without
        // distorting its edges.
        trackPatch = new NinePatch(trackBitmap, trackBitmap.getNinePatchChunk(), null);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beans_premium_dragbutton);


        //tracker
        trackLeft = dp(30);
        // At density 3 on a 1080 px screen, trackLeft is 90 and trackWidth is 1080 - 180 = 900.
        trackWidth = screenWidth - trackLeft * 2;
        trackHeight = dp(10);

        //value
        paint.setAntiAlias(true);
        paint.setColor(inactiveColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(dp(15));

        // The thumb starts at the track centre, for example 90 + 450 = 540.
        thumbX = trackLeft + trackWidth / 2;//init center
        // This start value uses a 1..100 scale, giving 51 at the centre. The first onDraw replaces
        // it with the maxBeans-based value.
        currentNum = (int) ((thumbX - trackLeft) / trackWidth * 100 + 1);

        maxBeansTextWidth = paint.measureText("" + maxBeans);

        //value box
        valueBoxWidth = dp(44);

        //thumb
        thumbBitmapWidth = thumbBitmap.getWidth();
        thumbBitmapHeight = thumbBitmap.getHeight();

        valueBoxHeight = dp(44);
        valueBoxTop = 0;

        // Centres the track dp(73)/2 below the value box. At density 2 that is 88 + 73 - 10 = 151.
        trackTop = valueBoxHeight + dp(73) / 2 - trackHeight / 2;
        // Places the thumb so that its bottom edge sits at dp(150).
        thumbTop = dp(150) - thumbBitmapHeight;
        labelY = trackTop - dp(10);

        trackPaint.setColor(trackColor);

        progressPaint.setColor(activeColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setTypeface(Typeface.DEFAULT_BOLD);
        progressPaint.setTextSize(dp(15));

    }

    private int dp(int value) {
        return (int) (value * density);
    }

    private int currentNum;

    public int getCurrentNum() {
        return currentNum;
    }

    Paint paint = new Paint();
    float textWidth = 35;
    Paint progressPaint = new Paint();

    protected void onDraw(Canvas canvas) {
        //draw track
        canvas.drawRect(new RectF(trackLeft, trackTop, trackLeft + trackWidth, trackTop + trackHeight), trackPaint);

        //draw number
        canvas.drawText("5", trackLeft, labelY, paint);
        // Right-aligns the maximum label to the track's end.
        canvas.drawText("" + maxBeans, trackLeft + trackWidth - paint.measureText("" + maxBeans), labelY, paint);
        //set active track
        canvas.drawRect(new RectF(trackLeft, trackTop, thumbX, trackTop + trackHeight), progressPaint);

        //draw slider line

        canvas.drawRect(new RectF(thumbX - dp(1), valueBoxTop, thumbX + dp(1), thumbTop), progressPaint);

        Log.i("duan", "textWidth = " + textWidth);
        //draw value box
        RectF valueRect = new RectF(thumbX - valueBoxWidth / 2, valueBoxTop, thumbX + valueBoxWidth / 2, valueBoxTop + valueBoxHeight);

        trackPatch.draw(canvas, valueRect);

        // Maps the track fraction f linearly to 5 + f*(maxBeans-4), truncated. With maxBeans 100
        // and trackWidth 900, the left end gives 5 and the rightmost thumb position gives f =
        // 899/900, so 5 + 95.89, which truncates to 100.
        currentNum = (int) ((thumbX - trackLeft) / trackWidth * (maxBeans - 4) + 5);
        // Centres the value horizontally in the box, with its baseline dp(6) below the box's
        // middle.
        canvas.drawText("" + currentNum, thumbX - progressPaint.measureText("" + currentNum) / 2, valueBoxTop + valueBoxHeight / 2 + dp(6), progressPaint);
        //draw thumb
        RectF truckRect = new RectF(thumbX - thumbBitmapWidth / 2, thumbTop, thumbX + thumbBitmapWidth / 2, thumbTop + thumbBitmapHeight);
        canvas.drawBitmap(thumbBitmap, null, truckRect, progressPaint);
        super.onDraw(canvas);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight
                (heightMeasureSpec));
    }

    Paint trackPaint = new Paint();

    public boolean onTouchEvent(MotionEvent event) {
        boolean flag;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTouchX = event.getX();
                downThumbX = thumbX;
                flag = true;
                break;
            case MotionEvent.ACTION_UP:
                // Both anchors are cleared once the finger lifts.
                downTouchX = 0;
                downThumbX = 0;
                flag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // A thumb at 540 with a down at 600 and a finger now at 650 gives 590.
                float tempThumbX = downThumbX + event.getX() - downTouchX;
                // A position left of the track is held on the track start. One at or past the right
                // end is held on the last track pixel.
                if (tempThumbX >= trackLeft) {
                    if (tempThumbX < trackLeft + trackWidth) {
                        thumbX = tempThumbX;
                    } else {
                        thumbX = trackLeft + trackWidth - 1;
                    }
                } else {
                    thumbX = trackLeft;
                }
                invalidate();
                flag = true;
                break;
            default:
                // Other actions, such as cancel, fall back to View's default handling.
                flag = super.onTouchEvent(event);
        }
        return flag;
    }

    public void setMaxBeans(int maxBeans) {
        this.maxBeans = maxBeans;
        invalidate();
    }
}

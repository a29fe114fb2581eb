/*
 * Draws one row of equal-width text tabs with a sliding underline indicator and optional count
 * badges under the titles, and reports taps as item changes. setData must run before the view is
 * drawn or touched, since it sets titles and derives tabWidth and indicatorWidth from the screen
 * width. setNum adds badges and increases the preferred height. The indicator sits under curItem
 * shifted by curMoveX, so a caller can drag it continuously through setCurMoveX and settle it with
 * setCurItem. A tap counts only when down and up land on the same tab.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

public class CVScrollerTabBar extends View {

    private Paint titlePaint = new Paint();


    private float density;
    private int screenWidth;

    /**
     * Screen width divided by the title count; the view's measured width is not used.
     */
    private int tabWidth;
    private int tabHeight;
    private int indicatorWidth;
    private int indicatorHeight;
    private String[] titles;
    private int[] badgeNums; /*后面的num*/
    /**
     * 0 while there are no badges, and dp(12) once setNum gets a non-empty array. It adds to the
     * height and moves the title and badge baselines apart.
     */
    private int numberOffset = 0; /*后面的num的是否显示占位*/
    private Paint indicatorPaint = new Paint();

    private int curItem = 0;
    private int downIndex = 0;
    /**
     * Pixel offset added to the indicator's resting position; setCurItem resets it to 0.
     */
    private int curMoveX;
    private ItemChangeListener itemChangeListener = null;

    public CVScrollerTabBar(Context context) {
        this(context, null);
    }

    public CVScrollerTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor AppGlobal is skipped, leaving density at 0 and every dp size at 0.
        if (isInEditMode()) {
            return;
        }
        density = AppGlobal.getInstance().getScreenDensity();
        screenWidth = AppGlobal.getInstance().getScreenWidth();
        tabHeight = dp(40);
        titlePaint.setTextSize(dp(15));
        titlePaint.setAntiAlias(true);

        indicatorHeight = dp(4);

        indicatorPaint.setColor(getResources().getColor(R.color.blue));
    }

    private int measureWidth(int widthMSpec) {
        int wsize = screenWidth;
        int wMode = MeasureSpec.getMode(widthMSpec);
        int wsizeSpecified = MeasureSpec.getSize(widthMSpec);

        int preferred = wsize; //best size to fill is one screen

        // EXACTLY uses the given size, AT_MOST caps the screen width at that size, and UNSPECIFIED
        // takes the full screen width.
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
        // With density 2 and badges shown, the preferred height is dp(40) + dp(12) = 80 + 24 = 104
        // px.
        int hsize = tabHeight + numberOffset;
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

    private int dp(int value) {
        // Truncates toward zero, so 15 at density 1.5 gives 22.
        return (int) (value * density);
    }

    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);

        /**
         * 绘制底部的线
         */
        Rect line = new Rect(0,tabHeight - dp(1),screenWidth,tabHeight);
        canvas.drawRect(line, indicatorPaint);

        // Each title is centred in its tab, in blue for the current item and grey otherwise.
        for (int i = 0; i < titles.length; i++) {
            if (i == curItem) {
                titlePaint.setColor(getResources().getColor(R.color.blue));
            } else {
                titlePaint.setColor(getResources().getColor(R.color.ota_text_gray));
            }
            float textWidth = titlePaint.measureText(titles[i]);
            // Baseline = (tabHeight + textSize - numberOffset)/2 - dp(2). At density 2 with no
            // badges that is (80+30)/2 - 4 = 51. With badges, titles rise by numberOffset/2 and
            // the badge row below falls by the same amount.
            canvas.drawText(titles[i], tabWidth * i + (tabWidth - textWidth) / 2, (tabHeight + titlePaint.getTextSize() - numberOffset) / 2 - dp(2), titlePaint);
        }

        if (badgeNums != null) {
            for (int j = 0; j < badgeNums.length; j++) {
                // Badge j is drawn as "(n)" centred under tab j, at the same x as title j.
                float numWidth = numberPaint.measureText("(" + badgeNums[j] + ")");
                canvas.drawText("(" + badgeNums[j] + ")", tabWidth * j + (tabWidth - numWidth) / 2, (tabHeight + titlePaint.getTextSize() + numberOffset) / 2 - dp(2), numberPaint);
            }
        }

        // The indicator is half a tab wide, centred in tab curItem, and sits at the bottom. With
        // tabWidth 360, curItem 1 and curMoveX 0, it spans x 450 to 630.
        Rect r = new Rect(curMoveX + curItem * tabWidth + (tabWidth - indicatorWidth) / 2, tabHeight - indicatorHeight, curMoveX + curItem * tabWidth + (tabWidth + indicatorWidth) / 2, tabHeight);
        canvas.drawRect(r, indicatorPaint);

        super.onDraw(canvas);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight
                (heightMeasureSpec));
    }


    private Paint numberPaint = new Paint();

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The min clamps touches past the last tab, for example when the view is wider
                // than the tabs, onto the last tab.
                downIndex = Math.min((int) (x / tabWidth), titles.length - 1);
                Log.d("CVScrollerTabBar", "点下了：" + downIndex);
                break;
            case MotionEvent.ACTION_UP:
                Log.d("CVScrollerTabBar", "UP了：" + (int) (x / tabWidth));
                // A drag that ends on a different tab selects nothing. Tapping the already current
                // tab still calls the listener.
                if (downIndex == Math.min((int) (x / tabWidth), titles.length - 1)) {
                    Log.d("CVScrollerTabBar", "命中：" + downIndex);
                    curItem = downIndex;
                    if (itemChangeListener != null) {
                        itemChangeListener.onItemChange(curItem);
                    }
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setCurItem(int curItem) {
        curMoveX = 0;
        this.curItem = curItem;
        invalidate();
    }

    public void setCurMoveX(int x) {
        curMoveX = x;
        invalidate();
    }

    public void setData(String... titles) {
        this.titles = titles;
        // A 1080 px screen with three titles gives tabWidth 360 and indicatorWidth 180. Any
        // remainder from the integer division is left unused on the right.
        tabWidth = screenWidth / this.titles.length;
        indicatorWidth = tabWidth / 2;
    }

    public void setNum(int... nums) {
        badgeNums = nums;
        if (badgeNums != null && badgeNums.length > 0) {
            // Badge paint styling is set only for a non-empty array. A null array just stops
            // badges from being drawn.
            numberOffset = dp(12);
            this.numberPaint.setTextSize(dp(10));
            this.numberPaint.setAntiAlias(true);
            this.numberPaint.setColor(0xff9b9b9b);
        }
        invalidate();
    }

    public void setOnItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }


}

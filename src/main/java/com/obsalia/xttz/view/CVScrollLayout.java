/*
 * Pages full-size children side by side horizontally and lets the user swipe between them, one
 * child per page width. onMeasure gives every child the parent's exact size and scrolls to
 * curScreen, and onLayout places visible children left to right. Touch handling moves the content
 * with the finger, then hands off to snapToScreen, which starts a Scroller animation that
 * computeScroll advances frame by frame. onInterceptTouchEvent and onTouchEvent share downX, downY
 * and touchState, so a horizontal drag that begins over a child is taken from that child.
 * Listeners hear the new page index when a snap starts, and the running horizontal offset during a
 * drag.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class CVScrollLayout extends ViewGroup {
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Index of the page the layout is snapped to. Only snapToScreen and setToScreen change it, and
     * onMeasure uses it to restore the scroll position.
     */
    private int curScreen;
    private int defaultScreen = 0;
    private float downX;
    private float downY;

    /**
     * 0 lets children receive the gesture; any other value means this layout has claimed it,
     * either as a swipe or to interrupt a running animation.
     */
    private int touchState = 0;
    private int touchSlop;

    /**
     * Horizontal pixels dragged so far in the current gesture, summed from each move's delta and
     * reset to 0 on up or cancel.
     */
    private int scrollStatus;
    private ScreenChangeListener screenChangeListener;
    private ScrollListener scrollStatusListener;

    public CVScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CVScrollLayout(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);

        scroller = new Scroller(context);
        curScreen = defaultScreen;

        // Minimum horizontal travel before a move counts as a swipe rather than a tap on a child.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void computeScroll() {
        // While the Scroller animation runs, each frame applies its current position and posts
        // another frame. Once computeScrollOffset returns false, the loop stops.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public int getCurScreen() {
        return curScreen;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // Once a swipe is claimed, later moves go straight to onTouchEvent without being measured
        // again.
        if ((action == MotionEvent.ACTION_MOVE) && (touchState != 0)) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Differences are measured from the down point. For example, with a down at
                // (100,50), a move to (70,55) and touchSlop 16, dX is 30 > 16 and |30| > |-5|, so
                // the gesture is intercepted.
                int xDiff = (int) (downX - x);
                int yDiff = (int) (downY - y);

                int dX = (int) Math.abs((downX - x));
                if ((dX > touchSlop) && (Math.abs(xDiff) > Math.abs(yDiff))) {
                    touchState = 1;
                } else {
                    touchState = 0;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // A down during a running snap animation is intercepted at once, so the user can
                // catch the page mid-scroll.
                touchState = scroller.isFinished() ? 0 : 1;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                scrollStatus = 0;
                touchState = 0;
                break;
        }

        return touchState != 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int childLeft = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // 8 is View.GONE. Gone children take no slot, so the children after them shift left by
            // one page.
            if (childView.getVisibility() == 8) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            // Each child starts at the running left edge. Because measuring gives every child the
            // parent's width, child i starts at i * width, which matches the snap targets.
            childView.layout(childLeft, 0, childLeft + childWidth,
                    childView.getMeasuredHeight());
            childLeft += childWidth;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // The paging arithmetic needs every child to be exactly the parent's size, so both
        // dimensions must come from EXACTLY specs.
        if (widthMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException(
                    "ScrollLayout only canmCurScreen run at EXACTLY mode!");
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException(
                    "ScrollLayout only can run at EXACTLY mode!");
        }

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Realigns the scroll to the current page after every measure, for example when a rotation
        // changes the width.
        scrollTo(curScreen * width, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained at the first event of a gesture and recycled on up or cancel, so
        // each gesture has its own.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the previous event, not the original down, because downX
                // and downY advance on each move. A finger moving left gives a positive deltaX,
                // which scrolls toward the next page.
                int deltaX = (int) (downX - x);
                int deltaY = (int) (downY - y);
                downX = x;
                downY = y;
                // Only mostly horizontal moves scroll the content; a mostly vertical move is
                // ignored for that event.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    scrollBy(deltaX, 0);
                    if (scrollStatusListener != null) {
                        scrollStatus += deltaX;
                        scrollStatusListener.onScrollStatus(scrollStatus);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // The velocity is in pixels per second, and 600 is the fling threshold. A positive
                // value (finger moving right) goes to the previous page and a negative value goes
                // to the next page, each only if such a page exists. Anything else snaps to the
                // nearest page.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) velocityTracker.getXVelocity();

                if ((velocityX > 600) && (curScreen > 0)) {
                    snapToScreen(curScreen - 1);
                } else if ((velocityX < -600)
                        && (curScreen < getChildCount() - 1)) {
                    snapToScreen(curScreen + 1);
                } else {
                    snapToDestination();
                }

                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                scrollStatus = 0;
                touchState = 0;
                break;
        }

        return true;
    }

    public void setOnScreenChangeListener(ScreenChangeListener screenChangeListener) {
        this.screenChangeListener = screenChangeListener;
    }

    public void setOnScrollStatusListener(ScrollListener scrollStatusListener) {
        this.scrollStatusListener = scrollStatusListener;
    }

    public void setToScreen(int whichScreen) {
        // Clamps the index into 0..childCount-1. With no children, the max makes it 0.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));

        this.curScreen = whichScreen;
        if (getScrollX() != this.curScreen * getWidth()) {
            int delta = this.curScreen * getWidth() - getScrollX();
            // A zero-duration startScroll makes the next computeScroll jump straight to the
            // target, so this moves without animation and notifies no listener.
            scroller.startScroll(getScrollX(), 0, delta, 0, 0);
            invalidate();
        }
    }

    public void snapToDestination() {
        int screenWidth = getWidth();
        // Rounds to the nearest page. With width 1080, scrollX 1700 gives (1700+540)/1080 = 2,
        // while 1600 gives 2140/1080 = 1.
        int destScreen = (getScrollX() + screenWidth / 2) / screenWidth;
        snapToScreen(destScreen);
    }

    public void snapToNext() {
        // From the last page, this wraps around to page 0.
        if (this.curScreen == (getChildCount() - 1))
            snapToScreen(0);
        else
            snapToScreen(this.curScreen + 1);
    }

    public void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        // If the view is already at the target, nothing happens and no listener is called.
        if (getScrollX() != whichScreen * getWidth()) {
            int delta = whichScreen * getWidth() - getScrollX();
            // The duration is twice the distance in milliseconds, so a 540 px move animates over
            // 1080 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            // curScreen and the listeners are updated when the animation starts, not when it ends.
            curScreen = whichScreen;

            if (screenChangeListener != null)
                screenChangeListener.onScreenChange(curScreen);

            if (scrollStatusListener != null)
                scrollStatusListener.onScrollEnd(whichScreen);

            invalidate();
        }
    }
}

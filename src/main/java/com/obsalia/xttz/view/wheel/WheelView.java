/*
 * A vertical text picker that draws adapter items in rows around a centre band, where the row on
 * the centre line is the current item. Touches go to a GestureDetector fed to
 * WheelGestureListener, and an ACTION_UP the detector does not consume calls justify() to snap to
 * a whole row. The scroll state lives in package-private fields (scrollingOffset, lastScrollY,
 * scroller, isScrollingPerformed) that WheelScrollHandler is built with access to, and
 * setNextMessage posts code 0 or 1 to that handler after clearing any pending one. doScroll turns
 * a pixel offset into item changes through setCurrentItem, which notifies the changing listeners.
 */
package com.obsalia.xttz.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the adapter's items scroll past a centre line and the item on it is the
 * current one. Dragging and flinging go through WheelGestureListener; WheelScrollHandler runs the
 * scroller and settles the wheel on a whole item.
 */
public class WheelView extends View {

    /** Receives the item a tap settles on. */
    public interface OnItemClickListener {
        void onItemClick(WheelView wheel, int item);
    }

    /**
     * Milliseconds for both the animated setCurrentItem scroll and the justify scroll.
     */
    private static final int SCROLLING_DURATION = 400;
    /**
     * justify treats a remaining offset within this many pixels as settled, and adds it to a
     * whole-row snap so the boundary is crossed.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    WheelAdapter adapter;
    int currentItem = 0;
    /**
     * Pixel shift added to every drawn row's y in onDraw; positive values move rows down, toward
     * lower indexes.
     */
    int scrollingOffset;
    boolean isCyclic = false;
    boolean isScrollingPerformed;
    /**
     * Start Y of the current scroller run: scrollingOffset for an animated setCurrentItem, 0 for
     * justify.
     */
    int lastScrollY;
    Scroller scroller;
    Handler animationHandler = new WheelScrollHandler(this);
    OnItemClickListener itemClickListener;

    private int visibleItems = 5;
    /**
     * 0 means not yet computed; getItemHeight fills it on first use.
     */
    private int itemHeight = 0;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18sp converted to pixels; at a scaled density of 2 this is 36 px, giving 72 px rows.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        // With long press off, a held finger still arrives as a drag or an up.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // currentItem is kept, so a smaller adapter can leave it past the end until the next
        // change.
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        // Stops the running scroll first, because the old Scroller is dropped and would otherwise
        // keep its state.
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        // Listeners are called in the order added, and a listener added twice is called twice.
        changingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise. Animated, the wheel
     * scrolls there and the change is reported as it passes each item.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps negatives first, since % keeps the sign: count 5, index -7 gives -2 then 3;
            // index 12 gives 2.
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            scroller.forceFinished(true);
            lastScrollY = scrollingOffset;
            // Target is whole rows times the height, and the run starts from the current offset:
            // currentItem 2, index 5, height 72, offset 10 scrolls 216 - 10 = 206 px.
            int offset = (index - currentItem) * getItemHeight();
            scroller.startScroll(0, lastScrollY, 0, offset - lastScrollY, SCROLLING_DURATION);
            setNextMessage(0);
            startScrolling();
        } else {
            // The jump discards any partial scroll, and listeners hear old and new synchronously
            // before the redraw.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    int getItemHeight() {
        if (itemHeight == 0) {
            // Twice the text size rounded up, e.g. 36.5 gives 73.
            itemHeight = (int) Math.ceil(textPaint.getTextSize() * 2);
        }
        return itemHeight;
    }

    /** Moves the items by delta pixels; whole items passed change the current item. */
    void doScroll(int delta) {
        scrollingOffset += delta;
        int height = getItemHeight();
        // Whole rows passed, truncated toward zero: offset 150 with height 72 gives 2, so pos is
        // currentItem - 2.
        int count = scrollingOffset / height;
        int pos = currentItem - count;
        int itemsCount = adapter.getItemsCount();
        if (isCyclic && itemsCount > 0) {
            while (pos < 0) {
                pos += itemsCount;
            }
            pos %= itemsCount;
        } else if (isScrollingPerformed) {
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemsCount) {
                count = currentItem - itemsCount + 1;
                pos = itemsCount - 1;
            }
        } else {
            pos = Math.max(pos, 0);
            pos = Math.min(pos, itemsCount - 1);
        }
        // Saved because setCurrentItem resets scrollingOffset to 0; the passed rows are subtracted
        // from it below, e.g. 150 - 2 * 72 = 6.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * height;
        if (getHeight() > 0 && scrollingOffset > getHeight()) {
            // Offsets above twice the view height shed whole view heights: view 360, offset 800
            // becomes 80 + 360 = 440.
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    /** Scrolls the rest of the way to the nearest whole item. */
    void justify() {
        if (adapter == null) {
            return;
        }
        // justify scrolls from 0 by the offset to remove, so the last Y starts at 0.
        lastScrollY = 0;
        int offset = scrollingOffset;
        int height = getItemHeight();
        // True when a neighbouring row exists on the side the offset points to: a positive offset
        // needs an item above, index > 0.
        boolean needToIncrease = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
        // Past half a row, the target moves a whole row plus 1 px the other way so the next row is
        // reached: height 72, offset 50 gives 50 - 73 = -23.
        if ((isCyclic || needToIncrease) && Math.abs((float) offset) > (float) height / 2) {
            if (offset < 0) {
                offset += height + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= height + MIN_DELTA_FOR_SCROLLING;
            }
        }
        // Anything over 1 px is animated through message 1; otherwise the scroll ends at once.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(1);
        } else {
            finishScrolling();
        }
    }

    void startScrolling() {
        // Read by doScroll to pick overscroll clamping over hard clamping at the ends.
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
        }
    }

    void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
        }
        invalidate();
    }

    void clearMessages() {
        // Both codes are removed so at most one animation message is pending.
        animationHandler.removeMessages(0);
        animationHandler.removeMessages(1);
    }

    void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the widest item in the current paint plus padding plus one row height as
        // margin: widest 100, height 72, no padding gives 172.
        int width = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                String item = adapter.getItem(i);
                width = Math.max(width, item == null ? 0 : (int) currentPaint.measureText(item));
            }
        }
        width += getPaddingLeft() + getPaddingRight() + getItemHeight();
        // visibleItems rows plus vertical padding, e.g. 5 * 72 = 360.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getItemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The two lines bound the current row and are drawn even with no adapter.
        canvas.drawLine(0, centerY - height / 2f, getWidth(), centerY - height / 2f, linePaint);
        canvas.drawLine(0, centerY + height / 2f, getWidth(), centerY + height / 2f, linePaint);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Text centred vertically: the baseline about a third of the text size below the centre.
        float baseline = textPaint.getTextSize() / 3;
        // One extra row on each side so partly scrolled-in rows appear: 5 visible gives rows
        // currentItem-3 to currentItem+3.
        int half = visibleItems / 2 + 1;
        int count = adapter.getItemsCount();
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int index = i;
            if (isCyclic) {
                // Wraps negative row numbers: i = -1 with 5 items gives ((-1 % 5) + 5) % 5 = 4.
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text != null) {
                // Row distance from the current one times the height, plus the scroll offset and
                // baseline shift.
                float y = centerY + (i - currentItem) * height + scrollingOffset + baseline;
                canvas.drawText(text, x, y, i == currentItem ? currentPaint : textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        // Every event is consumed, and an up the detector left unhandled snaps the wheel.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }
}

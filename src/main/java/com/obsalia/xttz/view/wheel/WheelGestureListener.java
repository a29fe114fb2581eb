/*
 * Translates touch gestures into scrolling of the WheelView, working directly on its scroller,
 * offset and current item. Drags move the wheel at once. Flings start the scroller and post
 * message 0, which WheelScrollHandler animates and then settles with justify. Taps snap the wheel
 * to the tapped item and notify the click listener.
 */
package com.obsalia.xttz.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView wheelView;

    WheelGestureListener(WheelView view) {
        this.wheelView = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A down event is consumed only while a scroll is running. In that case the scroller is
        // stopped and pending animation messages are cleared, so the touch halts the wheel.
        if (!this.wheelView.isScrollingPerformed) {
            return false;
        }
        this.wheelView.scroller.forceFinished(true);
        this.wheelView.clearMessages();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The fling starts from the wheel's absolute position: current item times item height,
        // plus the partial offset. WheelScrollHandler later subtracts from this same value.
        this.wheelView.lastScrollY = (this.wheelView.currentItem * this.wheelView.getItemHeight()) + this.wheelView.scrollingOffset;
        // Cyclic wheels get bounds of plus and minus Integer.MAX_VALUE, so they can fling freely.
        // Non-cyclic wheels are limited to the range 0 to the total height of all items.
        int minY = this.wheelView.isCyclic ? Integer.MAX_VALUE : this.wheelView.adapter.getItemsCount() * this.wheelView.getItemHeight();
        // The velocity is negated and halved, so the wheel follows the finger at a slower speed.
        this.wheelView.scroller.fling(0, this.wheelView.lastScrollY, 0, (int) -velocityY / 2, 0, 0, this.wheelView.isCyclic ? -minY : 0, minY);
        this.wheelView.setNextMessage(0);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.wheelView.startScrolling();
        // distanceY is the previous position minus the current one. Negating it gives the finger's
        // movement direction.
        this.wheelView.doScroll((int) (-distanceY));
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Distance of the tap from the wheel's center, snapped to whole items
        int dy = (int) (e.getY() - ((float) (this.wheelView.getMeasuredHeight() / 2)));
        int absDy = dy < 0 ? -dy : dy;
        int offset = 0;
        // When the distance past the center item's half-height is not a whole number of items, one
        // extra item is added, so a tap anywhere on an item counts as that item.
        if ((absDy - (this.wheelView.getItemHeight() / 2)) % this.wheelView.getItemHeight() > 0) {
            offset = this.wheelView.getItemHeight();
        }
        // Example with item height 50 and measured height 250 (center 125): a tap at y=210 gives
        // dy=85. Then (85-25)%50 = 10, so the extra 50 is added. The result is -(1*50+50) = -100,
        // which is two items.
        offset = ((dy < 0 ? -1 : 1) * ((((absDy - (this.wheelView.getItemHeight() / 2)) / this.wheelView.getItemHeight()) * this.wheelView.getItemHeight()) + offset)) * -1;
        this.wheelView.scrollingOffset += offset;
        // An offset of -100 at height 50 gives itemCount = -2, so the new item is the current item
        // plus 2.
        int itemCount = this.wheelView.scrollingOffset / this.wheelView.getItemHeight();
        int newCurrentItem = this.wheelView.currentItem - itemCount;
        if (this.wheelView.isCyclic && this.wheelView.adapter.getItemsCount() > 0) {
            // In cyclic mode, negative indexes are lifted by whole lengths and then reduced modulo
            // the count. For example, -1 with 5 items becomes 4.
            while (newCurrentItem < 0) {
                newCurrentItem += this.wheelView.adapter.getItemsCount();
            }
            newCurrentItem %= this.wheelView.adapter.getItemsCount();
        } else if (this.wheelView.isScrollingPerformed) {
            // While scrolling, a non-cyclic wheel clamps to the first or last item. itemCount is
            // recomputed so the offset is reduced only by the items actually reachable.
            if (newCurrentItem < 0) {
                itemCount = this.wheelView.currentItem;
                newCurrentItem = 0;
            } else if (newCurrentItem >= this.wheelView.adapter.getItemsCount()) {
                itemCount = (this.wheelView.currentItem - this.wheelView.adapter.getItemsCount()) + 1;
                newCurrentItem = this.wheelView.adapter.getItemsCount() - 1;
            }
        } else {
            newCurrentItem = Math.min(Math.max(newCurrentItem, 0), this.wheelView.adapter.getItemsCount() - 1);
        }
        // The offset is captured before the item changes, so that only whole moved items are
        // removed from it afterwards. In the example, -100 - 50*(-2) leaves 0.
        int oldValue = this.wheelView.scrollingOffset;
        if (newCurrentItem != this.wheelView.currentItem) {
            this.wheelView.setCurrentItem(newCurrentItem, false);
        } else {
            this.wheelView.invalidate();
        }
        this.wheelView.scrollingOffset = oldValue - (this.wheelView.getItemHeight() * itemCount);
        // An offset larger than the view height is wrapped. For example, height 250 and offset 600
        // give 600%250 + 250 = 350.
        if (this.wheelView.scrollingOffset > this.wheelView.getHeight()) {
            this.wheelView.scrollingOffset = (this.wheelView.scrollingOffset % this.wheelView.getHeight()) + this.wheelView.getHeight();
        }
        if (this.wheelView.itemClickListener != null) {
            // The listener gets the resolved index even when the item did not change.
            this.wheelView.itemClickListener.onItemClick(this.wheelView, newCurrentItem);
        }
        return super.onSingleTapConfirmed(e);
    }
}

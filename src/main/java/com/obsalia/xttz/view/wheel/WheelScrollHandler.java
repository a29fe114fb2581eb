/*
 * Drives the wheel's scroll animation one step per message. It applies the scroller's movement
 * since the last step and re-posts itself until the scroller finishes. Then it chooses the final
 * step by message code: 0 justifies the wheel and any other code finishes scrolling.
 */
package com.obsalia.xttz.view.wheel;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {
    final WheelView wheelView;

    WheelScrollHandler(WheelView view) {
        this.wheelView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        this.wheelView.scroller.computeScrollOffset();
        int currY = this.wheelView.scroller.getCurrY();
        // The delta is measured against lastScrollY, which onFling seeded with the starting
        // position. For example, last 200 and current 180 give doScroll(20).
        int delta = this.wheelView.lastScrollY - currY;
        this.wheelView.lastScrollY = currY;
        if (delta != 0) {
            this.wheelView.doScroll(delta);
        }
        // Finishing once within 1 px of the final position stops the loop from stalling on a
        // sub-pixel remainder.
        if (Math.abs(currY - this.wheelView.scroller.getFinalY()) < 1) {
            this.wheelView.scroller.getFinalY();
            this.wheelView.scroller.forceFinished(true);
        }
        // Keep animating until the scroller is done, then settle the wheel
        if (!this.wheelView.scroller.isFinished()) {
            this.wheelView.animationHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            this.wheelView.justify();
        } else {
            this.wheelView.finishScrolling();
        }
    }
}

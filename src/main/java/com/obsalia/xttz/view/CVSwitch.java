/*
 * Image-based on/off switch. Releasing a touch flips checked, swaps the image between the checked
 * and unchecked drawables, and reports the new state to the listener. setChecked on its own
 * updates the image but never calls the listener, so only taps notify.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.obsalia.xttz.R;

public class CVSwitch extends ImageView{

    private boolean checked;
    private SwitchCheckedListener checkedListener;
    public CVSwitch(Context context) {
        this(context, null);
    }

    public CVSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CVSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setBackgroundResource(R.drawable.skin_tb_switch);

        // Sets the unchecked image from the start.
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and only ACTION_UP toggles, so the switch flips on release
        // without checking where the finger lifted.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                setChecked(!checked);

                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(this, checked);
                }
                break;
        }
        return true;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        if (this.checked) {
            setImageResource(R.drawable.skin_tb_switch_checked);
        } else {
            setImageResource(R.drawable.skin_tb_switch);
        }

        postInvalidate();
    }

    public void setOnCheckedChangeListener(SwitchCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }
}

/*
 * Reserves a gap after each item of a RecyclerView and paints a solid divider into it.
 * getItemOffsets adds dividerSize below each item for a vertical list, or to its right for a
 * horizontal one. onDraw, which RecyclerView runs before drawing the items, fills a rectangle of
 * that size just past each child's margin, across the parent's padded width or height. The
 * constructor rejects any orientation other than LinearLayoutManager's two values.
 */
package com.obsalia.xttz.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 两个组件之间的分割线
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation = 1;
    private Paint paint;
    /**
     * 分割线的宽度
     */
    private int dividerSize  = 1;

    /**
     * 构造函数
     * @param context
     * @param orientation 列表布局的方向
     */
    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            // The check runs after the field is set, but the throw means no instance is returned.
            throw new IllegalArgumentException("请传入正确的参数");
        }
        // getDimension already returns pixels, truncated here to int.
        dividerSize = (int) context.getResources().getDimension(2131230739);
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the size stays the
        // resource's pixel value.
        dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dividerSize, context.getResources().getDisplayMetrics());
        //采用画笔来绘制
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(2131165205));
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and fills the space
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts after the child's right margin and fills the reserved space on
            // its right.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}

package com.obsalia.xttz.view.coverflow;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 只能单个子View
 * 为子View添加反射
 *
 */
// A ViewGroup class that draws a reflection.
class FancyCoverFlowItemWrapper extends ViewGroup {

    // The gap between the reflection and the original image.
    private int reflectionGap;
    // The ratio between the actual layout height and the height used to draw
    // the child, this is <1 when taking the reflection gap into account,
    // otherwise it is 1.
    private float scale;
    /**
     * Defaults to off, so the child gets the full height and scale is 1 until reflection is turned
     * on.
     */
    private boolean reflectionEnabled = false;
    /**
     * Fraction of the wrapper height kept for the reflection. It is only used while
     * reflectionEnabled is true.
     */
    private float drawReflection;
    /**
     * Offscreen buffer the size of the wrapper. The child and its reflection are drawn into it,
     * and it is then drawn in one pass with the saturation paint.
     */
    private Bitmap reflectionBitmap;
    private Canvas canvas;
    private Paint paint;
    private ColorMatrix colorMatrix;
    /**
     * Starts at 0, so the setSaturation(1.0f) call in init passes the equality check and installs
     * a filter.
     */
    private float saturation;

    public FancyCoverFlowItemWrapper(Context context) {
        super(context);
        init();
    }

    public FancyCoverFlowItemWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FancyCoverFlowItemWrapper(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        colorMatrix = new ColorMatrix();
        // A saturation of 1 keeps the original colours, and 0 would render in greyscale.
        setSaturation(1.0f);
    }

    /**
     * Measures the only child with AT_MOST specs scaled by the same factor on both axes, which
     * keeps its aspect ratio. With no child this returns early and scale keeps its previous value.
     */
    private void updateChildSize() {
        if (getChildAt(0) == null) {
            return;
        }
        final int height = getMeasuredHeight();
        // Example: height 400, ratio 0.25, gap 10 gives scale = (300 - 10) / 400 = 0.725, so the
        // child is at most 290 high.
        scale = reflectionEnabled ? (height * (1 - drawReflection) - reflectionGap)
                / height : 1;
        final int childWidth = (int) (getMeasuredWidth() * scale);
        final int childHeight = (int) (height * scale);

        final int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight,
                MeasureSpec.AT_MOST);
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth,
                MeasureSpec.AT_MOST);

        getChildAt(0).measure(childWidthSpec, childHeightSpec);
    }

    // 画反射
    private void drawReflectionBitmap() {
        final int width = reflectionBitmap.getWidth();
        final int height = reflectionBitmap.getHeight();

        // 镜像的Bitmap
        final Matrix matrix = new Matrix();
        matrix.postScale(1, -1);

        // With height 400 and scale 0.725, start is 290 and end is 400 - 290 - 10 = 100. Rows 190
        // to 289 are flipped and drawn from row 300 down.
        final int start = (int) (height * scale); // The start height of the
        // reflection
        final int end = height - start - reflectionGap;
        // createBitmap needs start - end >= 0, so the reflection can be at most as tall as the
        // child area.
        final Bitmap mirrorOfUpperHalf = Bitmap.createBitmap(reflectionBitmap,
                0, start - end, width, end, matrix, true);

        // The buffer is not cleared first. The fade rect below then uses DST_IN to scale the alpha
        // of what is already there.
        canvas.drawBitmap(mirrorOfUpperHalf, 0, start + reflectionGap,
                null);

        // Draw the reflection
        final Paint p = new Paint();
        // 反射部分从上到下的透明渐变
        p.setShader(new LinearGradient(0f, height * drawReflection + reflectionGap, 0f,
                height, 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
        // setXfermode用于在绘制的时候使用混合模式
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // 绘制一个矩形区域 ，参数Paint为画笔,绘制反射的透明渐变
        canvas.drawRect(0, height * (1 - drawReflection), width, height, p);
    }

    /**
     * Set the ratio of the reflection.
     *
     * @param r The ratio of the reflection, relative to the height of the
     *          wrapped view.
     */
    void setReflectionRatio(float r) {
        // If the ratio changed
        if (r != drawReflection) {
            drawReflection = r;
            // Only remeasures the child here; the setter does not request a new layout itself.
            updateChildSize();
        }
    }

    /**
     * Set the gap between the bottom of the wrapper to the start of the
     * reflection.
     *
     * @param gap The size of the gap between the bottom of the wrapper view and
     *            the reflection.
     */
    void setReflectionGap(int gap) {
        if (gap != reflectionGap) {
            reflectionGap = gap;
            updateChildSize();
        }
    }

    /**
     * Set whether the reflection is enabled or not.
     *
     * @param reflectionEnabled
     */
    void setReflectionEnabled(boolean reflectionEnabled) {
        if (reflectionEnabled != this.reflectionEnabled) {
            this.reflectionEnabled = reflectionEnabled;
            // setLayerType exists only from API 11, so older devices keep their default layer.
            if (Build.VERSION.SDK_INT >= 11) {
                setLayerType(reflectionEnabled ? View.LAYER_TYPE_SOFTWARE
                        : View.LAYER_TYPE_HARDWARE, null);
            }
            updateChildSize();
        }
    }

    @TargetApi(11)
    @Override
    protected void dispatchDraw(Canvas canvas) {
        View child = getChildAt(0);
        if (child != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                // On API 11+ the cached buffer is reused and redrawn only when the child is dirty.
                // Older versions have no isDirty, so they redraw every frame.
                if (child.isDirty()) {
                    child.draw(this.canvas);
                    if (reflectionEnabled) {
                        drawReflectionBitmap();
                    }
                }
            } else {
                child.draw(this.canvas);
            }

        }
        // 最终在这里绘制
        canvas.drawBitmap(reflectionBitmap, (getWidth() - child.getWidth()) / 2, 0, paint);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // The bitmap and its Canvas are replaced together, because the canvas draws only into the
        // bitmap it was created with.
        if (changed) {
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();

            // Do not change the bitmap if the size did not change
            if (reflectionBitmap == null
                    || reflectionBitmap.getWidth() != width
                    || reflectionBitmap.getHeight() != height) {
                reflectionBitmap = Bitmap.createBitmap(width, height,
                        Bitmap.Config.ARGB_8888);
                // 保存后的bitmap就放到canvas
                canvas = new Canvas(reflectionBitmap);
            }

            // 布局子View
            View child = getChildAt(0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Centres the child horizontally. For example, a width of 300 and a child of 218 gives
            // 41 on each side.
            int leftPadding = (width - childWidth) / 2;
            child.layout(leftPadding, 0, width - leftPadding, childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This must run after super.onMeasure, because updateChildSize reads the measured height
        // and width.
        updateChildSize();
        if (reflectionEnabled) {
            // The width shrinks to match the scaled child, while the height stays full so the
            // reflection below it still fits.
            setMeasuredDimension((int) (getMeasuredWidth() * scale),
                    getMeasuredHeight());
        }
    }

    public void setSaturation(float saturation) {
        // Skips rebuilding the ColorMatrixColorFilter when the value has not changed.
        if (saturation == this.saturation) {
            return;
        }
        this.saturation = saturation;
        colorMatrix.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }
}

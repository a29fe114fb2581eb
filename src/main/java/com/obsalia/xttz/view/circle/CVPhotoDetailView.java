/*
 * Displays one bitmap that can be tapped, dragged with one finger and pinch-zoomed with two.
 * onTouchEvent only updates shared state (mode, scale, pinchRatio, offsets, touch center) and
 * calls invalidate; onDraw then picks a drawing method by mode, and each rebuilds the matrix from
 * that state and writes the resulting offset and scaled size back. The first draw fits the bitmap
 * inside the view and records minScale, which bounds zoom between minScale and eight times
 * minScale. Offsets are clamped against the view edges in both the drag and zoom paths.
 */
package com.obsalia.xttz.view.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obsalia.xttz.component.AppGlobal;

public class CVPhotoDetailView extends View {
    private static final int MODE_INITIAL = 1;
    private static final int MODE_ZOOM_IN = 2;
    private static final int MODE_ZOOM_OUT = 3;
    private static final int MODE_DRAG = 4;
    
    /**
     * Starts as MODE_INITIAL so the first draw fits the image; touch moves only set it to a drag
     * or zoom mode, never back to MODE_INITIAL.
     */
    private int mode = MODE_INITIAL;

    private Matrix matrix = new Matrix();
    /**
     * Current bitmap-to-view factor; minScale is the fit factor from drawInitial and the lower
     * zoom bound.
     */
    private float scale;
    private float minScale;

    private float deltaX; // x方向上的移动量
    private float deltaY; // y方向上的移动量

    /**
     * Scaled size in view pixels, written by the draw methods and read by the drag clamp in
     * onTouchEvent.
     */
    private float imageWidth; // 图片实际宽度
    private float imageHeight; // 图片实际高度
    
    /**
     * Top-left of the scaled image in view coordinates; negative when the image extends past the
     * left or top edge.
     */
    private float offsetX; // 图片X坐标偏移量
    private float offsetY; // 图片Y坐标偏移量

    // 触控的中心点
    private float touchCenterX;
    private float touchCenterY;

    /**
     * Ratio of the latest pinch step, e.g. fingers moving from 200 to 250 px apart give 1.25;
     * drawZoomed uses it to move the offset around the touch center.
     */
    private float pinchRatio; // 图片缩放比例
    
    /**
     * Set when the second finger lands and after every two-finger move, so each ratio compares two
     * consecutive moves.
     */
    private double lastSpan; // 上一次两指间的距离
    
    private Bitmap bitmap;
    
    private int viewWidth;
    private int viewHeight;

    // 触摸最后的位置
    private float lastX = -1;
    private float lastY = -1;

    private ImageClickListener clickListener = null;
    
    /**
     * Time and position of ACTION_DOWN, compared at ACTION_UP to detect a tap.
     */
    private long lastTouchTime = 0;
    private float downX = 0;
    private float downY = 0;
    
    public CVPhotoDetailView(Context context) {
        super(context);
    }

    public CVPhotoDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    
    /**
     * Straight-line distance between pointers 0 and 1, e.g. 30 px and 40 px apart on the axes
     * gives 50; callers first check that two pointers are down.
     */
    private double getFingerSpacing(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        
        return Math.sqrt(x * x + y * y);
    }
    
    /**
     * 手指在缩放控件时调用
     * 调整图片位置，使图片在缩放时，中心不变
     */
    private void drawZoomed(Canvas canvas) {
        matrix.reset();

        // 缩放图片
        matrix.postScale(scale, scale);

        // The branches below test and clamp against the new scaled size.
        float imageWidth = bitmap.getWidth() * scale;
        float imageHeight = bitmap.getHeight() * scale;
        float left = 0;
        float top = 0;

        // 根据图片大小，调整图片位置，使图片在缩放时，中心不变
        // 如果图片宽度小于屏幕宽度
        if (imageWidth < viewWidth) {
            // 图片左右居中
            left = (viewWidth - imageWidth) / 2;
        } else {
            // Keeps the image point under the pinch center fixed: with offsetX -100, touchCenterX
            // 300 and pinchRatio 2, that point sat 400 px into the image and is 800 px in after
            // doubling, so left = -200 + 300 × (1 - 2) = -500 = 300 - 800.
            left = offsetX * pinchRatio + touchCenterX * (1 - pinchRatio);

            // 如果图片此时左边移出屏幕
            if (left > 0) {
                // 图片左边贴着屏幕
                left = 0;
            } else {
                // 如果图片此时右边移出屏幕
                if (viewWidth - left > imageWidth) {
                    // 图片右边贴着屏幕
                    left = viewWidth - imageWidth;
                }
            }
        }

        // 如果图片高度小于屏幕高度
        if (imageHeight < viewHeight) {
            // 图片上下居中
            top = (viewHeight - imageHeight) / 2;
        } else {
            // 根据两手指的中心相对于原图片位置的偏移量和中心点的偏移量，计算出现在两手指中心相对于缩放图片位置的偏移量
            top = offsetY * pinchRatio + touchCenterY * (1 - pinchRatio);

            // 如果图片此时上边移出屏幕
            if (top > 0) {
                // 图片上边贴着屏幕
                top = 0;
            } else {
                // 如果图片此时底边移出屏幕
                if (viewHeight - top > imageHeight) {
                    // 图片底边贴着屏幕
                    top = viewHeight - imageHeight;
                }
            }
        }

        matrix.postTranslate(left, top);
        offsetX = left;
        offsetY = top;
        // Stored so the next drag clamp and zoom step work with the new scaled size.
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

        canvas.drawBitmap(bitmap, matrix, null);
    }
    
    /**
     * 拖动
     * 按当前的移动量平移图片
     */
    private void drawDragged(Canvas canvas) {
        matrix.reset();
        
        // deltaX/deltaY were already clamped and added to the stored offset in onTouchEvent, so
        // this draws at that offset.
        float left = offsetX;
        float top = offsetY;

        // Scaling before translating means offsetX and offsetY are the scaled image's top-left
        // corner directly.
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        offsetX = left;
        offsetY = top;

        canvas.drawBitmap(bitmap, matrix, null);
    }
    
    /**
     * The midpoint of the two fingers becomes the fixed point for the next drawZoomed.
     */
    private void updateMidPoint(MotionEvent event) {
        float oneX = event.getX(0);
        float oneY = event.getY(0);
        float twoX = event.getX(1);
        float twoY = event.getY(1);
        touchCenterX = (oneX+twoX)/2;
        touchCenterY = (oneY + twoY) / 2;
    }
    
    /**
     * 缩放图片使图片刚好能够完全显示在屏幕内
     */
    private void drawInitial(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        
        matrix.reset();

        // 图片宽度
        int imgWidth = bitmap.getWidth();
        // 图片高度
        int imgHeight = bitmap.getHeight();

        if ((imgWidth > viewWidth) || (imgHeight > viewHeight)) {
            // Fits along the axis that overflows by more pixels: a 2000x1000 bitmap in a 1000x1500
            // view overflows width by 1000 and height by -500, so ratio = 1000/2000 = 0.5, the
            // image becomes 1000x500 and top = (1500 - 500) / 2 = 500.
            if ((imgWidth - viewWidth) > (imgHeight - viewHeight)) {
                // 缩放图片使图片宽与屏幕宽一致
                float ratio = viewWidth / (imgWidth * 1f);
                matrix.postScale(ratio, ratio);

                float left = 0;

                // 图片上下居中
                float top = (viewHeight - (imgHeight * ratio)) / 2;

                matrix.postTranslate(left, top);
                offsetX = left;
                offsetY = top;
                minScale = ratio;
                scale = ratio;
            } else {
                // 缩放图片使图片高与屏幕高一致
                float ratio = viewHeight / (imgHeight * 1f);
                matrix.postScale(ratio, ratio);

                // 图片左右居中
                float left = (viewWidth - (imgWidth * ratio)) / 2;
                float top = 0;

                matrix.postTranslate(left, top);
                offsetX = left;
                offsetY = top;
                minScale = ratio;
                scale = ratio;
            }

            imageWidth = imgWidth * minScale;
            imageHeight = imgHeight * minScale;
        } else { // 图片宽、高均小于屏幕
            // An image no larger than the view is drawn at its own size and centred, and zoom
            // cannot go below scale 1.
            float left = (viewWidth - bitmap.getWidth()) / 2f;
            float top = (viewHeight - bitmap.getHeight()) / 2f;
            matrix.postTranslate(left, top);
            offsetX = left;
            offsetY = top;
            minScale = 1;
            scale = 1;

            imageWidth = imgWidth;
            imageHeight = imgHeight;
        }

        canvas.drawBitmap(bitmap, matrix, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (mode) {
            case MODE_INITIAL:
                drawInitial(canvas);
            default:
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, this.matrix, null);
                }
                
                break;
            case MODE_ZOOM_IN:
            case MODE_ZOOM_OUT:
                drawZoomed(canvas);
                break;
            case MODE_DRAG:
                drawDragged(canvas);
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Sizes are refreshed only when the bounds change; the draw methods and clamps use these
        // cached values.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN: // 一按下
                lastTouchTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                
                break;

              case MotionEvent.ACTION_UP: // 抬起
                  // A tap is an up within 500 ms of its down that moved less than 10 dp on each
                  // axis.
                  if (((System.currentTimeMillis() - lastTouchTime) < 500) 
                          && (Math.abs(downX - event.getX()) < AppGlobal.getInstance().dp2px(10)) 
                          && (Math.abs(downY - event.getY()) < AppGlobal.getInstance().dp2px(10))) {
                      if (clickListener != null) {
                          clickListener.onClick();
                      }
                  }

                  // Clearing the last point makes the next one-finger move start a new drag.
                  lastX = -1;
                  lastY = -1;

                  break;
                  
            // 在屏幕上滑动
            case MotionEvent.ACTION_MOVE:
                // 有一个手指按着
                if (event.getPointerCount() == 1) {
                    float currentX = event.getX();
                    float currentY = event.getY();

                    if ((lastX == -1) && (lastY == -1)) {
                        lastX = currentX;
                        lastY = currentY;
                    }

                    mode = MODE_DRAG;

                    deltaX = currentX - lastX;
                    deltaY = currentY - lastY;

                    // 限制图片在X轴上的位置不能移出屏幕
                    // 即，图片左边不能移到屏幕左边的右侧
                    if (offsetX + deltaX > 0) {
                        deltaX = 0;
                    } else {
                        // 即，图片右边不能移到屏幕右边的左侧
                        if (viewWidth - (offsetX + deltaX) > imageWidth) {
                            deltaX = 0;
                        }
                    }

                    // 限制图片在Y轴上的位置不能移出屏幕
                    // 即，图片上边不能移到屏幕上边的下方
                    if (offsetY + deltaY > 0) {
                        deltaY = 0;
                    } else {
                        // 即，图片下边不能移到屏幕下边的上方
                        if (viewHeight - (offsetY + deltaY) > imageHeight) {
                            deltaY = 0;
                        }
                    }

                    offsetX += deltaX;
                    offsetY += deltaY;

                    invalidate();

                    lastX = currentX;
                    lastY = currentY;
                } else {
                    // 手指个数大于1
                    if (event.getPointerCount() == 2) {
                        updateMidPoint(event);

                        double currentSpan = getFingerSpacing(event);
                        
                        // Direction comes from comparing with the previous span, so an unchanged
                        // span counts as zoom out.
                        if (currentSpan > lastSpan) {
                            mode = MODE_ZOOM_IN;
                        } else {
                            mode = MODE_ZOOM_OUT;
                        }

                        // 图片已经放大了8倍，不再继续放大了
                        if ((mode == MODE_ZOOM_IN) && (scale >= minScale * 8)) {
                            lastSpan = currentSpan;
                            break;
                        } else if ((mode == MODE_ZOOM_OUT) && (scale <= minScale)) {
                            // 图片已经缩小到最小比例，不能继续缩小
                            lastSpan = currentSpan;
                            break;
                        }

                        // E.g. spans 200 then 300 give 1.5, turning scale 0.5 into 0.75; the
                        // result is then clamped into minScale to 8 × minScale.
                        pinchRatio = (float) (currentSpan / lastSpan);
                        scale *= pinchRatio;
                        
                        // 缩放比例达到8倍时
                        if (scale > (minScale * 8)) {
                            scale = minScale * 8;
                        } else if (scale < minScale) {
                            scale = minScale;
                        }

                        invalidate();

                        lastSpan = currentSpan;
                    }
                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 第二个手指放到屏幕上
                // Records the starting span so the first two-finger move has a base to compare
                // with.
                if (event.getPointerCount() == 2) {
                    lastSpan = getFingerSpacing(event);
                }

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the lifting finger here, so 2 means one finger stays;
                // resetting the last point stops that finger's drag from jumping.
                if (event.getPointerCount() == 2) {
                    lastX = -1;
                    lastY = -1;
                }

                break;
        }

        // Returning true for every action keeps this view receiving the rest of each gesture.
        return true;
    }

    
    /**
     * Only stores the bitmap and redraws; fit, minScale and offsets are computed by drawInitial,
     * which runs only while mode is still MODE_INITIAL.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        
        invalidate();
    }
    
    public void setImageOnclickListener(ImageClickListener listener) {
        clickListener = listener;
    }
}

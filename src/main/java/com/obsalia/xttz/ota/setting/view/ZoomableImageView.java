/*
 * Custom view that draws one bitmap through a matrix the user can pinch, pan, fling and
 * double-tap. The combined matrix is the fit-to-view base matrix followed by the user's
 * supplementary matrix. Every scale or pan edits the supplementary matrix, then constrainMatrix
 * centres the image or pushes it back against the edges. setImageMatrix then copies the product
 * into imageMatrix, which onDraw uses. The gesture and animation helpers in this package call
 * these protected and package methods and read scaleDetector, touchListener and flingTask
 * directly, and a bitmap set before the view has a width is applied from onLayout.
 */
package com.obsalia.xttz.ota.setting.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ZoomableImageView extends View
{
	private Bitmap bitmap;
	private Paint paint;

	private Matrix baseMatrix = new Matrix();          /* 从Bitmap到本控件的矩阵                     b 基础矩阵*/
	private Matrix suppMatrix = new Matrix();		   /* 用户缩放、平移叠加的矩阵                         */
	private Matrix displayMatrix = new Matrix();       /* 从Bitmap到本控件的矩阵 D ImageView's matrix       */
	/**
	 * Last combined matrix that onDraw draws with; identity means no transform.
	 */
	private Matrix imageMatrix = new Matrix();
	
	ScaleGestureDetector scaleDetector;		   // 缩放手势探查器
	private GestureDetector gestureDetector;		   // 一般手势探查器
	OnImageTouchListener touchListener;

	private float maxScale;							   /*最大支持的图片缩放尺寸*/
	/**
	 * Scratch array reused by every getMatrixValue call instead of allocating one for each read.
	 */
	private float[] matrixValues = new float[9];

	/**
	 * -1 until the first onLayout sets them from the layout bounds.
	 */
	private int viewWidth = -1;
	private int viewHeight = -1;

	/**
	 * Holds a SetBitmapRunnable when a bitmap arrives before layout; onLayout clears it before
	 * running it, so it runs once.
	 */
	private Runnable pendingLayoutAction = null;
	private Runnable invalidateTask = null;			   /*强制更新*/
	/**
	 * The current fling step, kept so that onScroll can cancel it when the user drags again.
	 */
	Runnable flingTask = null;

	/**
	 * Time of the last filtered software draw, used to allow filtered drawing at most once every
	 * 250 ms.
	 */
	private double lastDrawTime = 0;

	public ZoomableImageView(Context context)
	{
		super(context);
		init(context);
	}

	public ZoomableImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	/**
	 * 初始化变量与任务
	 */
	private void init(Context context)
	{
		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);

		invalidateTask = new InvalidateRunnable(this);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));

		// On API 11 and later the view starts on a hardware layer; setImageBitmap moves to
		// software for bitmaps taller than 1800 px.
		if (Build.VERSION.SDK_INT >= 11)
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	/**
	 * 把传入的图片缩放到控件能完全显示的大小（不放大），并居中放置
	 */
	private void fitBitmap(Bitmap bitmap, Matrix matrix)
	{
		// Uses the smaller of the two ratios, capped at 1, then centres; a 2000×1000 bitmap in a
		// 1000×800 view gets 0.5, shown as 1000×500 at offset (0, 150).
		float w = getWidth(), h = getHeight();

		matrix.reset();
		float widthScale = Math.min(w / (float) bitmap.getWidth(), 1.0f);
		float heightScale = Math.min(h / (float) bitmap.getHeight(), 1.0f);
		float scale = widthScale > heightScale ? heightScale : widthScale;

		matrix.setScale(scale, scale);
		/*确定放置的位置*/
		matrix.postTranslate((w - scale * bitmap.getWidth()) / 2F, (h - scale * bitmap.getHeight()) / 2F);
	}

	/**
	 * 缩放变形的动画参数变化计算
	 */
	final float easeOutCubic(float duration, float start, float currentPoint, float total)
	{
		// The first argument is elapsed time. With t = elapsed/total − 1, the value t³+1 goes from
		// 0 to 1 and rises fast at first; halfway it returns 0.875 of currentPoint.
		float t = duration / total - 1;
		float value = t * t * t + 1;
		return (currentPoint * value) + start;
	}

	protected float getMatrixScale(Matrix matrix)
	{
		// Only the X scale entry is read, which is the zoom factor because only uniform scales and
		// translations are ever applied. Without a bitmap it reports 1.
		return bitmap != null ? getMatrixValue(matrix, Matrix.MSCALE_X) : 1f;
	}
	
	protected float getMatrixValue(Matrix matrix, int state)
	{
		matrix.getValues(matrixValues);
		return matrixValues[state];
	}

	private static void mapPoints(Matrix matrix, float[] points)
	{
		matrix.mapPoints(points);
	}

	protected float getMaxScale()
	{
		// Allows zooming to 16 times the larger ratio of bitmap size to view size; a 2000×1000
		// bitmap in a 1000×800 view gives max(2, 1.25) × 16 = 32.
		return bitmap != null ? Math.max((float) bitmap.getWidth() / (float) viewWidth, (float) bitmap.getHeight() / (float) viewHeight) * 16 : 1f;
	}

	protected void translate(float transX, float transY)
	{
		/*平移坐标参数修改，动画生成在onDraw中*/
		suppMatrix.postTranslate(transX, transY);
	}

	protected void scaleAround(float scale, float focalX, float focalY)
	{
		// 存在缩放范围限制
		scale = scale > maxScale ? maxScale : scale;
		// Turns the absolute target into a relative factor against the current scale; at 2 aiming
		// for 3, postScale gets 1.5 around the focus point.
		scale = scale / getScale();
		suppMatrix.postScale(scale, scale, focalX, focalY);
		setImageMatrix(getImageViewMatrix());
		// Clamping after each scale keeps the image centred or flush with the edges, so the focus
		// point may shift slightly.
		constrainMatrix(true, true, false);
	}

	protected void animateZoom(final float from, final float x, final float y, final float duration)
	{
		// The first parameter is the target scale; the rate per millisecond and the starting scale
		// are fixed now, so the runnable interpolates from this moment.
		final float times = (from - getScale()) / duration;
		final float starttimes = getScale();

		long time = System.currentTimeMillis();
		post(new ZoomAnimationRunnable(this, duration, time, starttimes, times, x, y));
	}

	/**
	 * 布局范围的限定
	 */
	protected void constrainMatrix(boolean verticalConstrainer, 
			boolean horizontalConstrainer, boolean boolAnimation)
	{
		// Without a bitmap there are no corners to map, so nothing is moved.
		if (bitmap == null) return;
		/*得到当前图片位置的矩阵*/
		Matrix matrix = getImageViewMatrix();
		/*
		 * 当前Bitmap图片的左上角与右下角
		 */
		float[] left_top     = new float[] {0, 0};
		float[] right_bottom = new float[] {bitmap.getWidth(), bitmap.getHeight()};
		/*得到相关的点在当前位置的值*/
		mapPoints(matrix, left_top);     // 左上角的点在当前矩阵中的位置
		mapPoints(matrix, right_bottom); // 右下角的点在当前矩阵中的位置
		/*
		 * 由此可知 两个点之间的跨度 以及缩放之后包围盒的宽与高 像素
		 */
		float deltaHeight = right_bottom[1] - left_top[1];
		float deltaWidth  = right_bottom[0] - left_top[0];

		float deltaX = 0F;
		float deltaY = 0F;

		if (verticalConstrainer == true) {
			/*如果上下能完全放下，则放在中间位置*/
			if (deltaHeight < getHeight()) {
				// Centring example: a 500 px tall image in an 800 px view with its top at 100
				// gives deltaY = 150 − 100 = 50.
				deltaY = ((getHeight() - deltaHeight) / 2F) - left_top[1];

			} else if (left_top[1] > 0F) {
				/*如果它上面有缝，则顶上*/
				deltaY = -left_top[1];

			} else if (right_bottom[1] < getHeight()) {
				/*如果它下面有缝隙，则推到下边*/
				deltaY = getHeight() - right_bottom[1];
			}
		}

		if (horizontalConstrainer) {
			/*如果左右能完全放下，则放在中间位置*/
			if (deltaWidth < getWidth()) {
				deltaX = ((getWidth() - deltaWidth) / 2F) - left_top[0];

			} else if (left_top[0] > 0F) {
				/*如果左边有缝隙，则推到左边*/
				deltaX = -left_top[0];
			} else if (right_bottom[0] < getWidth()) {
				/*如果右边有缝隙，则推到右边*/
				deltaX = getWidth() - right_bottom[0];
			}
		}

		// The correction goes into the supplementary matrix. With animation, a 250 ms
		// TranslateAnimation from minus the correction back to zero makes the jump appear as a
		// slide.
		translate(deltaX, deltaY);
		if (boolAnimation) {
			Animation translate = new TranslateAnimation(-deltaX, 0, -deltaY, 0);
			translate.setStartTime(SystemClock.uptimeMillis());
			translate.setDuration(250);
			setAnimation(translate);
		}

		// Publishes the corrected matrix; setImageMatrix redraws only when the matrix actually
		// changed.
		setImageMatrix(getImageViewMatrix());
	}

	protected void fling(float velocityX, float velocityY, float duration)
	{
		long time = System.currentTimeMillis();
		flingTask = new FlingRunnable(this, duration, time, velocityX, velocityY);
		post(flingTask);
	}

	// ********************* public function
	// 清除Bitmap
	public void clear()
	{
		// Only this view's reference is dropped; no redraw is requested here, and onDraw draws
		// nothing while bitmap is null.
		if (bitmap != null) {
			bitmap = null;
		}
	}

	public Bitmap getImageBitmap()
	{
		return bitmap;
	}

	protected Matrix getImageViewMatrix()
	{
		// The same displayMatrix object is returned on every call and overwritten by the next one,
		// so callers must not keep it.
		displayMatrix.set(baseMatrix);
		/*最终构成的矩阵是  displayMatrix = suppMatrix * baseMatrix*/
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	public float getScale()
	{
		// Reports the user's zoom relative to the fitted base, not the bitmap's total on-screen
		// scale.
		return getMatrixScale(suppMatrix);
	}

	/**
	 * 核心显示调用类 每次刷新都会调用此函数
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		if (bitmap != null && !bitmap.isRecycled()) {
			// On a hardware layer every draw passes a null paint; the throttling below applies
			// only to software drawing.
			if (Build.VERSION.SDK_INT >= 11 && getLayerType() == View.LAYER_TYPE_HARDWARE) {
				canvas.drawBitmap(bitmap, imageMatrix, null);
			} else {
				// 带过滤的绘制较慢，250ms 内只用一次，其余先不带 paint 绘制，稍后再刷新
				if (System.currentTimeMillis() - lastDrawTime > 250) {
					canvas.drawBitmap(bitmap, imageMatrix, paint);
					lastDrawTime = System.currentTimeMillis();
				} else {
					canvas.drawBitmap(bitmap, imageMatrix, null);
					// Each quick draw replaces the single pending redraw, so a burst of frames
					// ends with one filtered draw 250 ms after the last one.
					removeCallbacks(invalidateTask);
					postDelayed(invalidateTask, 250);/*强制更新再刷新*/
				}
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		viewWidth  = right - left;
		viewHeight = bottom - top;
		
		// Cleared before running, because setImageBitmap may store a new pending action if the
		// width is still zero.
		if (pendingLayoutAction != null) {
			Runnable action = pendingLayoutAction;
			pendingLayoutAction = null;
			action.run();
		}

		// Every layout refits the base matrix to the new size and keeps the user's supplementary
		// zoom and pan.
		if (bitmap != null) {
			fitBitmap(bitmap, baseMatrix);
			setImageMatrix(getImageViewMatrix());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Without a bitmap, gestures are ignored, but every event is still consumed. The scale
		// detector sees each event, and the general detector sees an event only when no pinch is
		// in progress.
		if (bitmap != null) {
			scaleDetector.onTouchEvent(event);
			if (!scaleDetector.isInProgress()) {
				gestureDetector.onTouchEvent(event);
			}
		}
		return true;
	}

	public void setImageBitmap(final Bitmap bitmap)
	{
		int w = getWidth();

		if (Build.VERSION.SDK_INT >= 11) {
			// Bitmaps taller than 1800 px move the view to a software layer before drawing.
			if (bitmap != null && bitmap.getHeight() > 1800)
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Before the view has a width, the bitmap is kept in pendingLayoutAction; a second call
		// before layout replaces the first.
		if (w <= 0) {
			pendingLayoutAction = new SetBitmapRunnable(this, bitmap);
		} else {
			if (bitmap != null) {
				fitBitmap(bitmap, baseMatrix);
				this.bitmap = bitmap;
			} else {
				baseMatrix.reset();
				this.bitmap = bitmap;
			}

			// A new bitmap discards any user zoom and pan, then the maximum scale is recomputed
			// and the view zooms to the default scale.
			suppMatrix.reset();
			setImageMatrix(getImageViewMatrix());

			maxScale = getMaxScale();
			zoomTo(zoomDefault());
		}
	}

	public void setImageMatrix(Matrix matrix)
	{
		// An identity matrix is treated as null. The return below skips work when both matrices
		// are identity or when the new one equals the stored one.
		if (matrix != null && matrix.isIdentity())
			matrix = null;
		if ((null != matrix || imageMatrix.isIdentity())
				&& (null == matrix || imageMatrix.equals(matrix))
				)
			return;

		// Matrix.set(null) resets imageMatrix to identity.
		imageMatrix.set(matrix);
		invalidate();
	}

	public void setOnImageTouchedListener(OnImageTouchListener listener)
	{
		touchListener = listener;
	}

	public float zoomDefault()
	{
		// Never below 1. A bitmap smaller than the view gets the factor that makes it fit, so
		// 200×100 in 1000×800 gives min(5, 8) = 5, enlarging an image that fitBitmap would not
		// scale up.
		return bitmap != null ? Math.max(
				Math.min((float) viewWidth / (float) bitmap.getWidth(),
						(float) viewHeight / (float) bitmap.getHeight()), 1f) : 1f;
	}

	public void zoomTo(final float scale)
	{
		// Zooms about the view's centre.
		scaleAround(scale, getWidth() / 2F, getHeight() / 2F);
	}
}

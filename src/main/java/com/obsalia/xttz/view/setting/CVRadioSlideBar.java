/*
 * A three-option selector drawn from two nine-patch images: a track split into three equal slots,
 * and a thumb one slot wide that slides over them. The label of the current slot is drawn again in
 * selectedPaint on top of the thumb. While a finger drags, onTouchEvent moves slideOffset
 * directly. On release, a tap picks the slot under the down point at once, and a drag snaps to the
 * nearest slot and is animated there by BarSlideTask on a worker thread. Each pick updates
 * curIndex and is reported to the OnItemChangeListener. slideOffset and touchSlop are
 * package-visible because BarSlideTask reads and writes them.
 */
package com.obsalia.xttz.view.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

public class CVRadioSlideBar extends View {
	private Bitmap trackBitmap = null;
	private NinePatch trackPatch = null;
	private Bitmap thumbBitmap = null;
	private NinePatch thumbPatch = null;
	private String[] labels = {"所有人可见","仅互粉可见","仅自己可见"};
	private int itemWidth;
	private int barHeight;
	private int trackWidth;
	private int sideMargin;
	private int curIndex;
	private float textBaseline;
	private float screenDensity;
	private int screenWidth;
	private OnItemChangeListener itemChangeListener;
	/**
	 * 绘笔：各项普通文字用
	 */
	Paint normalPaint = new Paint();
	/**
	 * 绘笔：当前选中项文字用
	 */
	Paint selectedPaint = new Paint();
	/**
	 * Left edge of the thumb, in pixels from sideMargin, kept between 0 and trackWidth -
	 * itemWidth. BarSlideTask writes it from its own thread while the UI thread draws with it.
	 */
	float slideOffset;
	private Thread animThread = null;
	
	public CVRadioSlideBar(Context context) {
		this(context,null);
	}
	public CVRadioSlideBar(Context context, AttributeSet attr){
		super(context, attr);
		
		initResources();
	}
	
	private void initResources(){
		// All sizes come from the global screen width rather than the measured width, so the track
		// always spans the screen minus both margins.
		this.screenDensity = AppGlobal.getInstance().getScreenDensity();
		this.screenWidth = AppGlobal.getInstance().getScreenWidth();
		
		trackBitmap = BitmapFactory.decodeResource( getResources(),R.drawable.slider_track);
		trackPatch = new NinePatch(trackBitmap,trackBitmap.getNinePatchChunk(),null);
		
		thumbBitmap = BitmapFactory.decodeResource( getResources(),R.drawable.slider_thumb);
		thumbPatch = new NinePatch(thumbBitmap,thumbBitmap.getNinePatchChunk(),null);
		
		sideMargin  = dpToPx(12);
		trackWidth = screenWidth - 2 * sideMargin;
		barHeight = trackBitmap.getHeight();
		// Integer division. For example, at screen width 720 and density 2, sideMargin is 24,
		// trackWidth is 672 and itemWidth is 224.
		itemWidth = trackWidth/3;
		
		normalPaint.setAntiAlias(true);
		normalPaint.setTextSize(dpToPx(16));
		normalPaint.setColor(getResources().getColor(R.color.settings_text_normal));
		
		selectedPaint.setAntiAlias(true);
		selectedPaint.setTextSize(dpToPx(16));
		selectedPaint.setColor(getResources().getColor(R.color.settings_text_selected));
		
		// Centers the text vertically, then lifts it by 2dp. For example, with barHeight 60 and
		// text size 32 at density 2: (60+32)/2 - 4 = 42.
		textBaseline = (barHeight + normalPaint.getTextSize())/2 - dpToPx(2);
		// The same value is the animation step per 5ms and the tolerance for treating a release as
		// a tap.
		touchSlop = dpToPx(2);
	}
	
	private int dpToPx(int dp){
		// The cast truncates, so fractional densities round down.
		return (int)(dp * screenDensity);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = measureWidth(widthMeasureSpec);
		int height = measureHeight(heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
	
	private int measureWidth(int measureSpec){
		int width = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		
		// EXACTLY takes the parent's size, AT_MOST caps it at the screen width, and UNSPECIFIED
		// uses the screen width.
		int maxWidth = this.screenWidth;
		
		if( specMode == MeasureSpec.EXACTLY ){
			width = specSize;
		}else if(specMode == MeasureSpec.AT_MOST){
			width = Math.min(maxWidth, specSize);
		}else{
			width = maxWidth;
		}
		return width;
	}
	
	private int measureHeight(int measureSpec){
		int height = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		
		// Height follows the same rule as width, with the track image height as the natural size.
		int maxHeight = this.barHeight;
		
		if( specMode == MeasureSpec.EXACTLY ){
			height = specSize;
		}else if( specMode == MeasureSpec.AT_MOST){
			height = Math.min(maxHeight, specSize);
		}else{
			height = maxHeight;
		}
		return height;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Rect trackRect = new Rect(sideMargin,0,sideMargin+trackWidth,barHeight);
		trackPatch.draw(canvas, trackRect);
		
		for( int i=0; i<labels.length; i++){
			// Centers each label inside its own slot; slot i starts at sideMargin + i * itemWidth.
			float itemTextX = sideMargin + ( itemWidth - normalPaint.measureText(labels[i]) )/2;
			canvas.drawText(labels[i], itemTextX + i * itemWidth, textBaseline, normalPaint);
		}
		
		// The thumb is drawn after the labels, so it hides the normal label of the slot under it;
		// the selected label is then drawn over the thumb.
		RectF thumbRect = new RectF( sideMargin + slideOffset,0,sideMargin + slideOffset + itemWidth,barHeight);
		thumbPatch.draw(canvas,thumbRect);
		
		// Centered within the thumb's current position, so the selected label moves with the thumb
		// during a drag or an animation.
		float curTextX = sideMargin + slideOffset + ( itemWidth - normalPaint.measureText( labels[curIndex] ))/2;
		
		canvas.drawText(labels[curIndex], curTextX,textBaseline, selectedPaint);
		
		super.onDraw(canvas);
	}
	
	/**
	 * Jumps the thumb to the slot without animation and without notifying the listener. curIndex
	 * must be 0 to 2, because onDraw indexes labels with it.
	 */
	public void setCurIndex( int curIndex ){
		this.curIndex = curIndex;
		this.slideOffset = curIndex * this.itemWidth;
		invalidate();
	}
	
	/**
	 * Shared with BarSlideTask, which uses it as its step size.
	 */
	int touchSlop;
	/**
	 * 根据触点位置确定选中项，返回该项的滑块偏移
	 */
	private float snapToItemX( float slideOffSet ){
		float x;
		// Receives the touch x in view coordinates, which is why sideMargin is subtracted. With
		// sideMargin 24 and itemWidth 224: x 300 gives (276)/224 = 1, so item 1 at offset 224; x
		// 10 truncates to 0; any result of 2 or more becomes item 2.
		int index = (int)( ( slideOffSet - sideMargin )/this.itemWidth );
		if( index <= 0 ){
			index = 0;
			x = 0;
		}else if( index == 1){
			x = this.itemWidth;
		}else{
			index = 2;
			x= 2 * this.itemWidth;
		}
		this.curIndex = index;
		
		if(itemChangeListener!=null ) itemChangeListener.onItemChange(this.curIndex);
		return x;
	}
	
	/**
	 * 按半个选项宽度就近确定选中项，返回该项的滑块偏移
	 */
	private float snapToItemXBySpeed(float originSlideOffset){
		float x;
		// Counts half-item steps. Example with itemWidth 224: offset 100 gives 0
		// (item 0), 300 gives 2 (item 1), and 400 gives 3 (item 2).
		int index = (int)( originSlideOffset * 2 / this.itemWidth );
		if( index <= 0 ){
			index = 0;
			x = 0;
		}else if( index >= 1 && index < 3){
			index = 1;
			x = this.itemWidth;
		}else{
			index = 2;
			x= 2 * this.itemWidth;
		}
		this.curIndex = index;
		
		if(itemChangeListener!=null ) itemChangeListener.onItemChange(this.curIndex);
		return x;
	}
	
	private float touchDownX;
	private boolean moved = false;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = true;
		switch( event.getAction()){
			case MotionEvent.ACTION_DOWN:
				touchDownX = event.getX();
				// The thumb position at touch-down is stored so that moves are applied relative to
				// it rather than jumping to the finger.
				startOffset = slideOffset;
				moved = false;

				// A running BarSlideTask is stopped, so the finger alone moves the thumb, and the
				// reference is cleared so that a new animation can start.
				if( animThread!=null ){
					animThread.interrupt();
					animThread = null;
				}
				Log.d("TEST","down:"+event.getX());
				break;
			case MotionEvent.ACTION_MOVE:
				// Thumb offset plus finger travel, clamped to 0 .. trackWidth - itemWidth - 1. For
				// example: start 224, down at 300, now at 450 gives 374. With trackWidth 672 the
				// upper clamp is 447.
				float x = startOffset + event.getX() - touchDownX;
				if( x >= 0 ){
					if(x < trackWidth- itemWidth){
						slideOffset = x;
					}else{
						slideOffset = trackWidth- itemWidth -1;
					}
				}else{
					slideOffset = 0;
				}
				invalidate();
				moved = true;
				Log.d("TEST","move:"+event.getX());
				break;
			case MotionEvent.ACTION_UP:
				Log.d("TEST","up:"+event.getX());
			// ACTION_UP has no break and falls through, so UP and CANCEL share the release
			// handling below.
			case MotionEvent.ACTION_CANCEL:
				// A release with no move, or one ending within touchSlop of the down point, counts
				// as a tap. It selects the slot under touchDownX immediately.
				if( !moved || ( event.getX() >= touchDownX-touchSlop && event.getX() <= touchDownX+touchSlop )){
					slideOffset = snapToItemX(touchDownX);
				}else{
					// The target slot, curIndex and the listener call are all settled now, before
					// the thumb finishes moving.
					animateTo( snapToItemXBySpeed(slideOffset) );
				}
				touchDownX = 0;
				invalidate();
				
				break;
			default:
				handled = super.onTouchEvent(event);
		}
		return handled;
	}
	private float startOffset;
	
	private void animateTo( float targetOffSest ){
		// Only one animation runs at a time. While animThread is set, new targets are ignored; it
		// is stopped and reset only on ACTION_DOWN.
		if( animThread == null ){
			BarSlideTask t = new BarSlideTask(this, targetOffSest);
			animThread = new Thread(t);
			animThread.start();
		}
	}
	
	public void setOnItemChangeListener( OnItemChangeListener listener ){
		this.itemChangeListener = listener;
	}
}

/*
 * Draws a five-axis radar chart of investment ability scores. Sizes are fixed once in initSizes
 * from the screen density and width. The view measures to the screen width by 300dp unless the
 * parent imposes limits, and onSizeChanged re-centres it. onDraw paints five pentagon rings with
 * spokes, then the 0–5 scale numbers on the top axis. Next comes the filled score polygon, drawn
 * only once setCapacityValues has supplied exactly five values, and last the name and description
 * labels at the outer vertices. setCapacityValues stores the array and invalidates to trigger a
 * redraw.
 */
package com.obsalia.xttz.view.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

/**
 *	投资类型雷达图（五边形）
 */
public class CVInvestType extends View {
	/**
	 * Radar chart with five axes. Ring spacing is a fraction of the 300dp default height, and the
	 * centre follows the view's laid-out size.
	 */
	private int textMargin;
	/**
	 * Read from AppGlobal in initSizes, which must happen before any dpToPx call; until then
	 * density is 0 and every converted size would be 0.
	 */
	private float density;
	private int radius ;				// 最大半径
	private int ringStep;				// 每一圈的半径增量
	private int viewHeight;
	private int centerX;
	private int centerY;
	/**
	 * Also fixes the length the capacity array must have before drawDataArea is called, and the
	 * number of cases handled in drawLabels.
	 */
	private final int pointCount = 5;
	private int screenWidth;
	Paint titleTextPaint = new Paint();				
	Paint subtitleTextPaint = new Paint();
	Paint gridPaint = new Paint();
	Paint scalePaint = new Paint();
	Paint fillPaint = new Paint();
	
	/**
	 * Ordered by vertex index, so entry 0 sits at the top vertex and the rest go
	 * counter-clockwise; dimensionDescs uses the same order.
	 */
	private String[] dimensionNames = new String[] {
			"收益", "稳定", "选股", "风控", "选时"
	};
	
	private String[] dimensionDescs = new String[] {
			"预期年华收益", "净值连续下跌天数", "择股能力模型", "最大回撤", "择时能力模型"
	};
	

	/**
	 * Null until setCapacityValues is called. Each entry is a score where 5 reaches the outer ring
	 * and 0 sits at the centre.
	 */
	private float[] capacityValues = null;
	/**
	 * 72 degrees in radians. Vertex i is placed at x = cx − r·sin(i·step), y = cy − r·cos(i·step).
	 * Index 0 is straight up, 1 upper-left, 2 lower-left, 3 lower-right and 4 upper-right.
	 */
	private double angleStep = 2 * Math.PI / pointCount;

	public CVInvestType(Context context) {
		// Delegates so that initSizes runs in exactly one constructor path.
		this(context, null);
	}

	public CVInvestType(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initSizes();
	}

	/**
	 * With UNSPECIFIED the full screen width is used; AT_MOST caps it, so a 1080px screen inside a
	 * 720px limit measures 720.
	 */
	private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = screenWidth;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize =  MeasureSpec.getSize(measureSpec);

        // Defaults to the 300dp height computed in initSizes; the height rules mirror
        // measureWidth.
        int result = viewHeight;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        
        return result;
    }
    
    private void initSizes() {
    	//TODO: 此处是否考虑对density简单取整
	    density = AppGlobal.getInstance().getScreenDensity();
	    
	    // Sizes must be computed after density is set, and initPaints, called at the end, relies
	    // on it too.
	    textMargin = dpToPx(12);
	    
	    screenWidth = AppGlobal.getInstance().getScreenWidth();
	    viewHeight = dpToPx(300);
	    
	    // Gives a usable centre before the first layout; onSizeChanged replaces it with the real
	    // one.
	    centerX = screenWidth / 2;
	    centerY = viewHeight / 2;
	    // With density 3 the height is 900px, so ringStep is 50 and radius 250. The 500px-wide
	    // chart leaves room above and below for the labels.
	    ringStep = viewHeight / 18;
	    radius = ringStep * 5;
	    initPaints();
    }
    
    private void initPaints() {
	    gridPaint.setAntiAlias(true);
	    gridPaint.setColor(0x80FFFFFF);
	    gridPaint.setStyle(Paint.Style.STROKE);
	    gridPaint.setStrokeWidth(dpToPx(1));
		    
	    scalePaint.setAntiAlias(true);
	    scalePaint.setColor(0x80FFFFFF);
	    scalePaint.setTextSize(dpToPx(7));
	    
	    titleTextPaint.setAntiAlias(true);
	    titleTextPaint.setTextSize(dpToPx(22));
	    titleTextPaint.setColor(0xFFFFFFFF);
	    titleTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		    
	    subtitleTextPaint.setAntiAlias(true);
	    subtitleTextPaint.setTextSize(dpToPx(11));
	    subtitleTextPaint.setColor(0xFFFFFFFF);
		    
	    fillPaint.setAntiAlias(true);
	    fillPaint.setColor(getResources().getColor(R.color.type_radar_line));
	    fillPaint.setStyle(Paint.Style.FILL);
	    fillPaint.setStrokeWidth(dpToPx(2));
    }
    
    /**
     * Truncates: at density 2.75, 12dp becomes 33px and 7dp becomes 19px (19.25 cut down).
     */
    private int dpToPx(int dp) {
    	return (int) (dp * density);
    }
    
    private void drawRadarGrid(Canvas canvas){
	    // Ring i has radius (i+1)·ringStep, so the fifth ring coincides with radius.
	    for (int i = 0; i < 1 * pointCount; i++) 
	    {
		    int currentRadius = (i + 1) * ringStep;
		    
		    PointF[] points = new PointF[pointCount];
		    Path path = new Path();
		    
		    for (int index = 0; index < pointCount; ++index) 
		    {
		    	points[index] = new PointF((float) (centerX - currentRadius * Math.sin(angleStep * index)), 
		    			(float) (centerY - currentRadius * Math.cos(angleStep * index)));
			    if (index == 0)
			    {
				    path.moveTo(points[index].x, points[index].y);
			    }
			    else 
			    {
				    path.lineTo(points[index].x, points[index].y);
			    }
		    }
		    
		    path.close();
		    canvas.drawPath(path, gridPaint);
	    }
	
	    // One spoke per vertex, running from the centre to the outer ring.
	    for (int i = 0; i < pointCount; ++i) 
	    {
		    PointF point = new PointF((float) (centerX - radius * Math.sin(angleStep * i)), 
		    		(float) (centerY - radius * Math.cos(angleStep * i)));
		    
		    Path path = new Path();
		    path.moveTo(centerX, centerY);           
		    path.lineTo(point.x, point.y);
		    canvas.drawPath(path, gridPaint);
	    }
    }
    
    private void drawDataArea(Canvas canvas) 
    {    	
	    PointF[] points = new PointF[pointCount];
	    Path path = new Path();
	    
	    for (int index = 0; index < pointCount; ++index) 
	    { 
		    // Reduces to ringStep·value, cut to an int; with ringStep 50 a score of 3.5 gives
		    // radius 175.
		    int currentRadius = (int)(ringStep * 5 * capacityValues[index] / 5); 
		    points[index] = new PointF((float)(centerX - currentRadius * Math.sin(angleStep * index)), 
		    		(float)(centerY - currentRadius * Math.cos(angleStep * index)));
		    if (index == 0)
		    {
			    path.moveTo(points[index].x, points[index].y);
		    }
		    else 
		    {
			    path.lineTo(points[index].x, points[index].y);
		    }
	    }
	    
	    path.close();
	    
	    // The style must be reset because the stroke pass at the end of the previous draw left
	    // this paint in STROKE mode.
	    fillPaint.setStyle(Paint.Style.FILL);

	    int[] gradientColors = new int[] {0x80FA696C,  0x10FA696C};
	    // Vertical gradient spanning the outer ring's height, fading from half to low opacity of
	    // one colour, so the fill is denser near the top.
	    LinearGradient shader = new LinearGradient(0f, centerY-radius, 0f, centerY+radius, gradientColors, null, Shader.TileMode.CLAMP);
	    fillPaint.setShader(shader);
	    canvas.drawPath(path, fillPaint);
	    
	    fillPaint.setStyle(Paint.Style.STROKE);
	    // The shader is removed so the outline uses the paint's plain resource colour at the 2dp
	    // stroke width set in initPaints.
	    fillPaint.setShader(null);
	    canvas.drawPath(path, fillPaint);
    }
    
    private void drawLabels(Canvas canvas) {
	    int currentRadius = ringStep * 5;
	    // Labels keep half a ring step away from the outer vertices.
	    int labelMarge = ringStep / 2;
	
	    for (int index = 0; index < pointCount; ++index) 
	    {
		
		    PointF point = new PointF((float)(centerX - currentRadius * Math.sin(angleStep * index)), 
		    		(float)(centerY - currentRadius * Math.cos(angleStep * index)));
		
		    switch (index) 
		    {
			    case 0:
				    // Top vertex: the title is centred above the point and the description
				    // continues on the same baseline right after the title.
				    canvas.drawText(dimensionNames[index], 
				    		point.x - titleTextPaint.measureText(dimensionNames[index]) / 2,
						    point.y - labelMarge, titleTextPaint);
				    canvas.drawText(dimensionDescs[index], 
				    		point.x + titleTextPaint.measureText(dimensionNames[index]) / 2,					
						    point.y - labelMarge, subtitleTextPaint);
				    break;
		
			    case 1:
				    // Upper-left vertex: both lines are right-aligned to the point's left; half
				    // the title size roughly centres the title on the vertex height.
				    canvas.drawText(dimensionNames[index], 
				    		point.x - labelMarge - titleTextPaint.measureText(dimensionNames[index]),
						    point.y + titleTextPaint.getTextSize() / 2, titleTextPaint);				
				    canvas.drawText(dimensionDescs[index], 
				    		point.x - labelMarge - subtitleTextPaint.measureText(dimensionDescs[index]),
						    point.y + titleTextPaint.getTextSize() / 2 + subtitleTextPaint.getTextSize(), subtitleTextPaint);
				    break;
		
			    case 2:
				    // Lower-left vertex: the title is centred below, and the description is
				    // right-aligned to the title's right edge.
				    canvas.drawText(dimensionNames[index],
				    		point.x - titleTextPaint.measureText(dimensionNames[index]) / 2,				
						    point.y + labelMarge + titleTextPaint.getTextSize(), titleTextPaint);				
				    canvas.drawText(dimensionDescs[index],
				    		point.x + titleTextPaint.measureText(dimensionNames[index]) / 2 - subtitleTextPaint.measureText(dimensionDescs[index]),
						    point.y + labelMarge + titleTextPaint.getTextSize() + subtitleTextPaint.getTextSize(), subtitleTextPaint);
				    break;
		
			    case 3:
				    // Lower-right vertex: the description starts at the title's left edge.
				    canvas.drawText(dimensionNames[index],
				    		point.x - titleTextPaint.measureText(dimensionNames[index]) / 2,				
						    point.y + labelMarge + titleTextPaint.getTextSize(), titleTextPaint);

				    canvas.drawText(dimensionDescs[index],
				    		point.x - titleTextPaint.measureText(dimensionNames[index]) / 2,
						    point.y + labelMarge + titleTextPaint.getTextSize() + subtitleTextPaint.getTextSize(), subtitleTextPaint);
				    break;
		
			    case 4:
				    // Upper-right vertex: both lines start to the right of the point.
				    canvas.drawText(dimensionNames[index],
				    		point.x + labelMarge,
						    point.y + titleTextPaint.getTextSize() / 2, titleTextPaint);				
				    canvas.drawText(dimensionDescs[index],
				    		point.x + labelMarge,
						    point.y + titleTextPaint.getTextSize() / 2 + subtitleTextPaint.getTextSize(), subtitleTextPaint);
				    break;
			    default:
				    break;
		    }
	    }
    }
    
    private void drawScaleLabels(Canvas canvas) 
    {
	    // Six numbers, 0 to 5, each with its baseline on a ring along the upward axis and offset
	    // 2dp to the right.
	    for (int i = 0; i < 6; ++i) 
	    {
		    int currentRadius = ringStep * i;
		
		    canvas.drawText("" + i, 
		    		centerX + dpToPx(2), 
		    		centerY - currentRadius, scalePaint);
	    }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
    	setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
    	super.onSizeChanged(w, h, oldw, oldh);
    	// Only the centre follows the new size; ring sizes stay as initSizes set them.
    	centerX = w / 2;
    	centerY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
	    // The order sets the layering: grid and scale first, the data polygon over them, and the
	    // labels on top.
	    drawRadarGrid(canvas);
	    drawScaleLabels(canvas);

	    // With a null array or a wrong length, only the empty grid and labels are drawn.
	    if (capacityValues != null && capacityValues.length == 5) 
	    {
	    	drawDataArea(canvas);
	    }
	    
	    drawLabels(canvas);
	    
	    super.onDraw(canvas);
    }

    public void setCapacityValues(float[] values)
    {
    	capacityValues = values;
	    // Requests a redraw so the new polygon appears on the next onDraw.
	    invalidate();
    }
}

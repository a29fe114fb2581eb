/*
 * Draws a fund net value chart: a bordered box with min and max labels, a gradient-filled polyline
 * of the values, the first and last dates beneath it, and the latest value above the right edge.
 * setData stores the list, recomputes maxValue and minValue, and invalidates the view. onDraw
 * always draws the grid, and adds the curve and latest value only for a non-empty list. The three
 * draw methods share textPaint and each sets its text size before use, so the size left over
 * depends on which step ran last.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.netvalue.response.NetValuePoint;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.util.List;

public class CVPersonNetValue extends View{

	private int marginX;
	private int chartTop;
	private int chartWidth;
	private int chartHeight;
	
	private int linePadding;
	private int labelTextSize;
	private int valueTextSize;//最大值、最小值 显示字体大小
	private int latestValueTextSize;//最新净值字体大小
	
	private final int gridColor = 0xffebebeb;
	private final int textColor = 0xff899198;
	private int[] gradientColors = new int[]{0x8084a5d0, 0x1084a5d0};
	
	/**
	 * Set only through setData; a null or empty list makes onDraw show just the grid and a hint.
	 */
	List<NetValuePoint> dataList = null;
	
	/**
	 * Extremes used by the drawGrid labels and by drawCurve to scale y; both stay 0.0 until
	 * setData receives a list.
	 */
	private double maxValue = 0.0;
	private double minValue = 0.0;
	
	private Paint gridPaint = new Paint();
	private Paint textPaint = new Paint();
	private Paint fillPaint = new Paint();
	private Paint linePaint = new Paint();
	
	public CVPersonNetValue(Context context) {
		this(context, null);
	}
	
	public CVPersonNetValue(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions();
	}
	
	private void initDimensions()
	{
		marginX = AppGlobal.getInstance().dp2px(8);
		chartTop = AppGlobal.getInstance().dp2px(30);
		// Screen width less 16dp, so with marginX at 8dp the box leaves an equal 8dp margin on
		// each side.
		chartWidth =  AppGlobal.getInstance().getScreenWidth() - AppGlobal.getInstance().dp2px(16);
		chartHeight = AppGlobal.getInstance().dp2px(100);
		linePadding = AppGlobal.getInstance().dp2px(2);
		
		gridPaint.setColor(gridColor);
		
		labelTextSize = AppGlobal.getInstance().dp2px(10);
		valueTextSize = AppGlobal.getInstance().dp2px(14);
		latestValueTextSize = AppGlobal.getInstance().dp2px(20);
		textPaint.setColor(textColor);
		textPaint.setTextSize(labelTextSize);
		textPaint.setAntiAlias(true);
		fillPaint.setAntiAlias(true);
		
		// Vertical gradient spanning exactly the box height, from the first color at chartTop to
		// the second at the bottom; CLAMP holds the end colors outside that range.
		LinearGradient gradient = new LinearGradient(0, chartTop, 0, chartTop+chartHeight, gradientColors, null, Shader.TileMode.CLAMP);
		fillPaint.setShader(gradient);
		linePaint.setAntiAlias(true);
		linePaint.setColor(this.getResources().getColor(R.color.color_person_net_value));
		linePaint.setStyle(Paint.Style.STROKE);
		// Density times 0.75 gives a stroke of 0.75dp in pixels.
		linePaint.setStrokeWidth(AppGlobal.getInstance().getScreenDensity() * 0.75f);
	}
	
	private void drawGrid(Canvas canvas)
	{
		canvas.drawLine(marginX, chartTop, marginX+chartWidth, chartTop, gridPaint);
		canvas.drawLine(marginX, chartTop+chartHeight, marginX+chartWidth, chartTop+chartHeight, gridPaint);
		canvas.drawLine(marginX, chartTop, marginX, chartTop+chartHeight, gridPaint);
		canvas.drawLine(marginX+chartWidth, chartTop, marginX+chartWidth, chartTop+chartHeight, gridPaint);
		// With no data the hint uses whatever size textPaint last had: labelTextSize on the first
		// draw, valueTextSize after a pass that drew data.
		if (dataList==null || dataList.size()==0)
		{
			String hint = "暂无产品净值曲线";
			float st = textPaint.measureText(hint);
			canvas.drawText(hint, marginX+(chartWidth-st)/2, chartTop+chartHeight/2, textPaint);
		}
		else
		{
			// The middle line halves the box; the flat-data case in drawCurve draws its line at
			// the same height.
			canvas.drawLine(marginX, chartTop+chartHeight/2, marginX+chartWidth, chartTop+chartHeight/2, gridPaint);
			
			textPaint.setTextSize(valueTextSize);
			// A baseline at chartTop plus the text size keeps the max label inside the top edge;
			// the min label sits linePadding above the bottom edge.
			canvas.drawText(String.format("%.4f", maxValue), marginX+linePadding, chartTop+valueTextSize, textPaint);
			canvas.drawText(String.format("%.4f", minValue), marginX+linePadding, chartTop+chartHeight-linePadding, textPaint);
		}
	}
	
	private void drawCurve(Canvas canvas)
	{
		// Each point advances by 1 + xInterval, which equals chartWidth/(size-1), so the last
		// point lands on the right border; e.g. width 300 and 4 points give xInterval 99 and x
		// offsets 0, 100, 200, 300.
		float xInterval = (float)chartWidth / (dataList.size()-1) - 1;
		float curXPos = marginX;
		Path fillPath = new Path();
		fillPath.moveTo(curXPos, chartTop+chartHeight);//曲线最左边底部点 绘制线
		Path linePath = new Path();
		
		int count = dataList.size();
		
		// Equal extremes would make the y scale divide by zero, so a flat line at mid-height is
		// drawn instead.
		if (maxValue == minValue)//最大值与最小值 相等 则直线
		{
			fillPath.lineTo(marginX, chartTop+chartHeight/2);
			fillPath.lineTo(marginX+chartWidth, chartTop+chartHeight/2);
			fillPath.lineTo(marginX+chartWidth, chartTop+chartHeight);
			fillPath.close();
			canvas.drawPath(fillPath, fillPaint);
			
			linePath.moveTo(marginX, chartTop+chartHeight/2);
			linePath.lineTo(marginX+chartWidth, chartTop+chartHeight/2);
			canvas.drawPath(linePath, linePaint);
		}
		else
		{
			for(int i=0;i<count;i++)
			{
				NetValuePoint point = dataList.get(i);
				double value = point.getNetvalue();
				// Maps minValue to the bottom edge and maxValue to chartTop; e.g. height 100, min
				// 1.0, max 1.2 and value 1.1 give chartTop+50.
				float y = (float)(chartTop+chartHeight*(1-(value-minValue)/(maxValue-minValue)));
				if (i==0)
				{
					linePath.moveTo(curXPos, y);//曲线 最左边点
				}
				else if (i>0)
				{
					linePath.lineTo(curXPos, y );//曲线 由左 往右 点
				}
				// The fill path started at the bottom-left corner, so it follows the same points
				// as the line and then closes along the bottom.
				fillPath.lineTo(curXPos, y);
				curXPos = 1 + curXPos + xInterval;
			}
			// After the loop curXPos is one step past the last point; stepping back by xInterval+1
			// returns to that point's x, e.g. from marginX+400 back to marginX+300 in the example
			// above.
			fillPath.lineTo(curXPos-xInterval-1, chartTop+chartHeight);//曲线 最右下角 底部 点
			fillPath.close();//闭合线区域， 连回 最左边底部点
			
			canvas.drawPath(fillPath, fillPaint);// 最左边点  最左下角 底部 点 曲线 封闭内容 需填充的区域
			canvas.drawPath(linePath, linePaint);// 最左边点 曲线 由左 往 右 点
		}
		
		// Restores the label size after drawGrid switched textPaint to valueTextSize.
		textPaint.setTextSize(labelTextSize);
		float bottomPos = chartTop + chartHeight + labelTextSize + linePadding;//日期 显示y坐标值
		// Dates of the first and last points, left-aligned at the left border and right-aligned at
		// the right border.
		canvas.drawText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd", dataList.get(0).getTime()), marginX, bottomPos, textPaint);//第一个时间值
		String rightLabel = TimeFormatUtils.transferLongToDate("yyyy-MM-dd", dataList.get(count-1).getTime());
		float w = textPaint.measureText(rightLabel);
		canvas.drawText(rightLabel, marginX+chartWidth-w, bottomPos, textPaint);
	}
	
	private void drawLatestValue(Canvas canvas)
	{
		// A new paint is built on every draw, colored from the text_color_red resource.
		Paint latestValuePaint = new Paint();
		latestValuePaint.setAntiAlias(true);
		latestValuePaint.setColor(this.getResources().getColor(R.color.text_color_red));
		latestValuePaint.setTextSize(latestValueTextSize);
		
		// A baseline linePadding above the box puts the text just over the top border.
		float y = chartTop - linePadding;
		String latestValue = String.format("%.4f", dataList.get(dataList.size()-1).getNetvalue());
		float w = latestValuePaint.measureText(latestValue);
		canvas.drawText(latestValue, marginX+chartWidth-w-linePadding, y, latestValuePaint);//最新的值
		
		textPaint.setTextSize(valueTextSize);
		String statictxt = "净值";
		float x = textPaint.measureText(statictxt);
		// The label goes left of the value with one more linePadding gap, measured at
		// valueTextSize.
		canvas.drawText("净值", marginX+chartWidth - w - x - linePadding*2, y, textPaint);//左坐标 净值 的 字 显示
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawGrid(canvas);
		// drawCurve and drawLatestValue index into dataList without checks, so they run only for a
		// non-empty list.
		if (dataList != null && dataList.size()!=0)
		{
			drawCurve(canvas);
			drawLatestValue(canvas);
		}
	}
	
	/**
	 * Keeps the list reference as given. A null list is stored but starts no redraw. Extremes are
	 * reset and then recomputed from the new list. A minValue of 0 counts as unset, so
	 * the next value always replaces it.
	 */
	public void setData(List<NetValuePoint> dataList)
	{
		this.dataList = dataList;
		if (dataList != null)
		{
			// Rebuilds the fill shader from the current chartTop and chartHeight, the same way
			// initDimensions does.
			LinearGradient gradient = new LinearGradient(0, chartTop, 0, chartTop+chartHeight, gradientColors, null, Shader.TileMode.CLAMP);
			fillPaint.setShader(gradient);
			
			this.maxValue = 0.0;
			this.minValue = 0.0;
			int count = this.dataList.size();
			for(int i=0;i<count;i++)
			{
				double value = dataList.get(i).getNetvalue();
				if (this.maxValue < value)
				{
					this.maxValue = value;
				}
				if (this.minValue > value || minValue==0)
				{
					this.minValue = value;
				}
			}
			invalidate();
		}
	}
}

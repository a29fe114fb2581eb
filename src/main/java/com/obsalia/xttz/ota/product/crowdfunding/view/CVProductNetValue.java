/*
 * A custom View that draws a fixed-size bordered chart box derived from the screen width. When
 * given net values, it also draws a filled line chart of them with min/max labels, the first and
 * last dates, and a title showing the latest value. setData stores the list, recolors the line and
 * gradient from a hex color, recomputes the extremes and invalidates. onDraw always draws the
 * grid, and draws the curve and title only for a non-empty list. The three draw methods share
 * textPaint, and each one sets its text size before drawing.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.product.crowdfunding.model.NetValue;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.util.ArrayList;

public class CVProductNetValue extends View {
    private final int gridColor = 0xffebebeb; //网格颜色
    private final int textColor = 0xff899198; //文字颜色
    /**
     * Two gradient stops, top then bottom. setData overwrites this same array with the product
     * color before rebuilding the shader.
     */
    private int[] gradientColors;
    private int topMargin;  //图表与顶部的间距
    private int leftMargin;  //图表与左边的间距
    private int chartWidth;  //图表宽度
    private int chartHeight;  //图表高度
    private int labelTextSize;
    private int valueTextSize;
    private int titleTextSize;
    /**
     * A null or empty list means "no data": onDraw then draws only the border and the placeholder
     * text.
     */
    ArrayList<NetValue> netValueList = null;
    private double maxNetValue = 0.0;  //曲线上的最大净值
    private double minNetValue = 0.0;  //曲线最下的最小净值
    private int textPadding;  //文字间的padding
    private Paint gridPaint = new Paint(); //画网格的画笔
    private Paint textPaint= new Paint(); //画文字的画笔
    private Paint fillPaint= new Paint(); //画填充的画笔
    private Paint linePaint= new Paint(); //画线的画笔
    public CVProductNetValue(Context context) {
        this(context, null);
    }
    public CVProductNetValue(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initParams();
    }

    private void initParams() {
        leftMargin = AppGlobal.getInstance().dp2px(16);
        topMargin = AppGlobal.getInstance().dp2px(30);
        // The width is the screen width minus 16 dp per side, matching leftMargin, and it ignores
        // the view's measured width.
        chartWidth = AppGlobal.getInstance().getScreenWidth() - AppGlobal.getInstance().dp2px(32);
        chartHeight = AppGlobal.getInstance().dp2px(150);
        textPadding = AppGlobal.getInstance().dp2px(2);
        gridPaint.setColor(gridColor);  //设置网格的颜色
        labelTextSize = AppGlobal.getInstance().dp2px(10);
        valueTextSize = AppGlobal.getInstance().dp2px(14);
        titleTextSize = AppGlobal.getInstance().dp2px(24);
        textPaint.setColor(textColor);  //设置文字的颜色
        textPaint.setTextSize(labelTextSize);
        textPaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);  //设置抗锯齿
        // These are the default ARGB stops used until setData supplies a product color; the top
        // stop has a higher alpha than the bottom one.
        gradientColors = new int[]{0x8084a5d0, 0x1084a5d0};
        // A vertical gradient spanning exactly the chart's top to bottom; CLAMP repeats the end
        // colors outside that range.
        LinearGradient gradient = new LinearGradient(0, topMargin,
                0, topMargin + chartHeight, gradientColors, null, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);  //设置画笔风格，实现效果为“仅图形轮廓样式”
        // The stroke scales with density; for example, density 3 gives a 2.25 px line.
        linePaint.setStrokeWidth(AppGlobal.getInstance().getScreenDensity() * 0.75f);  //设置画笔宽度
    }

    private void drawGrid(Canvas canvas) {
        //画外框直线
        canvas.drawLine(leftMargin, topMargin,
                leftMargin + chartWidth, topMargin, gridPaint);
        canvas.drawLine(leftMargin, topMargin + chartHeight,
                leftMargin + chartWidth, topMargin + chartHeight, gridPaint);
        canvas.drawLine(leftMargin, topMargin,
                leftMargin, topMargin + chartHeight, gridPaint);
        canvas.drawLine(leftMargin + chartWidth, topMargin,
                leftMargin + chartWidth, topMargin + chartHeight, gridPaint);
        // With no data, the placeholder is centered and the method returns before the middle line
        // and the labels, which need extremes.
        if (netValueList == null || netValueList.size() == 0) {
            float textWidth = textPaint.measureText("暂无产品净值曲线");
            // Horizontal centering uses the measured text width; for example, a 1000 px chart and
            // 200 px text start the text at leftMargin + 400. The y value is the text baseline at
            // mid-height.
            canvas.drawText("暂无产品净值曲线",
                         leftMargin + (chartWidth - textWidth) / 2,
                              topMargin + chartHeight / 2, textPaint);
            return;
        }
        //画外中直线
        canvas.drawLine(leftMargin, topMargin + chartHeight / 2,
                leftMargin + chartWidth, topMargin + chartHeight / 2, gridPaint);
        //写上上下对应的净值值
        textPaint.setTextSize(valueTextSize);
        // The max label's baseline is one text height below the top border, so the text sits
        // inside the box; the min label sits just above the bottom border.
        canvas.drawText(String.format("%.4f", maxNetValue),
                     leftMargin + textPadding, topMargin + valueTextSize, textPaint);
        canvas.drawText(String.format("%.4f", minNetValue),
                leftMargin + textPadding,
                     topMargin + chartHeight - textPadding, textPaint);
    }

    private void drawCurve(Canvas canvas) {
        // The loop below adds 1 + netValueGap per point, so the net x step is chartWidth / (n -
        // 1). For example, a 1000 px chart with 5 points steps 250 px and puts the last point at
        // leftMargin + 1000.
        float netValueGap = (float)chartWidth / (netValueList.size() - 1) - 1.0f; //净值之间的间隔
        float xCoord = leftMargin;  //当前节点的坐标值
        Path gradientPath = new Path(); //构造填充区域
        // The fill path starts at the bottom-left corner so the closed shape covers the area under
        // the curve.
        gradientPath.moveTo(xCoord, topMargin + chartHeight);
        Path netPath = new Path();  //构造曲线
        int netValueSize = netValueList.size();
        // The scaling below divides by max - min, which is zero here. This covers a single
        // positive value too, so a flat line is drawn at mid-height with the fill beneath it.
        if (maxNetValue  == minNetValue) {
            gradientPath.lineTo(leftMargin, topMargin + chartHeight / 2);
            gradientPath.lineTo(leftMargin + chartWidth, topMargin + chartHeight / 2);
            gradientPath.lineTo(leftMargin + chartWidth, topMargin + chartHeight);
            gradientPath.close();
            canvas.drawPath(gradientPath, fillPaint);
            netPath.moveTo(leftMargin, topMargin + chartHeight / 2);
            netPath.lineTo(leftMargin + chartWidth, topMargin + chartHeight / 2);
            canvas.drawPath(netPath, linePaint);
        } else {
            for (int i = 0; i < netValueSize; i++) {
                double curNetValue = netValueList.get(i).getNetvalue(); //当前的净值
                // Maps max to the chart top and min to the bottom. For example, with top 90,
                // height 450, min 1.0 and max 1.2, a value of 1.1 gives y = 90 + 450 * 0.5 = 315.
                float yCoord = (float)(topMargin +
                        chartHeight * (1.0 - (curNetValue - minNetValue) / (maxNetValue - minNetValue)));
                // The line path begins with moveTo at the first point, while the fill path
                // connects every point to its previous bottom-left start.
                if (i == 0) {
                    netPath.moveTo(xCoord, yCoord);
                }
                if (i > 0) {
                    netPath.lineTo(xCoord, yCoord);
                }
                gradientPath.lineTo(xCoord, yCoord);
                xCoord = 1.0f + xCoord + netValueGap;
            }
            // After the loop, xCoord is one step past the last point; subtracting the step returns
            // to the last x, so the fill drops straight to the bottom before closing.
            gradientPath.lineTo(xCoord - netValueGap - 1.0f, topMargin + chartHeight);
            gradientPath.close();
            // The fill is drawn before the line so the line stays on top.
            canvas.drawPath(gradientPath, fillPaint);
            canvas.drawPath(netPath, linePaint);
        }
        //画时间在财务曲线下方
        textPaint.setTextSize(labelTextSize);
        // The date baseline sits one label height plus padding below the chart. The first date is
        // left-aligned, and the last date is right-aligned using its measured width.
        float textYPos = topMargin + chartHeight + labelTextSize + textPadding;
        String textContent = TimeFormatUtils.transferLongToDate("yyyy-MM-dd",
                                              netValueList.get(0).getTime());
        canvas.drawText(textContent, leftMargin, textYPos, textPaint);
        textContent = TimeFormatUtils.transferLongToDate("yyyy-MM-dd",
                 netValueList.get(netValueSize - 1).getTime());
        float textWidth = textPaint.measureText(textContent);
        canvas.drawText(textContent, leftMargin + chartWidth - textWidth, textYPos, textPaint);
    }

    /**
     * Draws the title row above the chart: a label at value size in the shared textPaint, then the
     * last list element's value with four decimals, in the money color at the larger title size,
     * offset by the label width plus padding.
     */
    private void drawLatestValue(Canvas canvas) {
        Paint valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(getResources().getColor(R.color.money_num));
        valuePaint.setTextSize(titleTextSize);
        float textXPos = leftMargin; //获取文字所在的x坐标
        float textYPos = topMargin - labelTextSize; //获取文字所在y坐标
        textPaint.setTextSize(valueTextSize);
        float strWidth = textPaint.measureText("产品净值");
        canvas.drawText("产品净值", textXPos, textYPos, textPaint);
        canvas.drawText(String.format("%.4f",
                netValueList.get(netValueList.size() - 1).getNetvalue()),
                textXPos + strWidth + textPadding, textYPos, valuePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas); //画网格
        // Both calls below index into the list, so they run only when it has elements.
        if (netValueList == null || netValueList.size() == 0) {
            return;
        }
        drawCurve(canvas); //画净值曲线
        drawLatestValue(canvas); //画最新的净值标题
    }

    /**
     * A null list is stored, but the colors and extremes keep their previous values and no redraw
     * is requested. Any non-null list, even an empty one, triggers the full recompute and
     * invalidate.
     */
    public void setData(ArrayList<NetValue> netValueList, String color) {
        this.netValueList = netValueList;
        if (netValueList != null) {
            // The color must be six hex digits, because the gradient stops prefix an alpha byte to
            // it.
            linePaint.setColor(Color.parseColor("#" + color));
            gradientColors[0] = Color.parseColor("#80" + color);
            gradientColors[1] = Color.parseColor("#10" + color);
            LinearGradient gradient = new LinearGradient(0, topMargin,
                    0, topMargin + chartHeight, gradientColors, null, Shader.TileMode.CLAMP);
            fillPaint.setShader(gradient);
            int netValueSize = netValueList.size();
            double curNetValue = 0;
            // The extremes are reset on each call. Since min starts at 0.0, which also acts as
            // "not yet set", the first value seeds it. For example, values 1.05, 0.98 and 1.10
            // give max 1.10 and min 0.98.
            maxNetValue = 0.0;
            minNetValue = 0.0;
            for (int i = 0; i < netValueSize; i++) {
                curNetValue = netValueList.get(i).getNetvalue();
                if (maxNetValue < curNetValue) {
                    maxNetValue = curNetValue;
                }
                if ((minNetValue > curNetValue) || (minNetValue == 0.0)) {
                    minNetValue = curNetValue;
                }
            }
            invalidate();
        }
    }
}

/*
 * Renders a candlestick chart of up to barCount bars, with MA5, MA10 and MA20 lines, a legend,
 * date grid lines and a volume panel underneath. showChart must run first: it reads the saved
 * K-line response, finds the price and volume range, picks which dates get a grid line for the
 * time unit, builds the three average series and requests a redraw. onDraw always draws the grid,
 * and draws candles, averages, legend and volume in that order only when data exists. The drawing
 * steps share one mapping of price to y, from maxPrice at the top of the inner band to minPrice at
 * its bottom. All sizes come from dp and screen width, fixed in initParams.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obsalia.xttz.market.KlineItem;
import com.obsalia.xttz.charts.entity.ChartSeries;
import com.obsalia.xttz.charts.model.KLineType;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * K 线图
 */

public class CVChartKLine extends View {

    /** K 线时间类型（日，周，月，年） */
    private KLineType timeUnit;

    /** 图表边线颜色 */
    private final int gridColor = 0xFFEBEBEB;
    /** K 线图坐标轴和文字的颜色 */
    private final int textColor = 0xFF899198;
    /** K 线图涨颜色 */
    private final int riseColor = 0xFFFA696C;
    /** K 线图跌颜色 */
    private final int fallColor = 0xFF0AA772;
    /** K 线图绘制 bar 的条数 */
    private final int barCount = 50;
    /** 基点到 K 图形左边框界的距离 */
    private int marginLeft;
    /** 基点到 K 图形顶部边框的距离 */
    private int marginTop;
    /** K 线图形的宽度 */
    private int chartWidth;
    /** 均线图形的高度 */
    private int chartHeight;
    /** 坐标轴和坐标文字的间隔 */
    private int textPadding;
    /** 均线与图形边框的间隔 */
    private int innerPadding;
    /** 成交量图形绘制上边框位置 */
    private int volumeTop;
    /** 成交量图形绘制的高度 */
    private int volumeHeight;
    /** 图形文字的大小 */
    private int textSize;
    /** K 线数据 */
    private List<KlineItem> klineList = null;
    /** 记录将要显示日期在整体数据中的下标。只要 1 个位置，方便绘制坐标轴的纵线 */
    private HashMap<String, Integer> dateIndexMap = new HashMap<String, Integer>();
    /** 记录 K 线中需要绘制的各条线的情况，包括线的属性和数据 */
    List<ChartSeries<Float>> indicatorSeries = new ArrayList<ChartSeries<Float>>();
    // 所有 K 线的最大价格和最小价格，用于计算坐标
    private double maxPrice = 0.0d;
    /**
     * Set in showChart from the bars' lows. Along with maxPrice it fixes the price band, and
     * maxPrice - minPrice is the divisor in every price-to-y mapping below.
     */
    private double minPrice = 0.0d;
    /** 成交量最大值 */
    private double maxVolume = 0.0d;
    private Paint gridPaint = new Paint();
    private Paint textPaint = new Paint();
    /**
     * Keeps Paint's default fill style, so drawRect fills candle bodies and volume bars. Its
     * colour is reset for each bar.
     */
    private Paint candlePaint = new Paint();
    /**
     * Shared by the candle wicks and the average lines, with its colour set before each use. The
     * STROKE style makes drawPath trace lines rather than fill shapes.
     */
    private Paint linePaint = new Paint();

    public CVChartKLine(Context context) {
        this(context, null);
    }

    public CVChartKLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Every coordinate used by the draw methods comes from the fields filled here, so this
        // must run before the first onDraw.
        initParams();
    }

    /**
     * 计算均日线
     * @param dayNum 天数。5，10，20
     * @return
     */
    private List<Float> calculateMa(int dayNum) {
        // Returns one value per bar, the same length as klineList. Bar i gets the mean close of
        // the dayNum bars ending with it, indices i-dayNum+1 to i. For example, dayNum 5 at i = 4
        // averages indices 0 to 4. Bars with fewer than dayNum bars up to them get 0, which
        // drawMaLines skips and drawLegend prints as "?". A dayNum below 2 gives null.
        if (dayNum < 2) {
            return null;
        }

        List<Float> lineData = new ArrayList<Float>();
        int maStartIndex;
        float maSum;
        float maAverage;
        for (int i = 0; i < klineList.size(); i++) {
            if (i < dayNum - 1) {
                maAverage = 0.0f;
            } else {
                maSum = 0;
                maStartIndex = i - dayNum + 1;
                for (int j = maStartIndex; j <= i; j++) {
                    maSum += klineList.get(j).getClose();
                }
                maAverage = maSum / dayNum;
            }
            lineData.add(maAverage);
        }
        return lineData;
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        this.marginLeft = AppGlobal.getInstance().dp2px(8);
        this.marginTop = AppGlobal.getInstance().dp2px(20);
        // The chart spans the screen width minus 32 dp. With its 8 dp left margin, that leaves 24
        // dp to the right of its right border in a screen-wide view.
        this.chartWidth = AppGlobal.getInstance().getScreenWidth() - AppGlobal.getInstance().dp2px(32);
        this.chartHeight = AppGlobal.getInstance().dp2px(160);
        this.textPadding = AppGlobal.getInstance().dp2px(2);
        this.innerPadding = AppGlobal.getInstance().dp2px(6);
        // The volume panel starts one more marginTop below the price chart. With 20 dp margins and
        // a 160 dp chart it runs from 200 dp to 240 dp.
        this.volumeTop = marginTop + chartHeight + marginTop;
        this.volumeHeight = AppGlobal.getInstance().dp2px(40);

        gridPaint.setColor(gridColor);
        textSize = AppGlobal.getInstance().dp2px(10);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        // Gives a stroke of 0.75 dp expressed in pixels.
        linePaint.setStrokeWidth(AppGlobal.getInstance().getScreenDensity() * 0.75F);
    }

    /**
     * 绘制网格和辅助线
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        // 绘制坐标轴的左右纵线
        canvas.drawLine(marginLeft, marginTop, marginLeft, marginTop + chartHeight, gridPaint);
        canvas.drawLine(marginLeft + chartWidth, marginTop, marginLeft + chartWidth, marginTop + chartHeight, gridPaint);

        if (klineList != null) {
            int klineCount = klineList.size();
            // This is the candle step, so the bar at index i gets its date line at the centre of
            // its candle.
            float lineInterval = (float) chartWidth / barCount;
            for (int i = 0; i < klineCount; i++) {
                // 按照不同的时间单位显示时间
                String date = klineList.get(i).getDate() + "";
                // For month and year units the label is the four-character year prefix, the same
                // key showChart stores for those units.
                if (timeUnit == KLineType.MONTH || timeUnit == KLineType.YEAR) {
                    date = date.substring(0, 4);
                }
                // Bars whose label is not in the map get no line.
                if (!dateIndexMap.containsKey(date)) continue;

                // Only the bar index stored for a label draws it, so each label appears once even
                // when several bars share it.
                if (i != dateIndexMap.get(date)) continue;

                // With chartWidth 300 px, lineInterval is 6. Index 10 lands at marginLeft + 60 +
                // 2.5 px.
                float x = marginLeft + dateIndexMap.get(date) * lineInterval + (lineInterval - 1) / 2;
                canvas.drawLine(x, marginTop, x, marginTop + chartHeight, gridPaint);
                // The label is centred on its line, one text size below the chart's bottom edge.
                canvas.drawText(date, x - textPaint.measureText(date) / 2.0f, marginTop + chartHeight + textSize, textPaint);
            }
        }
        // 绘制辅助线，大段平分形式显示
        int ma2Y = marginTop + innerPadding;
        // Four of the five lines split the inner band (chart height minus innerPadding at top and
        // bottom) into quarters. maY equals the band's midpoint because the padding is symmetric.
        int ma1Y = marginTop + innerPadding + (chartHeight - innerPadding * 2) / 4;
        int maY = marginTop + chartHeight / 2;
        int ma3Y = marginTop + innerPadding + (chartHeight - innerPadding * 2) * 3 / 4;
        int ma4Y = marginTop + chartHeight - innerPadding;

        canvas.drawLine(marginLeft, ma2Y, marginLeft + chartWidth, ma2Y, gridPaint);
        canvas.drawLine(marginLeft, ma1Y, marginLeft + chartWidth, ma1Y, gridPaint);
        canvas.drawLine(marginLeft, maY, marginLeft + chartWidth, maY, gridPaint);
        canvas.drawLine(marginLeft, ma3Y, marginLeft + chartWidth, ma3Y, gridPaint);
        canvas.drawLine(marginLeft, ma4Y, marginLeft + chartWidth, ma4Y, gridPaint);

        // 绘制坐标轴
        canvas.drawLine(marginLeft, marginTop, marginLeft + chartWidth, marginTop, gridPaint);
        canvas.drawLine(marginLeft, marginTop + chartHeight, marginLeft + chartWidth, marginTop + chartHeight, gridPaint);

        // 绘制坐标文字
        canvas.drawText(String.format("%.2f", maxPrice), marginLeft + textPadding, ma2Y + textSize, textPaint);
        // The middle label is the band midpoint. A range of 8 to 12 shows 10.00.
        canvas.drawText(String.format("%.2f", maxPrice - (maxPrice - minPrice) / 2), marginLeft + textPadding, maY - textPadding, textPaint);
        canvas.drawText(String.format("%.2f", minPrice), marginLeft + textPadding, ma4Y - textPadding, textPaint);
    }

    /**
     * 绘制蜡烛
     */
    private void drawCandles(Canvas canvas) {
        linePaint.setColor(getResources().getColor(2131165189));

        // 画蜡烛
        float candleWidth = (float) chartWidth / barCount - 1.0f;
        float candleInterval = candleWidth / 8.0f;
        float x = marginLeft;
        KlineItem klineItem;
        for (int i = 0, klineCount = klineList.size(); i < klineCount; i++) {
            klineItem = klineList.get(i);
            // 开盘价，最高价，最低价，收盘价的 Y 坐标
            float openY = (float) (marginTop + innerPadding + (chartHeight - innerPadding * 2) * (1 - (klineItem.getOpen() - minPrice) / (maxPrice - minPrice)));
            float highY = (float) (marginTop + innerPadding + (chartHeight - innerPadding * 2) * (1 - (klineItem.getHigh() - minPrice) / (maxPrice - minPrice)));
            float lowY = (float) (marginTop + innerPadding + (chartHeight - innerPadding * 2) * (1 - (klineItem.getLow() - minPrice) / (maxPrice - minPrice)));
            float closeY = (float) (marginTop + innerPadding + (chartHeight - innerPadding * 2) * (1 - (klineItem.getClose() - minPrice) / (maxPrice - minPrice)));

            if (klineItem.getOpen() < klineItem.getClose()) {   // 收盘价格高 红
                candlePaint.setColor(riseColor);
                // A higher price has a smaller y, so a rising bar uses closeY as the rect top and
                // a falling bar uses openY.
                canvas.drawRect(new RectF(x + candleInterval, closeY, x + candleWidth - candleInterval, openY), candlePaint);
                linePaint.setColor(riseColor);
                canvas.drawLine(x + (candleWidth / 2), highY, x + (candleWidth / 2), lowY, linePaint);
            } else if (klineItem.getOpen() > klineItem.getClose()) {    // 收盘价格低，绿
                candlePaint.setColor(fallColor);
                canvas.drawRect(new RectF(x + candleInterval, openY, x + candleWidth - candleInterval, closeY), candlePaint);
                linePaint.setColor(fallColor);
                canvas.drawLine(x + (candleWidth / 2), highY, x + (candleWidth / 2), lowY, linePaint);
            } else {    // 收盘价和开盘价一样，灰
                candlePaint.setColor(textColor);
                // An equal open and close has no height, so the body is drawn as a horizontal
                // line.
                canvas.drawLine(x + candleInterval, openY, x + candleWidth - candleInterval, openY, candlePaint);
                linePaint.setColor(textColor);
                canvas.drawLine(x + (candleWidth / 2), highY, x + (candleWidth / 2), lowY, linePaint);
            }
            // 1 为线间距
            x = x + 1 + candleWidth;
        }
    }

    /**
     * 绘制均线
     * @param canvas
     */
    private void drawMaLines(Canvas canvas) {
        // This step spreads barCount points from the left border to the right one: point j sits at
        // marginLeft + j·chartWidth/(barCount-1), and point 49 lands on the right edge.
        float lineInterval = (float) chartWidth / (barCount - 1) - 1; // 每个线段的间距

        for (int i = 0, seriesCount = indicatorSeries.size(); i < seriesCount; i++) {
            ChartSeries<Float> chartSeries = indicatorSeries.get(i);
            Path priceLinePath = new Path();
            float x = marginLeft;
            int pointCount = 0;
            linePaint.setColor(chartSeries.getLineColor());
            for (int j = 0, len = chartSeries.getLineData().size(); j < len; j++) {
                double priceValue = chartSeries.getLineData().get(j);
                // Zero values, the warm-up bars from calculateMa, are left out, so the path starts
                // at the first full average. x still advances, keeping later points on their own
                // bar index.
                if (priceValue > 0) {
                    float y = (float) (marginTop + innerPadding + (1 - (priceValue - minPrice) / (maxPrice - minPrice)) * (chartHeight - innerPadding * 2));
                    // The first kept point starts the path, and each later one extends it.
                    if (pointCount == 0) {
                        priceLinePath.moveTo(x, y);
                    } else if (pointCount > 0) {
                        priceLinePath.lineTo(x, y);
                    }
                    pointCount++;
                }
                x = x + 1 + lineInterval;
            }
            canvas.drawPath(priceLinePath, linePaint);
        }
    }

    /**
     * 绘制均线信息
     * @param canvas
     */
    private void drawLegend(Canvas canvas) {
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setTextSize(textSize);
        // The legend starts one text size in from the left margin, just above the chart's top
        // edge.
        float textX = this.marginLeft + this.textSize;
        float textY = this.marginTop - this.textPadding;
        // 只显示最后一个值
        String text;
        for (int i = 0, seriesCount = indicatorSeries.size(); i < seriesCount; i++) {
            String title = indicatorSeries.get(i).getTitle();
            List<Float> lineData = indicatorSeries.get(i).getLineData();
            // onDraw returns before this when klineList is empty. Each series has one value per
            // bar, so this reads the newest bar's average.
            float priceValue = lineData.get(lineData.size() - 1);
            text = title + " : " + String.format("%.2f", priceValue);
            if (priceValue == 0.0f) {
                text = title + " : ?";
            }
            paintText.setColor(indicatorSeries.get(i).getLineColor());
            canvas.drawText(text, textX, textY, paintText);
            // The next entry starts after this text plus the width of two spaces.
            textX = textX + paintText.measureText(text + "  ");
        }
    }

    /**
     * 绘制成交量
     * @param canvas
     */
    private void drawVolume(Canvas canvas) {

        // 画边框
        canvas.drawLine(marginLeft, volumeTop, marginLeft + chartWidth, volumeTop, gridPaint);
        canvas.drawLine(marginLeft, volumeTop + volumeHeight, marginLeft + chartWidth, volumeTop + volumeHeight, gridPaint);
        canvas.drawLine(marginLeft, volumeTop, marginLeft, volumeTop + volumeHeight, gridPaint);
        canvas.drawLine(marginLeft + chartWidth, volumeTop, marginLeft + chartWidth, volumeTop + volumeHeight, gridPaint);

        // 画图
        float candleWidth = (float) chartWidth / barCount - 1.0f;
        float candleInterval = candleWidth / 8.0f;
        float x = marginLeft;
        float y;
        for (int i = 0, klineCount = klineList.size(); i < klineCount; i++) {
            // 成交量
            double volume = klineList.get(i).getCount();
            // The bar top scales volume / maxVolume over the panel height. maxVolume reaches
            // volumeTop, and half of it reaches the panel's middle.
            y = (float) (volumeTop + volumeHeight * (1 - (volume / maxVolume)));

            // The colour compares each bar's volume with the previous bar's, not prices. The first
            // bar and any equal or larger volume use the rise colour.
            if (i == 0) {
                candlePaint.setColor(riseColor);
            } else {
                if (volume >= klineList.get(i - 1).getCount()) {
                    candlePaint.setColor(riseColor);
                } else {
                    candlePaint.setColor(fallColor);
                }
            }
            canvas.drawRect(new RectF(x + candleInterval, y, x + candleWidth - candleInterval, volumeTop + volumeHeight), candlePaint);
            // 1 为线间距
            x = x + 1 + candleWidth;
        }

        textPaint.setColor(textColor);
        // The panel's only label is maxVolume, truncated to int and formatted with a unit at its
        // top-left.
        canvas.drawText(NumberFormatUtil.formatNumberUnit((int) maxVolume), marginLeft + textPadding, volumeTop + textSize, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The grid is drawn even without data, so the borders and price labels still show.
        drawGrid(canvas);
        if (this.klineList == null || this.klineList.size() == 0) {
            return;
        }

        // 绘制蜡烛
        drawCandles(canvas);

        // 绘制均线
        drawMaLines(canvas);

        // 绘制均线信息
        drawLegend(canvas);

        // 绘制成交量
        drawVolume(canvas);
    }

    /**
     * 显示 K 线
     */
    public void showChart(KLineType KLineType) {
        // drawGrid reads this to choose between full dates and year labels.
        this.timeUnit = KLineType;
        // 从已保存的响应中获取 K 线数据
        this.klineList = ResponseAccessor.getKLineWithTimingResponseInfo().getKlineInfoList();
        // On null, the old ranges, date map and series are kept and no redraw is requested. onDraw
        // then draws only the grid, since klineList is null.
        if (this.klineList == null) return;

        int size = this.klineList.size();
        // The extremes are reset so a second call does not keep the previous data's range.
        maxPrice = 0.0d;
        minPrice = 0.0d;
        maxVolume = 0.0d;
        for (int i = 0; i < size; i++) {
            double price = this.klineList.get(i).getHigh();
            if (maxPrice < price) {
                maxPrice = price;
            }
            price = this.klineList.get(i).getLow();
            // The first bar's low is always taken. After that, only a lower positive low replaces
            // it, so zero or negative lows are ignored.
            if (minPrice == 0 || (minPrice > price && price > 0)) {
                minPrice = price;
            }
            double volume = this.klineList.get(i).getCount();
            if (maxVolume < volume) {
                maxVolume = volume;
            }
        }

        // For WEEK, this holds the month of the first date stored. Later dates are marked only in
        // that month or six months after it.
        int prevMonth = 0;  // 记录第一个标记日期的月份
        dateIndexMap.clear();
        // 保存将要显示的日期在 klineList 中的下标
        for (int i = 0; i < size; i++) {
            KlineItem klineItem = this.klineList.get(i);
            // 日：除首个外的每个日期；周：与首个标记月份相同或相隔 6 个月的日期；月：除首年外每一年的第一个；年：首尾 2 个日期
            switch (KLineType) {
                case DAY:
                    // DAY marks the first index of each date that differs from the first bar's
                    // date.
                    if (!klineItem.getDate().equals(this.klineList.get(0).getDate())) {
                        if (!dateIndexMap.containsKey(klineItem.getDate())) {
                            dateIndexMap.put(klineItem.getDate(), i);
                        }
                    }
                    break;
                case WEEK:
                    if (klineItem.getDate().equals(this.klineList.get(0).getDate())) break;
                    if (!dateIndexMap.containsKey(klineItem.getDate())) {
                        if (dateIndexMap.isEmpty()) {
                            // The text after the first four characters is parsed as the month, so
                            // "201703" gives 3. Any date shorter than or not numeric past that
                            // point throws.
                            prevMonth = Integer.parseInt(klineItem.getDate().substring(4));
                            dateIndexMap.put(klineItem.getDate(), i);
                        } else {
                            int month = Integer.parseInt(klineItem.getDate().substring(4));
                            // prevMonth 9 gives 3. prevMonth 6 gives 0, which the next line turns
                            // into 12.
                            int nextFiveMonth = (prevMonth + 6) % 12;
                            if (nextFiveMonth == 0) nextFiveMonth = 12;
                            if (prevMonth == month || nextFiveMonth == month) {
                                dateIndexMap.put(klineItem.getDate(), i);
                            }
                        }
                    }
                    break;
                case MONTH:
                    // MONTH keys by year, skips the first bar's year and stores the first index of
                    // each later year.
                    if (klineItem.getDate().substring(0, 4).equals(this.klineList.get(0).getDate().substring(0, 4))) break;
                    if (!dateIndexMap.containsKey(klineItem.getDate().substring(0, 4))) {
                        dateIndexMap.put(klineItem.getDate().substring(0, 4), i);
                    }
                    break;
                case YEAR:
                    // YEAR marks only the first and last bars. If both share a year, only index 0
                    // is stored.
                    if ((i == 0 || i == size - 1) && !dateIndexMap.containsKey(klineItem.getDate().substring(0, 4))) {
                        dateIndexMap.put(klineItem.getDate().substring(0, 4), i);
                    }
                    break;
                default:
                    break;
            }
        }

        ChartSeries<Float> chartSeries;
        // The series are rebuilt on every call. Their order sets both the drawing order and the
        // legend from left to right.
        indicatorSeries.clear();
        // 添加 MA5 均线
        chartSeries = new ChartSeries<Float>();
        chartSeries.setTitle("MA5");
        chartSeries.setLineColor(getResources().getColor(2131165189));
        chartSeries.setLineData(this.calculateMa(5));
        indicatorSeries.add(chartSeries);
        // 添加 MA10 均线
        chartSeries = new ChartSeries<Float>();
        chartSeries.setTitle("MA10");
        chartSeries.setLineColor(getResources().getColor(2131165221));
        chartSeries.setLineData(this.calculateMa(10));
        indicatorSeries.add(chartSeries);
        // 添加 MA20 均线
        chartSeries = new ChartSeries<Float>();
        chartSeries.setTitle("MA20");
        chartSeries.setLineColor(getResources().getColor(2131165223));
        chartSeries.setLineData(this.calculateMa(20));
        indicatorSeries.add(chartSeries);

        // 数据加入后刷新视图
        invalidate();
    }
}

/*
 * Shows a line chart of the amounts in the saved coin records, or an empty-state text when there
 * are none. showChartLeverProfit must be called first: it inflates the layout into this vertical
 * LinearLayout and finds both views. loadRecords then picks which one is visible, and drawChart
 * runs only when records exist. drawChart builds the series through buildValues, which also widens
 * maxValue and minValue, and then uses those bounds for the y-axis range and labels.
 */
package com.obsalia.xttz.view.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.leverage.coinrecord.response.CoinRecord;
import com.obsalia.xttz.leverage.coinrecord.response.CoinRecordResponse;
import com.obsalia.xttz.charts.entity.ChartSeries;
import com.obsalia.xttz.charts.entity.ChartType;
import com.obsalia.xttz.charts.view.LineChart;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 杠杆收益图表
 */

public class CVChartLeverProfit extends LinearLayout {

    private final int borderColor = 0xFFEBEBEB;
    private final int insideLineColor = 0xFFEBEBEB;
    private final int textColor = 0xFF899198;

    private LineChart chart;
    private TextView emptyView;
    private Context context;
    /** 杠杆交易记录 */
    List<CoinRecord> recordList = null;
    /** 杠杆最大值 */
    private int maxValue = 0;
    /** 杠杆最小值 */
    private int minValue = 0;

    public CVChartLeverProfit(Context context) {
        super(context);
        this.context = context;
    }

    public CVChartLeverProfit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CVChartLeverProfit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 获取交易信息
     */
    private void loadRecords() {
        // Records come from the shared response singleton. A null or empty list shows the empty
        // text in place of the chart.
        recordList = CoinRecordResponse.instance().getCoinRecordInfoList();
        if (recordList == null || recordList.size() == 0) {
            chart.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            chart.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * 绘制图表
     */
    private void drawChart() {
        List<ChartSeries<Float>> dataList = new ArrayList<ChartSeries<Float>>();

        ChartSeries<Float> waveSeries = new ChartSeries<Float>();
        waveSeries.setTitle("W");
        waveSeries.setLineColor(getResources().getColor(2131165223));
        // buildValues must run before the axis bounds are read below, because it is what sets
        // maxValue and minValue.
        waveSeries.setLineData(buildValues());
        dataList.add(waveSeries);

        List<String> yAxis = new ArrayList<String>();
        int axisMax;
        int axisMin;
        boolean sameSign;
        // 当最大值和最小值都大于 0 或者小于 0 的时候
        if ((maxValue >= 0 && minValue >= 0) || (maxValue <= 0 && minValue <= 0)) {
            axisMax = maxValue;
            axisMin = minValue;
            sameSign = true;
        } else if (Math.abs(maxValue) >= Math.abs(minValue)) {
            // 当最大值和最小值一个为正一个为负的时候，以绝对值较大者对称显示
            axisMax = Math.abs(maxValue);
            axisMin = -axisMax;
            sameSign = false;
        } else {
            axisMax = Math.abs(minValue);
            axisMin = -axisMax;
            sameSign = false;
        }

        yAxis.add(String.format("%d", axisMin));
        if (!sameSign) {
            yAxis.add("0");
        }
        yAxis.add(String.format("%d", axisMax));

        List<String> xAxis = new ArrayList<String>();
        // Only the first and last record times are labelled, as MM-dd, with three blank slots
        // between them for five x titles in all.
        xAxis.add(TimeFormatUtils.transferLongToDate("MM-dd", recordList.get(0).getTime()));
        xAxis.add("");
        xAxis.add("");
        xAxis.add("");
        xAxis.add(TimeFormatUtils.transferLongToDate("MM-dd", recordList.get(recordList.size() - 1).getTime()));

        chart.setBackgroundColor(0);
        chart.setAxisXColor(Color.TRANSPARENT);
        chart.setAxisYColor(Color.TRANSPARENT);

        chart.setBorderColor(borderColor);
        chart.setInsideLineColor(insideLineColor);
        chart.setAxisMarginTop(AppGlobal.getInstance().getScreenDensity() * 20.0F);
        chart.setAxisMarginLeft(40.0F * AppGlobal.getInstance().getScreenDensity());
        chart.setAxisMarginBottom(AppGlobal.getInstance().getScreenDensity() * 20.0F);
        chart.setAxisMarginRight(AppGlobal.getInstance().getScreenDensity() * 20.0F);

        chart.setAxisYTitles(yAxis);
        chart.setAxisXTitles(xAxis);

        chart.setLongitudeFontSize((int)(AppGlobal.getInstance().getScreenDensity() * 10));
        chart.setLatitudeFontSize((int)(AppGlobal.getInstance().getScreenDensity() * 10));

        chart.setLongitudeFontColor(textColor);
        chart.setLatitudeColor(borderColor);
        chart.setLatitudeFontColor(textColor);
        chart.setLongitudeColor(borderColor);
        chart.setMaxValue(axisMax);
        chart.setMinValue(axisMin);

        int size = recordList.size();
        // One point slot per record, so the series spans the whole x range.
        chart.setMaxPointNum(size);
        chart.setDisplayAxisXTitle(true);
        chart.setDisplayAxisYTitle(true);
        chart.setDisplayLatitude(true);
        chart.setDisplayLongitude(false);
        chart.setDisplayBorder(false);
        chart.setDashLatitude(false);
        chart.setDisplayInsideBorder(true);
        chart.setChartsType(ChartType.LeverProfit);

        if (size > 0) {
            // The latest value passed to the chart is the last record's amount.
            chart.setLatestNetValue(dataList.get(0).getLineData().get(size - 1));
        }

        chart.setLineData(dataList);
    }

    private List<Float> buildValues() {
        List<Float> list = new ArrayList<Float>();
        int value;
        for (int i = 0, j = recordList.size(); i < j; i++) {
            value = recordList.get(i).getAmount();

            // Both bounds start at 0 and only widen, so the range always includes 0. Amounts 3, 8,
            // 5 give min 0 and max 8.
            if (maxValue < value) maxValue = value;
            if (minValue > value) minValue = value;

            list.add((float) value);
        }
        return list;
    }

    /**
     * 设置本金
     * @param accountMoney 杠杆账户本金
     */
    public void setAccountMoney(int accountMoney) {
        // Before showChartLeverProfit inflates the layout the chart is null, and the value is
        // dropped.
        if (chart != null) chart.setLeverAccountMoney(accountMoney);
    }

    /**
     * 显示图表杠杆收益
     */
    public void showChartLeverProfit() {
        this.setOrientation(VERTICAL);
        // Passing true attaches the inflated layout to this view, so the findViewById calls below
        // search inside it.
        LayoutInflater.from(context).inflate(2130903216, this, true);
        chart = (LineChart) findViewById(R.id.chart_money);
        // 交易为空时候的显示
        emptyView = (TextView) findViewById(R.id.lever_none_view);

        loadRecords();
        if (recordList != null && recordList.size() > 0) {
            drawChart();
        }
    }
}

/*
 * Shows the buy and sell side of the same funding order: the two dates plus price, quantity,
 * amount and fee for each side. It sends the same financing detail request as
 * CVRandomFinancingDetail but without a progress dialog, and OperDetailRequestCallback calls
 * fillData on success. fillData reads the shared OrderDetailResponse instance and sorts its stock
 * detail rows into the buy or sell column by their operation type. Pull-to-refresh goes through
 * OperDetailRefreshListener, using the same refreshing flag scheme as the order detail view.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.request.FundingCodeRequest;
import com.obsalia.xttz.response.OrderDetailResponse;
import com.obsalia.xttz.response.StockDetail;

import java.util.Calendar;
import java.util.List;

public class CVRandomFinancingOperDetail extends LinearLayout {

    Context context;

    private SwipeRefreshLayout refreshLayout;
    private TextView buyDateView, sellDateView;
    private TextView buyPriceView, sellPriceView, buyQuantityView, sellQuantityView;
    private TextView buyAmountView, sellAmountView, buyFeeView, sellFeeView;

    /**
     * Guards against overlapping pull-to-refresh requests. OperDetailRefreshListener sets it, and
     * OperDetailRequestCallback clears it on success or failure.
     */
    boolean refreshing = false;

    /**
     * Code of the last request, reused by a refresh; null before the first requestData call.
     */
    String fundingCode = null;
    private long requestTime = 0;

    public CVRandomFinancingOperDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CVRandomFinancingOperDetail(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_financingoperdetail, this, true);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new OperDetailRefreshListener(this));
        buyDateView = (TextView) findViewById(R.id.buy_dated);
        sellDateView = (TextView) findViewById(R.id.sell_dated);
        buyPriceView = (TextView) findViewById(R.id.buy_every_price);
        sellPriceView = (TextView) findViewById(R.id.sell_every_price);
        buyQuantityView = (TextView) findViewById(R.id.buy_number);
        sellQuantityView = (TextView) findViewById(R.id.sell_number);
        buyAmountView = (TextView) findViewById(R.id.buy_money);
        sellAmountView = (TextView) findViewById(R.id.sell_money);
        buyFeeView = (TextView) findViewById(R.id.buy_commission_fee);
        sellFeeView = (TextView) findViewById(R.id.sell_commission_fee);
    }

    /**
     * A null list leaves all price, quantity, amount and fee views as they were. Rows whose type
     * is neither 买入 nor 卖出 are skipped, and when several rows share a type the last one wins.
     * Values become text by string concatenation with no fixed decimals, so a price of 12.5 shows
     * as 12.5.
     */
    final void fillData()
    {
        OrderDetailResponse detail = OrderDetailResponse.instance();
        buyDateView.setText(detail.getMairushijian());
        sellDateView.setText(detail.getMaichushijian());

        List<StockDetail> stockDetailList = OrderDetailResponse.instance().getDetailInfoList();
        if (stockDetailList != null){
            for (StockDetail info : stockDetailList){
                if ("买入".equals(info.getCaozuoleixing())){
                    buyPriceView.setText("" + info.getGupiaodanjia());
                    buyQuantityView.setText("" + info.getGupiaoshuliang());
                    buyAmountView.setText("" + info.getGupiaojine());
                    buyFeeView.setText("" + info.getShouxufei());
                }
                else if ("卖出".equals(info.getCaozuoleixing())){
                    sellPriceView.setText("" + info.getGupiaodanjia());
                    sellQuantityView.setText("" + info.getGupiaoshuliang());
                    sellAmountView.setText("" + info.getGupiaojine());
                    sellFeeView.setText("" + info.getShouxufei());
                }
            }
        }
    }

    void stopRefreshing(){
        refreshLayout.setRefreshing(false);
    }

    /**
     * No progress dialog is shown here or hidden in OperDetailRequestCallback, unlike the order
     * detail view. The stored code and time are what a later refresh reuses.
     */
    public void requestData(String fundingCode)
    {
        this.fundingCode = fundingCode;
        requestTime = Calendar.getInstance().getTimeInMillis();
        FundingCodeRequest request = new FundingCodeRequest();
        request.setFundingcode(fundingCode);
        RequestListener listener = new OperDetailRequestCallback(this);
        ApiRequests.requestFinancingDetail(requestTime, request, listener);
    }
}

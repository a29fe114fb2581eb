/*
 * Shows one funding order's details inside a pull-to-refresh layout. requestData stores the
 * funding code, shows a progress dialog and sends a detail request. Its callback,
 * DetailRequestCallback, hides the dialog and calls fillData. fillData takes no arguments and
 * formats every field from the shared OrderDetailResponse instance into the text views that
 * initViews looked up once. A pull on the layout goes through DetailRefreshListener, which reuses
 * the stored fundingCode and checks the refreshing flag so a second pull request is not sent while
 * one is pending.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.request.FundingCodeRequest;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response.OrderDetailResponse;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class CVRandomFinancingDetail extends LinearLayout {

    /**
     * Kept for inflating the layout and for the Toasts that DetailRequestCallback shows.
     */
    Context context;

    private SwipeRefreshLayout refreshLayout;
    private TextView titleView, investAmountView, depositView, dailyFeeView, warningAmountView, marketValueView;
    private TextView rateView, multipleView, periodView, orderDateView, endDateView;
    private TextView stockCodeView, stockNameView, buyDateView, sellDateView, statusView;

    /**
     * Set by DetailRefreshListener before a pull-to-refresh request and cleared by
     * DetailRequestCallback on either outcome. requestData itself leaves it alone, so loads
     * started by the activity do not block a pull.
     */
    boolean refreshing = false;

    /**
     * Code of the latest requestData call, which a refresh sends again; it stays null until the
     * first request.
     */
    String fundingCode = null;
    /**
     * Time in milliseconds of the latest request, handed to ApiRequests with it and overwritten on
     * each call.
     */
    private long requestTime = 0;

    public CVRandomFinancingDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CVRandomFinancingDetail(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates with attachToRoot true so the layout's views become children of this
        // LinearLayout and the findViewById calls below can find them; every later method relies
        // on these fields being set here.
        LayoutInflater.from(context).inflate(R.layout.view_financingdetail, this, true);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));
        titleView = (TextView) findViewById(R.id.title);
        investAmountView = (TextView) findViewById(R.id.input_balance);
        depositView = (TextView) findViewById(R.id.credit_bail);
        dailyFeeView = (TextView) findViewById(R.id.everyday_fee);
        warningAmountView = (TextView) findViewById(R.id.warning_line);
        marketValueView = (TextView) findViewById(R.id.closing_line);
        rateView = (TextView) findViewById(R.id.gearing_ratio);
        multipleView = (TextView) findViewById(R.id.pollute_multiple);
        periodView = (TextView) findViewById(R.id.financing);
        orderDateView = (TextView) findViewById(R.id.date);
        endDateView = (TextView) findViewById(R.id.end_time);
        stockCodeView = (TextView) findViewById(R.id.stock_code);
        stockNameView = (TextView) findViewById(R.id.stock_name);
        buyDateView = (TextView) findViewById(R.id.buy_dated);
        sellDateView = (TextView) findViewById(R.id.sell_dated);
        statusView = (TextView) findViewById(R.id.status);
    }

    /**
     * Amounts get two decimals and a 元 suffix, so 1500 becomes 1500.00元. The two values cast to
     * int are truncated, so 9.9 shows as 9. Statuses 0 and 3 share one label, and any status
     * outside 0 to 3 leaves statusView with its previous text.
     */
    final void fillData()
    {
        OrderDetailResponse detail = OrderDetailResponse.instance();
        setTittle(detail.getOrder_id());
        investAmountView.setText(String.format("%.2f", detail.getPeizijine()) + "元");
        depositView.setText(String.format("%.2f", detail.getBaozhengjine()) + "元");
        dailyFeeView.setText(String.format("%.2f", detail.getMeitianpeizifeiyong()) + "元");
        warningAmountView.setText(String.format("%.2f", detail.getYujingjine()) + "元");
        marketValueView.setText(String.format("%.2f", detail.getPingcangjine()) + "元");
        rateView.setText(detail.getPeizililv() + "‰");
        multipleView.setText((int)detail.getPeiziganggan() + "倍");
        periodView.setText((int)detail.getPeizizhouqi() + "天");
        orderDateView.setText(detail.getXiadanriqi());
        endDateView.setText(detail.getPeizijieshushijian());
        stockCodeView.setText(detail.getGupiaodaima());
        stockNameView.setText(detail.getGupiaomingcheng());
        buyDateView.setText(detail.getMairushijian());
        sellDateView.setText(detail.getMaichushijian());
        switch (detail.getStatusNew()){
            case 0:
            case 3:{
                statusView.setText("配资结束");
                break;
            }
            case 1:{
                statusView.setText("待付款");
                break;
            }
            case 2:{
                statusView.setText("配资进行中");
                break;
            }
        }
    }

    /**
     * Sizes the last orderId.length() characters of the formatted order_detail_title string to
     * 20dp and colours them orange. This styles the id only if the format string puts it at the
     * very end. For example, with a 10-character title ending in a 4-character id, both spans
     * cover indexes 6 to 10.
     */
    private void setTittle(String orderId)
    {
        String title = String.format(getResources().getString(R.string.order_detail_title), orderId);
        SpannableString spanString = new SpannableString(title);
        spanString.setSpan(new AbsoluteSizeSpan(20, true),  title.length() - orderId.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),  title.length() - orderId.length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(spanString);
    }

    /**
     * Only hides the swipe spinner; it neither cancels a pending request nor resets refreshing.
     */
    void stopRefreshing(){
        refreshLayout.setRefreshing(false);
    }

    /**
     * Stores the code and the time before sending, so a later refresh repeats this code.
     * DetailRequestCallback hides the progress dialog shown here on both success and failure.
     */
    public void requestData(String fundingCode)
    {
        DialogHelper.Instance().showProgressDialog();
        this.fundingCode = fundingCode;
        requestTime = Calendar.getInstance().getTimeInMillis();
        FundingCodeRequest request = new FundingCodeRequest();
        request.setFundingcode(fundingCode);
        RequestListener listener = new DetailRequestCallback(this);
        ApiRequests.requestFinancingDetail(requestTime, request, listener);
    }
}

/*
 * Shows one crowdfunding product's detail page. onCreate reads the product id and sets the layout.
 * onContentReady binds the section views, wires the listeners and sends the first detail request.
 * On success, showProduct fills the sections, picks the title bar actions and stores the share
 * count and unit price used by the buy dialog; product stays null until then.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.params.ProductIdParams;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVCrowdfundingComment;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVCrowdfundingHeader;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVCrowdfundingInfo;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVCrowdfundingInvestRecord;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVCrowdfundingProgress;
import com.obsalia.xttz.ota.product.crowdfunding.view.CVCrowdfundingRunStatus;
import com.obsalia.xttz.ota.product.crowdfunding.view.ProductBuyDialog;
import com.obsalia.xttz.ota.share.ShareHelper;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

/**
 * 众筹详情
 */
public class OTACrowdfundingDetail extends BaseActivity {
    private SwipeRefreshLayout refreshLayout;
    private CVCrowdfundingHeader headerView;
    private CVCrowdfundingInfo infoView;
    private CVCrowdfundingProgress progressView;
    private CVCrowdfundingRunStatus runStatusView;
    private CVCrowdfundingInvestRecord investRecordView;
    private CVCrowdfundingComment commentView;
    private LinearLayout bottomLayout;
    private Button buyButton;

    // 产品ID
    long productId;
    // 产品详情
    ProductDetailResponse product;

    // 剩余可购买份数
    private int remainCount = 0;
    // 单价
    private double unitPrice = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives id 0, and that 0 is what requestProductDetail then sends.
        productId = getIntent().getLongExtra("product_id", 0);
        setContentLayoutView(getLayoutInflater().inflate(
                R.layout.activity_crowdfunding_detail, null));
        // This title and back action last only until showProduct replaces them with the product
        // name and actions that depend on getIsBuy().
        setTitleAndButtons("产品详情", new DetailBackListener(this), null);
        super.showLogo();
    }

    /**
     * Created during field initialisation, before onCreate runs. One instance serves both the
     * bottom bar and the buy button, which it tells apart by view id.
     */
    private DetailClickListener clickListener = new DetailClickListener(this);

    /**
     * Uses the remaining count and unit price from the last showProduct; before any product is
     * shown, both are still 0.
     */
    final void showBuyDialog() {
        new ProductBuyDialog().showShareDialog(productId, remainCount, unitPrice, this);
    }

    /**
     * 展示产品信息
     *
     * @param product
     */
    void showProduct(ProductDetailResponse product) {
        this.product = product;
        // getIsBuy() == 1 gives a back action plus a text action that opens the order detail; any
        // other value gives only a close action.
        if (product.getIsBuy() == 1){
            setTitleAndButtonsWithText(product.getProductName(), new DetailNavBackListener(this), new DetailOrderListener(this), "认购详情");
        } else {
            setTitleAndButtons(product.getProductName(), new DetailNavCloseListener(this), null);
        }

        // Shares left = (total − already invested − own investment) / unit price, cut to a whole
        // number. With total 10000, already 6000, own 1000 and unit 500, the result is 3000 / 500
        // = 6; 3200 left would give 6.4, stored as 6.
        remainCount = (int) ((product.getTotalAmount() - product.getAlreadyInvest() - product.getSelfInvest()) / product.getUnitPrice());
        unitPrice = product.getUnitPrice();

        headerView.setVisibility(View.VISIBLE);
        headerView.setData(product);

        infoView.setVisibility(View.VISIBLE);
        infoView.setData(product);

        // Status 1 shows the funding progress and the buy button; any other status shows the
        // run-status section and hides buying.
        if (product.getStatus() == 1){
            progressView.setVisibility(View.VISIBLE);
            progressView.setData(product);
            runStatusView.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
            runStatusView.setVisibility(View.VISIBLE);
            runStatusView.setData(product);
            buyButton.setVisibility(View.GONE);
        }

        if(product.getInvestRecord() == null || product.getInvestRecord().size() == 0){
            investRecordView.setVisibility(View.GONE);
        } else {
            investRecordView.setVisibility(View.VISIBLE);
            investRecordView.setData(product);
        }

        bottomLayout.setVisibility(View.VISIBLE);


        commentView.setVisibility(View.VISIBLE);
        commentView.setData(product);
    }

    /**
     * Shows the progress dialog, then sends the request with the current time in milliseconds as
     * its identify value. DetailRequestCallback hides the dialog on either outcome.
     */
    final void requestProductDetail() {
        DialogHelper.Instance().showProgressDialog();
        long identify = Calendar.getInstance().getTimeInMillis();
        DetailRequestCallback callback = new DetailRequestCallback(this);
        ProductIdParams p = new ProductIdParams();
        p.setProductId(productId);
        ApiRequests.requestCrowdfundingDetail(identify, p, callback);
    }

    ShareHelper shareHelper = new ShareHelper();

    /**
     * Needs product to be non-null. Name, URL and detail are read now. Glide then loads the small
     * image as a 100 by 100 bitmap into a ShareImageTarget, which opens the platform dialog once
     * the bitmap is ready.
     */
    final void shareProduct() {
        final String productName = product.getProductName();
        final String productUrl = product.getUrl();
        final String productDetail = product.getDetail();
        final int shareImageSide = 100;

        Glide.with(this)
                .load(product.getSmallImage())
                .asBitmap()
                .into(new ShareImageTarget(this,
                        shareImageSide,
                        shareImageSide,
                        productName,
                        productUrl,
                        productDetail
                ));
    }

    /**
     * Set by DetailRefreshListener before a swipe request and cleared by DetailRequestCallback;
     * the first request from onContentReady leaves it false.
     */
    boolean refreshing = false;

    /**
     * The section views are cast to their custom types, so a layout whose ids point at other view
     * classes fails here. The first detail request is sent only after all listeners are attached.
     */
    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.crowdfunding_detail_refresh);
        headerView = (CVCrowdfundingHeader) findViewById(R.id.detail_header);
        infoView = (CVCrowdfundingInfo) findViewById(R.id.detail_info);
        progressView = (CVCrowdfundingProgress) findViewById(R.id.detail_progress);
        runStatusView = (CVCrowdfundingRunStatus) findViewById(R.id.detail_run_status);
        investRecordView = (CVCrowdfundingInvestRecord) findViewById(R.id.detail_invest_record);
        commentView = (CVCrowdfundingComment) findViewById(R.id.detail_comment);
        bottomLayout = (LinearLayout) findViewById(R.id.detail_bottom);
        buyButton = (Button) findViewById(R.id.buy);

        bottomLayout.setOnClickListener(clickListener);
        buyButton.setOnClickListener(clickListener);

        refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));

        requestProductDetail();
    }

    /**
     * 结束刷新转圈提示
     */
    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }
}

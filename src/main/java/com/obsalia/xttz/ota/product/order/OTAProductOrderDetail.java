/*
 * Subscription detail screen for one product: it reads a product id from the intent, requests the
 * user's investment detail for that product and renders a summary plus one row per order record.
 * The first request goes out once the content is ready; later ones come from swipe-to-refresh. The
 * refreshing flag, set by DetailRefreshListener and cleared by DetailRequestCallback, blocks
 * overlapping refresh requests. Each successful reply re-renders everything, and tapping the
 * product name opens that product's crowdfunding detail.
 */
package com.obsalia.xttz.ota.product.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.api.product.params.ProductIdQueryParams;
import com.obsalia.xttz.api.product.response.InvestRecordItem;
import com.obsalia.xttz.api.product.response.MyInvestResponse;
import com.obsalia.xttz.util.NumberFormatUtil;
import com.obsalia.xttz.util.TimeFormatUtils;

import java.util.Calendar;

public class OTAProductOrderDetail extends BaseActivity {

	private SwipeRefreshLayout refreshLayout;
	
	private LinearLayout contentLayout;
	
	private TextView statusText;
	private TextView productNameText;
	private TextView totalAmountText;
	private TextView startDaysText;
	private TextView bonusPctText;
	private TextView myInvestCountText;
	private TextView myInvestAmountText;
	private TextView bonusAmountText;
	private TextView commissionText;
	private TextView myBonusText;
	
	private LinearLayout resultsLayout;
	
	/**
	 * Read from the productId extra, 0 when absent, and reused by the detail query and by
	 * OpenCrowdfundingListener.
	 */
	long productId = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		this.productId = this.getIntent().getLongExtra("productId", 0);
		
		LayoutInflater lf = this.getLayoutInflater();
		View content = lf.inflate(R.layout.ota_tab5_product_order_detail, null);
		this.setContentLayoutView(content);

		// The back button pops this screen through DetailBackListener.
		setTitleAndButtons("认购清单", new DetailBackListener(this), null);
		super.showLogo();
	}
	
	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		
		refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.ota_common_swipe_refresh);
		contentLayout = (LinearLayout) contentView.findViewById(R.id.ota_product_order_detail_content);
		
		statusText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child9);
		productNameText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child1);
		totalAmountText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child2);
		startDaysText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child11);
		bonusPctText = (TextView) contentView.findViewById(R.id.ota_product_list_child2);
		// Looked up before any result rows exist, so this id, which the row layout also uses,
		// resolves to the header view. The same holds for bonusAmountText.
		myInvestCountText = (TextView) contentView.findViewById(R.id.ota_tab5_product_invest_count);
		myInvestAmountText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child12);
		bonusAmountText = (TextView) contentView.findViewById(R.id.ota_tab5_product_total_amount);
		commissionText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child13);
		myBonusText = (TextView) contentView.findViewById(R.id.ota_tab4_product_order_child14);
		
		resultsLayout = (LinearLayout) contentView.findViewById(R.id.ota_product_order_detail_results);
		
		refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));
		
		// Sends the first detail request as soon as the views are bound.
		this.requestDetail();
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();

		productNameText.setOnClickListener(new OpenCrowdfundingListener(this));
	}
	
	/**
	 * Hides the swipe spinner; DetailRefreshListener calls it right after starting a request.
	 */
	void stopRefresh() {
		refreshLayout.setRefreshing(false);
	}
	
	/**
	 * Queries by productId alone, with the current time in milliseconds as the request ID;
	 * DetailRequestCallback renders or reports the reply.
	 */
	final void requestDetail() {
		DetailRequestCallback callback = new DetailRequestCallback(this);
		ProductIdQueryParams pParams = new ProductIdQueryParams();
		pParams.setProductId(productId);
		
		ApiRequests.requestGetMyProductDetail(
				Calendar.getInstance().getTimeInMillis(), pParams, callback);
	}
	
	/**
	 * True while a refresh-started request is pending; DetailRefreshListener sets it and
	 * DetailRequestCallback clears it on either outcome.
	 */
	boolean refreshing = false;
	
	/**
	 * Renders a full reply. It can be called repeatedly because the result rows are cleared before
	 * they are rebuilt.
	 */
	void showDetail(MyInvestResponse detailResponse) {
		this.contentLayout.setVisibility(View.VISIBLE);
		
		// Status and name are shown as given; the amounts go through NumberFormatUtil for display.
		statusText.setText(detailResponse.getStatus());
		this.productNameText.setText(detailResponse.getProductName());
		this.totalAmountText.setText("" + NumberFormatUtil.formatNumberUnit(detailResponse.getTotalAmount()));
		startDaysText.setText(detailResponse.getStartDays() + "天");
		// A null or empty bonus percentage shows as two dashes.
		String bonpct = detailResponse.getBonusPct();
		if (bonpct == null || "".equals(bonpct)) {
			bonpct = "--";
		}
		this.bonusPctText.setText(bonpct);
		myInvestCountText.setText(String.format(getResources().getString(R.string.product_order_detail_str2),
				detailResponse.getMyInvestCount()));
		myInvestAmountText.setText(String.format(getResources().getString(R.string.product_order_detail_str8),
				NumberFormatUtil.formatThousandsAry(detailResponse.getMyInvestAmount())));
		bonusAmountText.setText(String.format(getResources().getString(
				R.string.product_order_detail_str9),
				NumberFormatUtil.formatThousandsAry(detailResponse.getBonusAmount())));
		commissionText.setText(String.format(getResources().getString(R.string.product_order_detail_str10),
				NumberFormatUtil.formatThousandsAry(detailResponse.getCommision())));
		
		// Uses the same span approach as the order screen: the formatted bonus is sized and
		// coloured on the assumption that exactly one character follows it. For example, a text of
		// length 12 that ends in an 8-character amount plus one character gets the span 3 to 11.
		String myBonus = NumberFormatUtil.formatThousandsAry(detailResponse.getMyBonus());
		String myBonusStr = String.format(getResources().getString(R.string.product_order_detail_str11), myBonus);
		SpannableString ss = new SpannableString(myBonusStr);
		//设置字体大小（绝对值,单位：dip）
		ss.setSpan(new AbsoluteSizeSpan(20, true),
				myBonusStr.length() - myBonus.length() -1, myBonusStr.length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.product_holdamount_color)),
				myBonusStr.length() - myBonus.length() -1, myBonusStr.length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		myBonusText.setText(ss);
		
		// Clearing first keeps a refresh from appending duplicate rows; an empty results list
		// leaves the section empty.
		resultsLayout.removeAllViews();
		
		for (InvestRecordItem item : detailResponse.getResults()) {
			// Each record gets its own inflated row. The locals below shadow the activity fields
			// of the same names and refer to the row's views.
			View detailItemLayoutView = LayoutInflater.from(this)
					.inflate(R.layout.ota_tab5_product_order_detail_list_item, null);
			TextView orderIdText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_order_id);
			TextView payStatusText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_paystat);
			TextView myInvestCountText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_invest_count);
			TextView myInvestAmountText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_invest_amount);
			TextView serviceAmountText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_service_amount);
			TextView totalAmountText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_total_amount);
			TextView timeText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_order_time);
			TextView payTypeText = (TextView)detailItemLayoutView.findViewById(R.id.ota_tab5_product_pay_type);
			
			orderIdText.setText(String.format(getResources().getString(R.string.product_order_detail_str1), item.getOrderId()));
			payStatusText.setText(item.getPayStatus());
			myInvestCountText.setText(String.format(getResources().getString(R.string.product_order_detail_str2), item.getMyInvestCount()));
			myInvestAmountText.setText(String.format(getResources().getString(R.string.product_order_detail_str3),
					NumberFormatUtil.formatThousandsAry(item.getMyInvestAmount())));
			serviceAmountText.setText(String.format(getResources().getString(R.string.product_order_detail_str4),
					NumberFormatUtil.formatThousandsAry(item.getServiceAmount())));
			totalAmountText.setText(String.format(getResources().getString(R.string.product_order_detail_str5),
					NumberFormatUtil.formatThousandsAry(item.getTotalAmount())));
			
			// The record time is formatted with a fixed date-time pattern before it is placed in
			// the template.
			timeText.setText(String.format(getResources().getString(R.string.product_order_detail_str6),
					TimeFormatUtils.transferLongToDate("yyyy年MM月dd日 HH:mm:ss", item.getTime())));
			payTypeText.setText(String.format(getResources().getString(R.string.product_order_detail_str7), item.getPayType()));
			
			resultsLayout.addView(detailItemLayoutView);
		}
	}
}

/*
 * Shows the outcome of a payment from a PayResultInfo passed as the serializable "payInfo" extra.
 * onCreate reads the extra and sets the layout. onContentReady binds the views and calls
 * showPayResult, which fills in bank, card, amount, time and order id and picks the success or
 * failure state. The Back key goes through closePayFlow, which notifies observers of a successful
 * top-up and then hands navigation to the activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalia.xttz.R;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.tab4.bean.PayResultInfo;
import com.obsalia.xttz.util.TimeFormatUtils;

public class OTAPayResult extends BaseActivity {
	private ImageView iconView;
	private TextView bankNameView;
	private TextView cardView;
	private TextView amountView;
	
	private TextView timeView;;
	private TextView orderIdView;
	
	private Button retryButton;
	
	private TextView statusView;
	private TextView errorView;
	private PayResultInfo payOrder = null;
	
	/**
	 * Does nothing when payOrder is null, which leaves the layout's defaults. On failure the retry
	 * button is shown with a RetryClickListener; on success it is gone.
	 */
	private void showPayResult() {
		if(payOrder != null) {
			Glide.with(this).load(payOrder.getIconUrl()).into(iconView);
			bankNameView.setText(payOrder.getBankName());
			cardView.setText(String.format(getResources().getString(R.string.card_no_argument), payOrder.getBackCard()));
			amountView.setText(payOrder.getMoney());
			
			timeView.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss", payOrder.getTime()));
			orderIdView.setText(payOrder.getOrderId());
			
			if(payOrder.isPayResult()) {
				statusView.setText("\u4ea4\u6613\u6210\u529f");
				retryButton.setVisibility(View.GONE);
				statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_success, 0, 0, 0);
			} else {
				statusView.setText("\u4ea4\u6613\u5931\u8d25");
				statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pay_fail, 0, 0, 0);
				retryButton.setVisibility(View.VISIBLE);
				retryButton.setOnClickListener(new RetryClickListener(this));
			}

			// A null message becomes an empty string, so setText always gets text.
			errorView.setText(payOrder.getErrorMsg() == null ? 
					"": payOrder.getErrorMsg());
		}
	}
	
	/**
	 * payOrder may be null. Only a successful payment sends UPDATE_FUND with the
	 * amount text. Both outcomes then go through fromPaybackToActivity.
	 */
	final void closePayFlow() {
		// The event carries the amount as the text stored in PayResultInfo, not as a number.
		if(payOrder != null && payOrder.isPayResult()) {
			TopicEvent topicEvent = new TopicEvent();
			topicEvent.setTriggerID(TopicTrigger.UPDATE_FUND);
			topicEvent.setStrParam(payOrder.getMoney());
			MessageNotifier.Instance().notifyTopicbserver(topicEvent);
		}
		app.getActManager().fromPaybackToActivity();
	}

	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		
		iconView = (ImageView)view.findViewById(R.id.bank_icon_view);
		bankNameView = (TextView)view.findViewById(R.id.bank_name_view);
		cardView = (TextView)view.findViewById(R.id.account_view);
		amountView = (TextView) view.findViewById(R.id.amount_view);
		
		timeView = (TextView)view.findViewById(R.id.pay_time_view);
		orderIdView = (TextView)view.findViewById(R.id.order_id_view);
		
		retryButton = (Button)view.findViewById(R.id.retry_button);
		
		statusView = (TextView)view.findViewById(R.id.pay_status_view);
		errorView = (TextView)view.findViewById(R.id.pay_error_view);
		
		// Needs the views bound above and payOrder, which onCreate set before the content was
		// ready.
		showPayResult();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Null when the extra is absent; showPayResult then leaves the views as laid out.
		payOrder = (PayResultInfo)intent.getSerializableExtra("payInfo");
		
		setContentLayoutView(getLayoutInflater().inflate(R.layout.ota_tab4_pay_result, null));
		setTitleAndButtons(getResources().getString(R.string.pay_result), 
				new PayResultBackListener(this), null);
		
		super.showLogo();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		
		switch(keyCode) {
		// Back is consumed (returns true) and routed through closePayFlow instead of the default
		// handling.
		case android.view.KeyEvent.KEYCODE_BACK:
			ret = true;
			closePayFlow();
			break;
		default:
			// Every key other than Back keeps the default handling.
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		
		return ret;
	}
	
}

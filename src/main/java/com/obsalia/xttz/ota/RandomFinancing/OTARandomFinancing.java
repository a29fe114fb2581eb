/*
 * Runs the shake-to-draw screen. On content ready it asks the server whether drawing is open, and
 * only after that do a shake or an icon tap start the animation and sound. When shaking stops,
 * ShakeCallback sets ordering and submits a draw; its callback plays a sound and shows an order
 * dialog for the first returned item, whose confirm action places the order and then opens the
 * order page. The flags allowed, ordering, shaking, destroyed and soundPending are shared with the
 * callback classes in this package and gate each step, and requestTime stamps the latest request
 * so callbacks for older ones are ignored.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.request.FundingItemIdRequest;
import com.obsalia.xttz.response.FundingResponse;
import com.obsalia.xttz.response.ListResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.RandomFinancing.model.FinancingOrderParams;
import com.obsalia.xttz.ota.RandomFinancing.model.OrderInfo;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class OTARandomFinancing extends BaseActivity {

	private ImageView shakeIcon;
	private OrderDialog orderDialog;
	private ShakeDetector shakeDetector;
	private ImageSwitcher iconSwitcher;
	private AnimationDrawable shakeAnimation;

	/**
	 * Sound id last played; stopSound passes it to the sound pool.
	 */
	private int soundId = 0;

	/**
	 * Becomes true only through a successful allow check; until then shakes and taps do nothing.
	 */
	boolean allowed = false;
	boolean destroyed = false;

	/**
	 * Must be true for onStopShake to submit a draw.
	 */
	boolean shaking = false;
	/**
	 * Keeps a second shake from restarting the animation while one is running.
	 */
	private boolean animationRunning = false;

	/**
	 * Blocks replaying the start sound until ResetSoundRunnable clears it 1500 ms later.
	 */
	boolean soundPending = false;
	/**
	 * True from a submitted draw until a failure or a dialog action clears it; shakes and taps are
	 * ignored meanwhile.
	 */
	boolean ordering = false;

	/**
	 * Time of the latest draw or place-order request, also used as its request id; zero after
	 * resetState.
	 */
	long requestTime = 0;

	// Asks the server whether the shake draw is available before enabling it.
	private void checkAllowed() {
		DialogHelper.Instance().showProgressDialog();
		// The current time is passed as the request id.
		ApiRequests.requestIsAllow(Calendar.getInstance().getTimeInMillis(),
				new AllowCheckCallback(this));
	}
	
	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		shakeIcon = (ImageView) contentView
				.findViewById(R.id.ota_shake_wallet_icon);
		iconSwitcher = (ImageSwitcher) contentView
				.findViewById(R.id.ota_shake_wallet_icon_swither);

		this.shakeDetector = new ShakeDetector(this);
		this.shakeDetector.setOnShakeListener(new ShakeCallback(this));

		shakeIcon.setOnClickListener(new ImageClickListener(this));

		checkAllowed();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentLayoutView(this.getLayoutInflater().inflate(
				R.layout.ota_shake_wallet_main, null));
		super.setTitleAndButtonsWithText("\u6447\u4e00\u6447.\u5e2e\u4f60\u4e70", new BackClickListener(this),
				new RecordClickListener(this), "\u5e2e\u4e70\u8bb0\u5f55");
		super.showLogo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
		// Also dismisses the order dialog if it was ever built.
		this.shakeDetector.stop();
		if (this.orderDialog != null) {
			this.orderDialog.dismissDialog();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Zeroing requestTime here means a draw response that arrives after the screen returns no
		// longer matches and is dropped.
		resetState();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the screen drops any pending response the same way, and halts the animation and
		// sound.
		resetState();
		stopAnimation();
		stopSound();
	}

	// Starts the shake animation and sound unless they are already running.
	final void startShakeEffects() {
		// Set even when the effects are already running, so every shake that gets this far lets
		// onStopShake submit.
		shaking = true;

		if (!animationRunning) {
			animationRunning = true;
			startAnimation();
		}

		if (!soundPending) {
			soundPending = true;
			playStartSound();
		}
	}

	final void resetState() {
		animationRunning = false;
		soundPending = false;
		shaking = false;
		requestTime = 0;
	}

	final void submitRandomFinancing() {
		RequestListener listener = new RandomFinancingCallback(this);

		requestTime = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestRandomFinancing(requestTime, listener);
	}

	final void playEndSound() {
		soundId = app.soundIdSuccess;
		app.soundPool
				.play(soundId, 1.00f, 1.00f, 0, 0, 1.0f);
	}

	private void playStartSound() {
		soundId = app.soundIdSuccess;
		app.soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
		// Repeated shakes within these 1.5 seconds do not replay the sound.
		new Handler().postDelayed(new ResetSoundRunnable(this), (long) 1500);
	}

	private void startAnimation() {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.translate_shake);
		animation.setInterpolator(new LinearInterpolator());
		shakeIcon.clearAnimation();
		shakeIcon.startAnimation(animation);

		// The switcher's background must be an AnimationDrawable, or this cast throws
		// ClassCastException.
		shakeAnimation = (AnimationDrawable) iconSwitcher.getBackground();
		shakeAnimation.start();
	}

	final void stopAnimation() {
		shakeIcon.clearAnimation();

		// Null until the first startAnimation, e.g. when onStop runs before any shake.
		if (shakeAnimation != null) {
			shakeAnimation.stop();
		}
	}

	private void stopSound() {
		app.soundPool.stop(soundId);
	}

	final void showOrderDialog() {
		// The dialog is built only once. Each draw with an empty result list returns without
		// showing it, and the user can shake again.
		if (orderDialog == null) {
			// Built with the application context from AppGlobal rather than this activity.
			this.orderDialog = new OrderDialog(AppGlobal.getInstance()
					.getContext());
			this.orderDialog.setOperActionListener(new OrderDialogCallback(
					this));
		}

		if (ListResponse.instance().getResponseList() == null
				|| ListResponse.instance().getResponseList().size() <= 0) {
			Toast.makeText(this, "没有匹配到相关股票，请重试...", Toast.LENGTH_LONG)
					.show();
			ordering = false;
			return;
		}

		// A response that arrives after onDestroy does not show the dialog.
		if (!destroyed) {
			this.orderDialog.showDialog((OrderInfo) ListResponse.instance()
					.getResponseList().get(0));
		}
	}

	final void placeOrder() {
		DialogHelper.Instance().showProgressDialog();
		RequestListener listener = new PlaceOrderCallback(this);
		requestTime = Calendar.getInstance().getTimeInMillis();

		FundingItemIdRequest request = new FundingItemIdRequest();
		// Orders the first item of the shared draw result, the same item the dialog showed.
		request.setFundingitemid(((OrderInfo) ListResponse.instance().getResponseList()
				.get(0)).getFundingitemid());
		ApiRequests.requestPlaceOrder(requestTime, request, listener);
	}

	final void openOrderPage() {
		// Combines the first drawn item with fund data from the shared funding response and passes
		// it under the extra key the order screen reads.
		OrderInfo orderInfo = (OrderInfo) ListResponse.instance().getResponseList().get(0);

		FinancingOrderParams params = new FinancingOrderParams();
		params.setFundingitemid(orderInfo.getFundingitemid());
		params.setBaozhengjin(orderInfo.getBaozhengjin());
		params.setJine(orderInfo.getJine());
		params.setLixie(orderInfo.getLixie());
		params.setFund(FundingResponse.instance().getFund());
		params.setFundingcode(FundingResponse.instance().getFundingcode());

		Intent it = new Intent(this, OTARandomFinancingOrder.class);

		it.putExtra("order_info", params);
		startActivity(it);
	}
}

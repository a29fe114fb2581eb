/*
 * Builds and shows a full-screen trade dialog where the user picks buy-up or buy-down, a price
 * from priceOptions and a multiplier from multiplierOptions. The radio group and the two wheel
 * listeners write these choices back into this object's package fields. When ok is pressed,
 * DialogButtonListener reads them and calls the TradeConfirmListener. A new object starts with
 * both indices at 0 and buyUp true.
 */
package com.obsalia.xttz.ota.game.lever;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.view.wheel.ArrayWheelAdapter;
import com.obsalia.xttz.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LeverTradeDialog {
	/**
	 * Null until showLeverTradeDialog first runs, which is why DialogButtonListener checks it
	 * before dismissing.
	 */
	AlertDialog dialog = null;
	TradeConfirmListener confirmListener = null;

	private final int upColor = 0xFF6D819B;
	private final int downColor = 0x66FFFFFF;

	/**
	 * The wheel rows are built from these arrays in order, so a wheel index maps straight to an
	 * element; the confirmed amount is priceOptions[selectedPriceIndex].
	 */
	int[] priceOptions = { 50, 100, 150, 200 };
	int[] multiplierOptions = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
	
	/**
	 * Overwritten with the new item index by PriceWheelListener and MultiplierWheelListener; 0
	 * matches the setCurrentItem(0) calls below.
	 */
	int selectedPriceIndex = 0;
	int selectedMultiplierIndex = 0;
	
	/**
	 * Set by TradeTypeCheckListener; stays true until the down radio is checked.
	 */
	boolean buyUp = true;
	
	/**
	 * One listener serves both buttons, because it switches on the clicked view's id.
	 */
	View.OnClickListener buttonListener = new DialogButtonListener(this);

	public LeverTradeDialog(TradeConfirmListener listener) {
		this.confirmListener = listener;
	}

	private void onDialogReady() {

	}

	/**
	 * 显示杠杆交易对话框
	 */
	public void showLeverTradeDialog(Context ctx, String name,String price, int type) {
		dialog = new AlertDialog.Builder(ctx).create();
		// The dialog is shown before its window content is replaced, because AlertDialog installs
		// its own layout when first shown and would otherwise overwrite this one.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.leverage_dialog_layout);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		final RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.leverage_title_radio);
		radioGroup.setOnCheckedChangeListener(new TradeTypeCheckListener(this));
		final TextView nameView = (TextView) window.findViewById(R.id.leverage_price_name);
		final TextView priceView = (TextView) window.findViewById(R.id.leverage_price);
		nameView.setText(name);
		priceView.setText(price);
		// type picks the price colour: 0 gives lever_up, 1 gives lever_down, and any other value
		// gives lever_equal.
		if(type == 0){
			priceView.setTextColor(AppGlobal.getInstance().getContext().getResources().getColor(R.color.lever_up));
		}else if(type == 1){
			priceView.setTextColor(AppGlobal.getInstance().getContext().getResources().getColor(R.color.lever_down));
		}else{
			priceView.setTextColor(AppGlobal.getInstance().getContext().getResources().getColor(R.color.lever_equal));
		}
		
		
		WheelView priceWheel = (WheelView) window.findViewById(R.id.lever_price);
		ArrayList<String> priceList = new ArrayList<String>();
		for(int i=0; i<priceOptions.length;i++){
			// Each label is the currency sign followed by the amount, so 100 becomes "￥100", and
			// row i matches priceOptions[i].
			priceList.add("￥"+priceOptions[i]);
		}
		ArrayWheelAdapter<String> priceOptionsAdapter = new ArrayWheelAdapter<String>(priceList);
		priceWheel.setAdapter(priceOptionsAdapter);
		// The change listener is added only after this call, so moving to item 0 here never
		// reaches PriceWheelListener.
		priceWheel.setCurrentItem(0);
		// Three rows are visible, and a non-cyclic wheel stops at the first and last option
		// instead of wrapping.
		priceWheel.setVisibleItems(3);
		priceWheel.setCyclic(false);
		priceWheel.setInterpolator(new AnticipateOvershootInterpolator());
		priceWheel.addChangingListener(new PriceWheelListener(this));
		
		WheelView multiplierWheel = (WheelView) window.findViewById(R.id.lever_multiplier);
		ArrayList<String> multiplierList = new ArrayList<String>();
		for(int i=0; i<multiplierOptions.length;i++){
			// Each label is the number followed by the multiplier suffix, so 3 becomes "3倍", and
			// row i matches multiplierOptions[i].
			multiplierList.add(multiplierOptions[i]+"倍");
		}
		ArrayWheelAdapter<String> multiOptionsAdapter = new ArrayWheelAdapter<String>(multiplierList);
		multiplierWheel.setAdapter(multiOptionsAdapter);
		multiplierWheel.setCurrentItem(0);
		multiplierWheel.setVisibleItems(3);
		multiplierWheel.setCyclic(false);
		multiplierWheel.setInterpolator(new AnticipateOvershootInterpolator());

		multiplierWheel.addChangingListener(new MultiplierWheelListener(this));

		// Filling both dimensions makes the dialog window cover the screen once setAttributes
		// applies lp below.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		
		
		dialog.getWindow().setAttributes(lp);
		/**
		 * 点击按钮后的事件
		 */
		final Button canelbT = (Button) window.findViewById(R.id.leverage_cancel);
		canelbT.setOnClickListener(buttonListener);
		final Button okbT = (Button) window.findViewById(R.id.leverage_ok);
		okbT.setOnClickListener(buttonListener);
		onDialogReady();
	}
}

/*
 * Full-screen bet dialog for one guess round. showBetDialog stores the round id, choice and bean
 * count, builds the window and wires the cancel and confirm buttons. Confirm calls requestBet with
 * the seek bar amount, and BetRequestCallback then calls showBetError, or dismissBetDialog,
 * showSuccessToast and the success listener. The progress dialog shown by requestBet is hidden by
 * that callback.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.bet.param.BetRecordParam;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.util.UserProfile;
import com.obsalia.xttz.view.CVSeekBar;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class BetDialog {
	private Context context;
	private AlertDialog dialog = null;
	private int grailId;
	private int beans;
	private String betChoice = null;
	BetSuccessListener successListener;

	public void dismissBetDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public void setOnBetSuccessListener(BetSuccessListener listener) {
		successListener = listener;
	}

	public void showBetDialog(Context context, int id, String betchoice, int beans) {
		this.context = context;
		this.grailId = id;
		this.betChoice = betchoice;
		this.beans = beans;

		// The layout and full-screen size are applied to the window only after show, once the
		// alert has built its own content.
		dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.layout_grail_bet_dialog);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(lp);

		((TextView) window.findViewById(R.id.bet_dialog_beanscount))
				.setText(UserProfile.instance().getTotalBeans() + "金币");
		CVSeekBar seekBar = (CVSeekBar) window.findViewById(R.id.bet_dialog_seekbar);
		// The seek bar limit is the smaller of 500 and the beans passed in: 1200 gives 500, 300
		// gives 300.
		if (beans > 500)
			seekBar.setMaxBeans(500);
		else
			seekBar.setMaxBeans(beans);

		Button btnCancel = (Button) window.findViewById(R.id.bet_dialog_cancel);
		btnCancel.setOnClickListener(new BetDialogCancelListener(this));
		Button btnConfirm = (Button) window.findViewById(R.id.bet_dialog_confirm);
		btnConfirm.setOnClickListener(new BetDialogConfirmListener(this, seekBar));
	}

	void showBetError(String msg) {
		if ((msg != null) && !msg.equals("")) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, "下注失败，请重新下注！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The amount travels both in the request and to the callback, which subtracts it from the
	 * stored bean total on success. Ids and amounts are sent as strings, and the first argument is
	 * the current time in milliseconds.
	 */
	void requestBet(int betBeans) {
		DialogHelper.Instance().showProgressDialog();
		BetRecordParam param = new BetRecordParam();
		param.setId(grailId);
		param.setUserId(UserProfile.instance().getUserID() + "");
		param.setBetChoick(betChoice);
		param.setBetBeans(betBeans + "");
		ApiRequests.requestBetGrailGuess(Calendar.getInstance().getTimeInMillis(), param, new BetRequestCallback(this, betBeans));
	}

	void showSuccessToast() {
		Toast.makeText(AppGlobal.getInstance().getContext(), "押注成功啦，坐等分金币吧~~", Toast.LENGTH_LONG).show();
	}
}

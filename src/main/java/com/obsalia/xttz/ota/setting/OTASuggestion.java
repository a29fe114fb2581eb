/*
 * Feedback screen. submitFeedback shows a progress dialog and sends the user id and typed text,
 * stamped with the current time. SuggestionRequestCallback receives the reply.
 * showSuggestionDialog opens a dialog whose OK button uses SuggestionDialogConfirmListener. The
 * submit listener is attached only after onContentReady has found the button.
 */
package com.obsalia.xttz.ota.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.feedback.params.FeedbackParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

public class OTASuggestion extends BaseActivity {

	private Button submitButton;
	private EditText feedbackInput;
	Dialog dialog;
	private long requestTime;
	
	final void submitFeedback() {
		DialogHelper.Instance().showProgressDialog();
		// The same time value is kept in requestTime and passed with the request.
		requestTime = Calendar.getInstance().getTimeInMillis();
		FeedbackParams feedbackParams = new FeedbackParams();
		feedbackParams.setUserId(UserFacade.getUserId());
		// The text is sent as typed, even when it is empty.
		feedbackParams.setFeeddesc(feedbackInput.getText().toString());	
		ApiRequests.requestSubmmitFeedBack(requestTime, feedbackParams,
				new SuggestionRequestCallback(this));
	}
	
	final void showSuggestionDialog() {
		// Stored in the package-private field so it stays reachable from this package after being
		// shown.
		dialog = new Dialog(this, R.style.customdialog);
        dialog.setContentView(R.layout.layout_dialog_suggestion);
        Button okBtn = (Button)dialog.findViewById(R.id.suggest_ok_btn);
        okBtn.setOnClickListener(new SuggestionDialogConfirmListener(this));
        // Taps outside do not close it. Back-key cancelling is left at the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_ota_suggestion, null));
		setTitleAndButtons(getResources().getString(R.string.title_me_suggestion),
				new SuggestionBackListener(this),
				null);
	}
	
	@Override
	protected void onContentReady(View currentView) {
		super.onContentReady(currentView);
		
		feedbackInput = (EditText)currentView.findViewById(R.id.suggestion_input);
		submitButton = (Button) currentView.findViewById(R.id.suggestion_submit_button);
	}
	
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		// Uses the button found in onContentReady, which has to run first.
		submitButton.setOnClickListener(new SuggestionSubmitListener(this));
	}	
}

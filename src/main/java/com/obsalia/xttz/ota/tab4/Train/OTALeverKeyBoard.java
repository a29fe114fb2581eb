/*
 * Lever search screen: a text field fed by two custom on-screen keyboards, with the system
 * keyboard suppressed, whose text drives a delayed search in a search list. onContentReady binds
 * the views and points both keyboards at one KeyBoardActionHandler. It also adds the text watcher,
 * shows the number keyboard and sends a stock trade query. onAfterContentSet uses inputEdit and
 * backButton from that step, so it must run afterwards. Each edit reposts searchRunnable 500 ms
 * ahead, so only the last edit in that window searches, and emptying the field cancels any pending
 * search.
 */
package com.obsalia.xttz.ota.tab4.Train;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.view.CVEnglishKeyBoardView;
import com.obsalia.xttz.view.CVNumberKeyBoardView;
import com.obsalia.xttz.view.KeyBoardActionListener;
import com.obsalia.xttz.view.lever.CVLeverSearchList;

import java.lang.reflect.Method;
import java.util.Calendar;

public class OTALeverKeyBoard extends BaseActivity {

	/**
	 * Package-private so the text watcher and touch listener can reach it. It stays null until
	 * onContentReady.
	 */
	EditText inputEdit = null;
	/**
	 * The touch listener reads this flag to choose which keyboard to show.
	 */
	boolean keyboardVisible = true;
	private CVLeverSearchList searchList;

	private Button backButton = null;
	private CVEnglishKeyBoardView englishKeyBoard;
	private CVNumberKeyBoardView numberKeyBoard;
	/**
	 * Used only to post and cancel searchRunnable on the main thread.
	 */
	Handler handler = new DelayHandler(this, Looper.getMainLooper());

	View.OnClickListener backClickListener = new KeyBoardClickListener(this);

	/**
	 * Passes the current time in milliseconds as the first argument. LeverKeyBoardCallback ignores
	 * the reply.
	 */
	private void queryStockTrade() {
		StockTradeParams atparams = new StockTradeParams();
		atparams.setUserId(UserFacade.getUserId());
		ApiRequests.requestQueryStockTrade(
				Calendar.getInstance().getTimeInMillis(), atparams,
				new LeverKeyBoardCallback(this));
	}

	/**
	 * One shared instance, because removeCallbacks matches by identity, so only this object can
	 * cancel a pending search.
	 */
	Runnable searchRunnable = new SearchRunnable(this);

	private void addTextWatcher() {
		inputEdit.addTextChangedListener(new SearchTextWatcher(this));
	}

	/**
	 * On API 11 and above, hides soft input for the window and calls
	 * setShowSoftInputOnFocus(false) by reflection, and any exception is only logged. Older
	 * versions set the input type to TYPE_NULL instead.
	 */
	private void disableSystemKeyboard() {
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Method setShowSoftInputOnFocus = EditText.class.getMethod(
						"setShowSoftInputOnFocus", boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(inputEdit, false);
			} catch (Exception e) {
				HeartBeatLog.output("Exception:" + e.getMessage());
			}
		} else {
			inputEdit.setInputType(InputType.TYPE_NULL);
		}
	}

	/**
	 * Sends the whole current text, not just the last key, and sends nothing when the field is
	 * empty.
	 */
	final void searchKeyGenui() {
		if (inputEdit.getText().toString() != null
				&& !"".equals(inputEdit.getText().toString())) {
			searchList.requestKeyGenui(inputEdit.getText().toString());
		}
	}

	/**
	 * Cancels the pending delayed search first, so a search queued before the clear cannot refill
	 * the list afterwards.
	 */
	final void clearSearchResults() {
		handler.removeCallbacks(searchRunnable);
		searchList.clearKeyGenuiInfoList();
	}

	KeyBoardActionListener keyBoardListener = new KeyBoardActionHandler(this);

	/**
	 * Inserts at the selection start and leaves any selected text in place. For example, "60" with
	 * the cursor at 1 becomes "600" after inserting "0".
	 */
	void insertText(String text) {
		int cursor = inputEdit.getSelectionStart();
		inputEdit.getText().insert(cursor, text);
	}

	/**
	 * Works like backspace on the character before the cursor: "600" with the cursor at 2 becomes
	 * "60". Nothing happens at position 0, and a selection is not removed as a whole.
	 */
	final void deleteChar() {
		Editable editable = inputEdit.getText();
		int cursor = inputEdit.getSelectionStart();
		if (cursor > 0) {
			editable.delete(cursor - 1, cursor);
		}
	}

	final void clearInput() {
		// setText fires SearchTextWatcher, whose empty-text branch also clears the results.
		inputEdit.setText("");
		clearSearchResults();
	}

	/**
	 * GONE frees the keyboards' layout space; switchKeyboard shows one again.
	 */
	final void hideKeyboards() {
		if (numberKeyBoard.getVisibility() == View.VISIBLE) {
			numberKeyBoard.setVisibility(View.GONE);
		}
		if (englishKeyBoard.getVisibility() == View.VISIBLE) {
			englishKeyBoard.setVisibility(View.GONE);
		}
	}

	/**
	 * true shows the English keyboard and false the number keyboard, and the other is always set
	 * to GONE. A keyboard that is INVISIBLE rather than GONE is not made visible.
	 */
	void switchKeyboard(boolean showEnglish) {
		if (showEnglish) {
			if (englishKeyBoard.getVisibility() == View.GONE) {
				englishKeyBoard.setVisibility(View.VISIBLE);
			}
			numberKeyBoard.setVisibility(View.GONE);
		} else {
			if (numberKeyBoard.getVisibility() == View.GONE) {
				numberKeyBoard.setVisibility(View.VISIBLE);
			}
			englishKeyBoard.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		inputEdit = (EditText) view.findViewById(R.id.codeName);
		// Must follow the lookup of inputEdit, which disableSystemKeyboard uses.
		disableSystemKeyboard();

		backButton = (Button) view.findViewById(R.id.btnBackHeader);
		searchList = (CVLeverSearchList) findViewById(R.id.lever_search_list);

		englishKeyBoard = (CVEnglishKeyBoardView) view
				.findViewById(R.id.englishKeyboard);
		englishKeyBoard.setKeyBoardListener(keyBoardListener);

		numberKeyBoard = (CVNumberKeyBoardView) view
				.findViewById(R.id.numberKeyboard);
		numberKeyBoard.setKeyBoardListener(keyBoardListener);

		addTextWatcher();
		// The screen starts on the number keyboard.
		switchKeyboard(false);
		queryStockTrade();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		inputEdit.setOnTouchListener(new KeyBoardTouchListener(this));

		backButton.setOnClickListener(backClickListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayoutView(getLayoutInflater().inflate(R.layout.lever_search,
				null));
		// The shared header is hidden, and the back button is looked up in the content layout
		// instead.
		hideHeader();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}

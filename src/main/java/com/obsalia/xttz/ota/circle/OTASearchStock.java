/*
 * Activity for finding a stock to attach to a moment. Input comes from in-app English and number
 * keyboards, and the system soft keyboard is suppressed. Key presses reach the activity through
 * SearchActionListener, which uses the static bridges to insert text and swap keyboards. Edits are
 * watched by SearchTextWatcher, results are loaded and shown by stockList, and a choice is handled
 * by StockChooseListener.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.view.CVEnglishKeyBoardView;
import com.obsalia.xttz.view.CVNumberKeyBoardView;
import com.obsalia.xttz.view.KeyBoardActionListener;
import com.obsalia.xttz.view.circle.CVAddStock2CircleList;

import java.lang.reflect.Method;

public class OTASearchStock extends BaseActivity {

	EditText searchEdit;

	private CVAddStock2CircleList stockList;

	private CVEnglishKeyBoardView englishKeyboard;
	private CVNumberKeyBoardView numberKeyboard;

	/**
	 * A single listener is shared by both keyboards.
	 */
	KeyBoardActionListener keyBoardListener = new SearchActionListener(
			OTASearchStock.this);

	/**
	 * hideKeyboardTask is the runnable that cancelPendingSearch removes from this handler's queue.
	 */
	Handler handler = new SearchHandler(OTASearchStock.this,
			Looper.getMainLooper());
	Runnable hideKeyboardTask = new SearchRunnable(OTASearchStock.this);

	/**
	 * Static bridges that let helper classes call these private methods.
	 */
	static void insertText(OTASearchStock activity, String text) {
		activity.insertText(text);
	}

	static void switchKeyboard(OTASearchStock activity, boolean isEnglish) {
		activity.switchKeyboard(isEnglish);
	}

	/**
	 * Inserts at the selection start without replacing any selected text. For example, with the
	 * cursor after "60" in "600", inserting "1" gives "6010".
	 */
	private void insertText(String str) {

		int index = searchEdit.getSelectionStart();

		searchEdit.getText().insert(index, str);
	}

	/**
	 * After this call, exactly one of the two keyboards is visible.
	 */
	private void switchKeyboard(boolean isEnglish) {

		if (isEnglish) {

			if (englishKeyboard.getVisibility() == View.GONE) {

				englishKeyboard.setVisibility(View.VISIBLE);
			}

			numberKeyboard.setVisibility(View.GONE);

		} else {

			if (numberKeyboard.getVisibility() == View.GONE) {

				numberKeyboard.setVisibility(View.VISIBLE);
			}

			englishKeyboard.setVisibility(View.GONE);
		}
	}

	// 屏蔽系统软键盘，改用自定义键盘输入
	private void disableSystemKeyboard() {

		// From SDK 11 on, setShowSoftInputOnFocus(false) is called through reflection, so the
		// field keeps its cursor but never opens the soft keyboard; a failure is only logged.
		// Older versions set TYPE_NULL instead.
		if (android.os.Build.VERSION.SDK_INT >= 11) {

			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			try {

				Method setShowSoftInputOnFocus = EditText.class.getMethod(
						"setShowSoftInputOnFocus", new Class[] { Boolean.TYPE });

				setShowSoftInputOnFocus.setAccessible(true);

				setShowSoftInputOnFocus.invoke(searchEdit,
						new Object[] { Boolean.valueOf(false) });
			} catch (Exception e) {

				HeartBeatLog.output("Exception:" + e.getMessage());
			}
		} else {

			searchEdit.setInputType(InputType.TYPE_NULL);
		}
	}

	/**
	 * Removes the character before the cursor; with the cursor at 0, nothing changes.
	 */
	final void deleteChar() {

		Editable edit = searchEdit.getText();
		int index = searchEdit.getSelectionStart();

		if (index > 0) {

			edit.delete(index - 1, index);
		}
	}

	/**
	 * Empties the field, drops the queued task and clears the result list.
	 */
	final void clearSearch() {

		searchEdit.setText("");

		cancelPendingSearch();
	}

	final void hideKeyboards() {
		if (numberKeyboard.getVisibility() == View.VISIBLE) {

			numberKeyboard.setVisibility(View.GONE);
		}

		if (englishKeyboard.getVisibility() == View.VISIBLE) {

			englishKeyboard.setVisibility(View.GONE);
		}
	}

	private void addTextWatcher() {
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}

	/**
	 * An empty query is not sent.
	 */
	final void search() {

		if (searchEdit.getText().toString() != null
				&& !"".equals(searchEdit.getText().toString())) {

			stockList.requestKeyGenui(searchEdit.getText().toString());
		}
	}

	final void cancelPendingSearch() {

		handler.removeCallbacks(hideKeyboardTask);

		stockList.clearKeyGenuiInfoList();
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);

		// disableSystemKeyboard uses searchEdit, so it must run after the field is looked up.
		searchEdit = (EditText) contentView
				.findViewById(R.id.circle_stock_edit);
		searchEdit.setOnTouchListener(new SearchTouchListener(this));
		disableSystemKeyboard();

		englishKeyboard = (CVEnglishKeyBoardView) contentView
				.findViewById(R.id.add_stock_keyboard);
		englishKeyboard.setKeyBoardListener(keyBoardListener);

		numberKeyboard = (CVNumberKeyBoardView) contentView
				.findViewById(R.id.add_stock_number_keyboard);
		numberKeyboard.setKeyBoardListener(keyBoardListener);

		// The list is looked up on the activity rather than on contentView.
		stockList = (CVAddStock2CircleList) findViewById(R.id.lv_add_stocks);
		stockList.setOnChooseListener(new StockChooseListener(
				OTASearchStock.this));

		addTextWatcher();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayoutView(getLayoutInflater().inflate(
				R.layout.ota_circle_search_stock, null));

		setTitleAndButtons(getResources().getString(R.string.c_5),
				new SearchBackClickListener(OTASearchStock.this), null);

		showLogo();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}

/*
 * Numeric keyboard built from R.layout.keypad_number. initViews inflates the layout and looks up
 * ten digit keys, five preset keys, a delete area and four extra keys. bindListeners then gives
 * every one of them the shared NumberKeyClickListener and gives delete a
 * NumberKeyLongClickListener. Both listeners receive this view. keyBoardListener is
 * package-private, starts null and is set through setKeyBoardListener.
 */
package com.obsalia.xttz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obsalia.xttz.R;

public class CVNumberKeyBoardView extends LinearLayout {

	/**
	 * Package-private, so the listener classes in this package can reach it through the view they
	 * were given.
	 */
	KeyBoardActionListener keyBoardListener; // 按键动作监听器

	private Button numberKey1 = null;
	private Button numberKey2 = null;
	private Button numberKey3 = null;
	private Button numberKey4 = null;
	private Button numberKey5 = null;
	private Button numberKey6 = null;
	private Button numberKey7 = null;
	private Button numberKey8 = null;
	private Button numberKey9 = null;
	private Button numberKey10 = null;
	private Button numberKey11 = null;
	private Button numberKey12 = null;
	private Button numberKey13 = null;
	private Button numberKey14 = null;
	private Button numberKey15 = null;

	private RelativeLayout deleteLayout = null;

	private Button extraKey1 = null;
	private Button extraKey2 = null;
	private Button extraKey3 = null;
	private Button extraKey4 = null;
	
	public CVNumberKeyBoardView(Context context) {
		super(context);
		// By this point the field initializer has already created keyClickListener, so
		// bindListeners attaches a real listener.
		initViews();
	}

	public CVNumberKeyBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	// 各键鼠标点击监听器
	View.OnClickListener keyClickListener = new NumberKeyClickListener(this);
	
	/** 初始化各控件对象 */
	private void initViews() {

		// attachToRoot is true, so the keys become children of this view and findViewById can
		// reach them.
		LayoutInflater.from(getContext()).inflate(R.layout.keypad_number, this, true);
		
		numberKey1 = (Button) findViewById(R.id.num_key_1);
		numberKey2 = (Button) findViewById(R.id.num_key_2);
		numberKey3 = (Button) findViewById(R.id.num_key_3);
		numberKey4 = (Button) findViewById(R.id.num_key_4);
		numberKey5 = (Button) findViewById(R.id.num_key_5);
		numberKey6 = (Button) findViewById(R.id.num_key_6);
		numberKey7 = (Button) findViewById(R.id.num_key_7);
		numberKey8 = (Button) findViewById(R.id.num_key_8);
		numberKey9 = (Button) findViewById(R.id.num_key_9);
		// Field numbers do not match digits: numberKey10 is the 0 key, and 11 to 15 are the
		// preset keys 600, 601, 000, 002 and 300.
		numberKey10 = (Button) findViewById(R.id.num_key_0);
		numberKey11 = (Button) findViewById(R.id.num_key_600);
		numberKey12 = (Button) findViewById(R.id.num_key_601);
		numberKey13 = (Button) findViewById(R.id.num_key_000);
		numberKey14 = (Button) findViewById(R.id.num_key_002);
		numberKey15 = (Button) findViewById(R.id.num_key_300);
		
		// Delete is a RelativeLayout, not a Button, so it is cast to that type and gets its
		// listeners as a plain view.
		deleteLayout = (RelativeLayout) findViewById(R.id.num_key_del);
		
		// The four extra keys are, in order, clear, hide, abc and search.
		extraKey1 = (Button) findViewById(R.id.num_key_clear);
		extraKey2 = (Button) findViewById(R.id.num_key_hide);
		extraKey3 = (Button) findViewById(R.id.num_key_abc);
		extraKey4 = (Button) findViewById(R.id.num_key_search);

		// 按键监听其设定
		bindListeners();
	}

	/**
	 * 绑定监听器到各组件
	 */
	private void bindListeners() {
		// Delete gets both a click and a long-click listener; no other key has a long-click
		// handler.
		deleteLayout.setOnClickListener(keyClickListener);
		// 清除键添加长按监听器
		deleteLayout.setOnLongClickListener(new NumberKeyLongClickListener(this));

		extraKey1.setOnClickListener(keyClickListener);
		extraKey2.setOnClickListener(keyClickListener);
		extraKey3.setOnClickListener(keyClickListener);
		extraKey4.setOnClickListener(keyClickListener);
		
		// Unlike the letter keyboard, no key here gets a touch listener, so presses show no popup.
		numberKey1.setOnClickListener(keyClickListener);
		numberKey2.setOnClickListener(keyClickListener);
		numberKey3.setOnClickListener(keyClickListener);
		numberKey4.setOnClickListener(keyClickListener);
		numberKey5.setOnClickListener(keyClickListener);
		numberKey6.setOnClickListener(keyClickListener);
		numberKey7.setOnClickListener(keyClickListener);
		numberKey8.setOnClickListener(keyClickListener);
		numberKey9.setOnClickListener(keyClickListener);
		numberKey10.setOnClickListener(keyClickListener);
		numberKey11.setOnClickListener(keyClickListener);
		numberKey12.setOnClickListener(keyClickListener);
		numberKey13.setOnClickListener(keyClickListener);
		numberKey14.setOnClickListener(keyClickListener);
		numberKey15.setOnClickListener(keyClickListener);
	}
	
	/**
	 * Replaces any earlier listener; null is stored as given.
	 */
	public void setKeyBoardListener(KeyBoardActionListener keyBoardListener) {
		this.keyBoardListener = keyBoardListener;
	}
}

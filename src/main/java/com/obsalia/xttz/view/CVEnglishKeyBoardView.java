/*
 * Letter keyboard built from R.layout.keypad_english. initViews inflates the layout and looks up
 * the root, backspace, three function keys and 26 letter keys. bindListeners then gives all of
 * them one shared click listener, gives the letter keys a shared touch listener, and gives
 * backspace a long-click listener. These listener classes receive this view and can use its
 * package-private members: isUpperCase with refreshKeyLabels for the labels, showPopup and
 * hidePopup for a preview window, and keyBoardListener, which setKeyBoardListener sets.
 */
package com.obsalia.xttz.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;

public class CVEnglishKeyBoardView extends LinearLayout{

	/**
	 * windowManager, layoutParams, popupView and popupText are set only in showPopup. popupShowing
	 * lets hidePopup remove a window only after one was added.
	 */
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	private LinearLayout popupView;
	private TextView popupText;
	private boolean popupShowing = false;

	/**
	 * Starts false; refreshKeyLabels reads it to choose the label case.
	 */
	boolean isUpperCase = false;
	KeyBoardActionListener keyBoardListener;				// 按键动作监听器
	
	/**
	 * Package-private and given the shared click listener, so taps on the keyboard background also
	 * reach keyClickListener.
	 */
	RelativeLayout keyboardRoot 		= null;
	private RelativeLayout backspaceLayout 	= null;
	private Button functionKey1 		= null;
	private Button functionKey2 		= null;
	private Button functionKey3 		= null;
	
	private Button keyQ 				= null;
	private Button keyW 				= null;
	private Button keyE 				= null;
	private Button keyR 				= null;
	private Button keyT 				= null;
	private Button keyY 				= null;
	private Button keyU 				= null;
	private Button keyI 				= null;
	private Button keyO 				= null;
	private Button keyP 				= null;
	
	private Button keyA 				= null;
	private Button keyS 				= null;
	private Button keyD 				= null;
	private Button keyF 				= null;
	private Button keyG 				= null;
	private Button keyH 				= null;
	private Button keyJ 				= null;
	private Button keyK 				= null;
	private Button keyL 				= null;
	
	private Button keyZ 				= null;
	private Button keyX 				= null;
	private Button keyC 				= null;
	private Button keyV 				= null;
	private Button keyB 				= null;
	private Button keyN 				= null;
	private Button keyM 				= null;

	public CVEnglishKeyBoardView(Context context) {
		super(context);
		initViews();
	}
	
	public CVEnglishKeyBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	/**
	 * Field initializers run before the constructor body, so both shared listeners exist when
	 * initViews calls bindListeners; setting them up later would bind null listeners.
	 */
	View.OnClickListener keyClickListener = new EnglishKeyClickListener(this);
	
	/**
	*  按键触摸监听类
	*/
	View.OnTouchListener keyTouchListener = new EnglishKeyTouchListener(this);

	/** 把字符转为大写字符串 */ 
	final String toUpperCaseText(String text)
	{
		return text.toUpperCase();
	}
	
	/** 初始化各控件对象 */
	private void initViews() {
		// Attaches the inflated keys as children of this view, which lets the findViewById calls
		// below find them.
		LayoutInflater.from(getContext()).inflate(R.layout.keypad_english, this, true);
		
		// Each cast must match the view type in the layout; any other type throws
		// ClassCastException during construction.
		keyboardRoot 	= (RelativeLayout)findViewById(R.id.ll_root_english_keyboard);
		backspaceLayout = (RelativeLayout)findViewById(R.id.eng_key_Del);
		functionKey1 	= (Button)findViewById(R.id.eng_key_Search);
		functionKey2 	= (Button)findViewById(R.id.eng_key_123);
		functionKey3 	= (Button)findViewById(R.id.eng_key_Shift);
		
		keyQ 			= (Button)findViewById(R.id.eng_key_Q);
		keyW 			= (Button)findViewById(R.id.eng_key_W);
		keyE 			= (Button)findViewById(R.id.eng_key_E);
		keyR 			= (Button)findViewById(R.id.eng_key_R);
		keyT 			= (Button)findViewById(R.id.eng_key_T);
		keyY 			= (Button)findViewById(R.id.eng_key_Y);
		keyU 			= (Button)findViewById(R.id.eng_key_U);
		keyI 			= (Button)findViewById(R.id.eng_key_I);
		keyO 			= (Button)findViewById(R.id.eng_key_O);
		keyP 			= (Button)findViewById(R.id.eng_key_P);
		
		keyA 			= (Button)findViewById(R.id.eng_key_A);
		keyS 			= (Button)findViewById(R.id.eng_key_S);
		keyD 			= (Button)findViewById(R.id.eng_key_D);
		keyF 			= (Button)findViewById(R.id.eng_key_F);
		keyG 			= (Button)findViewById(R.id.eng_key_G);
		keyH 			= (Button)findViewById(R.id.eng_key_H);
		keyJ 			= (Button)findViewById(R.id.eng_key_J);
		keyK 			= (Button)findViewById(R.id.eng_key_K);
		keyL 			= (Button)findViewById(R.id.eng_key_L);
		
		keyC 			= (Button)findViewById(R.id.eng_key_C);
		keyX 			= (Button)findViewById(R.id.eng_key_X);
		keyZ 			= (Button)findViewById(R.id.eng_key_Z);
		keyV 			= (Button)findViewById(R.id.eng_key_V);
		keyB 			= (Button)findViewById(R.id.eng_key_B);
		keyN 			= (Button)findViewById(R.id.eng_key_N);
		keyM 			= (Button)findViewById(R.id.eng_key_M);
		
		// 按键监听其设定
		bindListeners();
	}
	
	/** 把字符转为小写字符串 */
	final String toLowerCaseText(String text)
	{
		return text.toLowerCase();
	}
	
	
	/**
	 * 绑定监听器到各组件
	 */
	private void bindListeners()
	{
		
		keyboardRoot.setOnClickListener(keyClickListener);
		// 清除键添加长按监听器
		backspaceLayout.setOnClickListener(keyClickListener);
		// Backspace is the only key with a long-click handler, which also receives this view.
		backspaceLayout.setOnLongClickListener(new KeyBoardLongClickListener(this));
		
		// The three function keys are Search, 123 and Shift, in that order.
		functionKey1.setOnClickListener(keyClickListener);
		functionKey2.setOnClickListener(keyClickListener);
		functionKey3.setOnClickListener(keyClickListener);
		
		keyQ.setOnClickListener(keyClickListener);
		keyW.setOnClickListener(keyClickListener);
		keyE.setOnClickListener(keyClickListener);
		keyR.setOnClickListener(keyClickListener);
		keyT.setOnClickListener(keyClickListener);
		keyY.setOnClickListener(keyClickListener);
		keyU.setOnClickListener(keyClickListener);
		keyI.setOnClickListener(keyClickListener);
		keyO.setOnClickListener(keyClickListener);
		keyP.setOnClickListener(keyClickListener);
		
		keyA.setOnClickListener(keyClickListener);
		keyS.setOnClickListener(keyClickListener);
		keyD.setOnClickListener(keyClickListener);
		keyF.setOnClickListener(keyClickListener);
		keyG.setOnClickListener(keyClickListener);
		keyH.setOnClickListener(keyClickListener);
		keyJ.setOnClickListener(keyClickListener);
		keyK.setOnClickListener(keyClickListener);
		keyL.setOnClickListener(keyClickListener);
		
		keyZ.setOnClickListener(keyClickListener);
		keyX.setOnClickListener(keyClickListener);
		keyC.setOnClickListener(keyClickListener);
		keyV.setOnClickListener(keyClickListener);
		keyB.setOnClickListener(keyClickListener);
		keyN.setOnClickListener(keyClickListener);
		keyM.setOnClickListener(keyClickListener);
		
		// Only the 26 letter keys get the touch listener; backspace, the function keys and the
		// root respond to clicks only.
		keyQ.setOnTouchListener(keyTouchListener);
        keyW.setOnTouchListener(keyTouchListener);
        keyE.setOnTouchListener(keyTouchListener);
        keyR.setOnTouchListener(keyTouchListener);
        keyT.setOnTouchListener(keyTouchListener);
        keyY.setOnTouchListener(keyTouchListener);
        keyU.setOnTouchListener(keyTouchListener);
        keyI.setOnTouchListener(keyTouchListener);
        keyO.setOnTouchListener(keyTouchListener);
        keyP.setOnTouchListener(keyTouchListener);
        
        keyA.setOnTouchListener(keyTouchListener);
        keyS.setOnTouchListener(keyTouchListener);
        keyD.setOnTouchListener(keyTouchListener);
        keyF.setOnTouchListener(keyTouchListener);
        keyG.setOnTouchListener(keyTouchListener);
        keyH.setOnTouchListener(keyTouchListener);
        keyJ.setOnTouchListener(keyTouchListener);
        keyK.setOnTouchListener(keyTouchListener);
        keyL.setOnTouchListener(keyTouchListener);
        
        keyZ.setOnTouchListener(keyTouchListener);
        keyX.setOnTouchListener(keyTouchListener);
        keyC.setOnTouchListener(keyTouchListener);
        keyV.setOnTouchListener(keyTouchListener);
        keyB.setOnTouchListener(keyTouchListener);
        keyN.setOnTouchListener(keyTouchListener);
        keyM.setOnTouchListener(keyTouchListener);
	}
	
	/**
	 * 字母按键大小写切换
	 * 按键上显示的内容切换
	 */
	final void refreshKeyLabels()
	{
		// Every letter label is set in both branches, so flipping isUpperCase and then calling
		// this keeps all 26 keys consistent.
		if(isUpperCase)
		{
			keyQ.setText("Q");
			keyW.setText("W");
			keyE.setText("E");
			keyR.setText("R");
			keyT.setText("T");
			keyY.setText("Y");
			keyU.setText("U");
			keyI.setText("I");
			keyO.setText("O");
			keyP.setText("P");
			
			keyA.setText("A");
			keyS.setText("S");
			keyD.setText("D");
			keyF.setText("F");
			keyG.setText("G");
			keyH.setText("H");
			keyJ.setText("J");
			keyK.setText("K");
			keyL.setText("L");
			
			keyZ.setText("Z");
			keyX.setText("X");
			keyC.setText("C");
			keyV.setText("V");
			keyB.setText("B");
			keyN.setText("N");
			keyM.setText("M");
		}
		else
		{
			keyQ.setText("q");
			keyW.setText("w");
			keyE.setText("e");
			keyR.setText("r");
			keyT.setText("t");
			keyY.setText("y");
			keyU.setText("u");
			keyI.setText("i");
			keyO.setText("o");
			keyP.setText("p");
			
			keyA.setText("a");
			keyS.setText("s");
			keyD.setText("d");
			keyF.setText("f");
			keyG.setText("g");
			keyH.setText("h");
			keyJ.setText("j");
			keyK.setText("k");
			keyL.setText("l");
			
			keyZ.setText("z");
			keyX.setText("x");
			keyC.setText("c");
			keyV.setText("v");
			keyB.setText("b");
			keyN.setText("n");
			keyM.setText("m");
		}
	}
	
	final void showPopup(String keylabel) {
		// Removing any current popup first means at most one popup window is added at a time.
		hidePopup();
		// Inflated with no parent, so the window size comes from layoutParams below, not from the
		// layout file.
		popupView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.popup, null);
		popupText = (TextView) popupView.findViewById(R.id.popupText);
		popupText.setText(keylabel);
		popupText.setFocusable(true);
		
		layoutParams = new WindowManager.LayoutParams();
		// A transparent, non-focusable panel window over the app window, so keyboard focus stays
		// with the window underneath.
		layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
		layoutParams.format = PixelFormat.TRANSPARENT;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		// 设置窗口大小为固定值
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.x = 0;
		layoutParams.y = 0;
		// 140 by 140 pixels and centred on the screen, whichever key was pressed.
		layoutParams.width = 140;
		layoutParams.height = 140;
		// Requires an Activity context; created with any other context, this cast throws
		// ClassCastException.
		windowManager = ((Activity)getContext()).getWindowManager();
		windowManager.addView(popupView, layoutParams);
		
		popupShowing = true;
		
	}
	
	final void hidePopup() {
		if(popupShowing) {
			// Detaches the window at once, so a following showPopup can add a new one straight
			// away.
			windowManager.removeViewImmediate(popupView);
			popupShowing = false;
		}
	}
	
	/**
	 * Replaces any earlier listener; null is stored as given.
	 */
	public void setKeyBoardListener(KeyBoardActionListener listener) {
		this.keyBoardListener = listener;
	}

}

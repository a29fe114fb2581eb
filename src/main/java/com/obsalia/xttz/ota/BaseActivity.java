/*
 * Base screen for the app's activities. onCreate installs a shell layout with a header (title,
 * left, right and filter buttons, logo) and an empty content container, and pushes the activity
 * onto the application's activity navigator; onDestroy pops it again. Subclasses put their own
 * view into the container with one of the setContentLayout methods, and both then run
 * onBeforeContentSet, onContentReady and onAfterContentSet in that order. The header helpers look
 * up views by id on each call, so they work only after onCreate has set the shell layout. Pause
 * and resume are reported to MobclickAgent.
 */
package com.obsalia.xttz.ota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.view.DialogHelper;

public class BaseActivity extends Activity {

	/**
	 * Set in onCreate and null before it; onDestroy relies on onCreate having run.
	 */
	public AppGlobal app;
	
	/**
	 * INVISIBLE keeps the button's space in the header. Nothing happens when the current view tree
	 * has no left button.
	 */
	private void setLeftButtonHidden(boolean hidden) {
		Button btn = getLeftButton();
		if (btn == null) {
			return;
		} else {
			if (hidden) {
				btn.setVisibility(View.INVISIBLE);
			} else {
				btn.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Returns false and changes nothing when no title view is found; the callers in this class
	 * ignore the result.
	 */
	private boolean setTitleText(String text) {
		TextView title = (TextView) this.findViewById(R.id.base_activity_title);
		if (title != null) {
			title.setText(text);
			return true;
		}

		return false;
	}

	private void setRightButtonHidden(boolean hidden) {
		Button btn = getRightButton();
		if (btn == null) {
			return;
		} else {
			if (hidden) {
				btn.setVisibility(View.INVISIBLE);
			} else {
				btn.setVisibility(View.VISIBLE);
			}
		}
	}

	private Button getLeftButton() {
		return (Button) this.findViewById(R.id.base_activity_leftbutton);
	}

	private Button getRightButton() {
		return (Button) this.findViewById(R.id.base_activity_rightbutton);
	}

	/**
	 * GONE frees the header's space, unlike the INVISIBLE used for the buttons; throws
	 * NullPointerException if the shell layout is not set.
	 */
	protected void hideHeader() {
		RelativeLayout layout = (RelativeLayout) this
				.findViewById(R.id.base_activity_header_layout);
		layout.setVisibility(View.GONE);
	}

	/**
	 * Clears the container first, so a second call leaves only the newer layout.
	 */
	protected void setContentLayoutById(int layoutId) {
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.base_activity_content_layout);
		layout.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent the XML root's layout params are dropped, so MATCH_PARENT params are
		// set below to fill the container.
		View contentLayout = inflater.inflate(layoutId, null);
		layout.addView(contentLayout);
		LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentLayout.setLayoutParams(lp);

		// The hooks run after the view is attached with its params, so onContentReady can look up
		// its child views.
		onBeforeContentSet();
		onContentReady(contentLayout);
		onAfterContentSet();
	}

	/**
	 * Both -1 and 0 mean no background, and the button keeps its text. A real drawable clears the
	 * text so only the image shows. A null listener leaves visibility and click handling
	 * unchanged.
	 */
	protected void setRightButton(int resId, View.OnClickListener l) {
		if(resId != -1 && resId != 0){
			getRightButton().setText("");
			getRightButton().setBackgroundResource(resId);
		}
		if (l != null) {
			this.setRightButtonHidden(false);
			getRightButton().setOnClickListener(l);
		}
	}
	/**
	 * The given view must have no parent yet, since addView throws IllegalStateException for a
	 * view that already has one.
	 */
	protected void setContentLayoutView(View contentLayout){
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.base_activity_content_layout);
		layout.removeAllViews();

		layout.addView(contentLayout);
		LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentLayout.setLayoutParams(lp);

		onBeforeContentSet();
		onContentReady(contentLayout);
		onAfterContentSet();
	}

	/**
	 * Buttons are only shown here: a null listener leaves whatever visibility the layout or an
	 * earlier call gave.
	 */
	protected void setTitleAndButtons(String title, View.OnClickListener leftListener,
			View.OnClickListener rightListener) {
		setTitleText(title);
		if (leftListener != null) {
			this.setLeftButtonHidden(false);
			getLeftButton().setOnClickListener(leftListener);
		}
		if (rightListener != null) {
			this.setRightButtonHidden(false);
			getRightButton().setOnClickListener(rightListener);
		}
	}
	
	/**
	 * Applied after setTitleAndButtons, so the background replaces the text even when
	 * rightListener is null and the button stays hidden.
	 */
	protected void setTitleAndButtonsWithBackground(String title, View.OnClickListener leftListener, View.OnClickListener rightListener, int rightBackground){
		setTitleAndButtons(title, leftListener, rightListener);
		if(rightBackground != -1 && rightBackground != 0){
			getRightButton().setText("");
			getRightButton().setBackgroundResource(rightBackground);
		}
	}
	
	/**
	 * The filter button appears only for a real background resource; filterListener is attached
	 * even when null, which clears an earlier listener.
	 */
	protected void setAllButtons(String title, View.OnClickListener leftListener, View.OnClickListener filterListener, int filterBackground, View.OnClickListener rightListener, int rightBackground){
		setTitleAndButtons(title, leftListener, rightListener);
		if(rightBackground != -1 && rightBackground != 0){
			getRightButton().setText("");
			getRightButton().setBackgroundResource(rightBackground);
		}
		if(filterBackground != -1 && filterBackground != 0){
			Button btn = (Button)this.findViewById(R.id.base_activity_filter_button);
			btn.setVisibility(View.VISIBLE);
			btn.setBackgroundResource(filterBackground);
			btn.setOnClickListener(filterListener);
		}
	}
	
	/**
	 * A null text keeps the current background; otherwise the background is removed and the text
	 * shown instead.
	 */
	protected void setTitleAndButtonsWithText(String title, View.OnClickListener leftListener,
			View.OnClickListener rightListener, String rightButtonText) {
		setTitleAndButtons(title, leftListener, rightListener);
		if(rightButtonText != null){
			getRightButton().setBackground(null);
			getRightButton().setText(rightButtonText);
		}
	}

	protected void showLogo() {
		ImageView logo = (ImageView) findViewById(R.id.base_activity_logo);
		logo.setVisibility(ImageView.VISIBLE);
	}

	/**
	 * Empty by default, so subclasses override only the hooks they need.
	 */
	protected void onContentReady(View contentView) {
	};

	protected void onBeforeContentSet() {
	};

	protected void onAfterContentSet() {
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed before any header or content helper, since all of them find their views in this
		// layout.
		setContentView(R.layout.base_activity);
		app = (AppGlobal) getApplication();
		// The navigator singleton is set again on each create before this activity is pushed onto
		// it.
		app.setActManager(ActivityNavigator.Instance());
		app.getActManager().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		app.getActManager().popActivity(this);
		// Hides the shared DialogHelper progress dialog so it does not outlive the activity.
		DialogHelper.Instance().hideProgressDialog();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

/*
 * Base fragment that inflates a shared title-bar layout and lets subclasses put their own view
 * into its content area. onCreateView must run before any title, button or content call, because
 * those use the views it caches. Subclasses call attachContent with their view and then receive
 * the onBindContent and onContentReady hooks in that order. onCreate takes the application as
 * AppGlobal, and the pause and resume analytics calls depend on it.
 */
package com.obsalia.xttz.ota;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;

public class BaseFragment extends Fragment {
	private TextView titleView;
	private Button leftButton;
	private Button rightButton;
	private Button bottomButton;

	private View rootView;

	private int index;

	public AppGlobal appGlobal;

	/**
	 * Empty hook, called after onBindContent once the content view is in place.
	 */
	protected void onContentReady() {
	}

	protected void attachContent(View contentView) {
		// Any previous content is removed, so calling this again swaps the view instead of
		// stacking views.
		LinearLayout content = (LinearLayout) this.rootView.findViewById(R.id.ycc_content);

		content.removeAllViews();
		content.addView(contentView);
		contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		this.onBindContent(contentView);
		this.onContentReady();
	}

	protected void setTitle(String title) {
		this.titleView.setText(title);
	}

	/**
	 * Sets the title as well, so callers need no separate setTitle call.
	 */
	protected void showLeftButton(String title, int imageId, View.OnClickListener listener) {
		this.setTitle(title);
		this.leftButton.setVisibility(View.VISIBLE);
		// Both -1 and 0 mean no image, and the default back drawable is used instead.
		if (imageId == -1 || imageId == 0) {
			this.leftButton.setBackgroundResource(R.drawable.ota_back_btn);
		} else {
			this.leftButton.setBackgroundResource(imageId);
		}
		this.leftButton.setOnClickListener(listener);
	}

	/**
	 * The left side is built through showLeftButton, so the title and left defaults follow the
	 * same rules.
	 */
	protected void showTwoButtons(String title, int leftImageId, View.OnClickListener leftListener, int rightImageId,
			View.OnClickListener rightListener) {
		this.showLeftButton(title, leftImageId, leftListener);

		this.rightButton.setVisibility(View.VISIBLE);
		// With no right image the button reuses the back drawable and gets the text "?" to tell it
		// apart.
		if (rightImageId == -1 || rightImageId == 0) {
			this.rightButton.setBackgroundResource(R.drawable.ota_back_btn);
			this.rightButton.setText("?");
		} else {
			this.rightButton.setBackgroundResource(rightImageId);
		}
		this.rightButton.setOnClickListener(rightListener);
	}

	protected void hideTitleBar() {
		((RelativeLayout) this.rootView.findViewById(R.id.titlebarlayout)).setVisibility(View.GONE);
	}

	/**
	 * Empty hook that subclasses override to find views inside their attached content.
	 */
	protected void onBindContent(View contentView) {
	}
	
	protected void showLogo() {
	    ((ImageView)this.rootView.findViewById(R.id.show_logo)).setVisibility(View.VISIBLE);
	}

	public int getIndex() {
		return index;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast expects the application class to be AppGlobal; onPause and onResume use this
		// field afterwards.
		this.appGlobal = (AppGlobal) this.getActivity().getApplication();

		// set the global activity manager
		appGlobal.setActManager(ActivityNavigator.Instance());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated with a null parent, so the layout's root layout parameters are not applied.
		this.rootView = inflater.inflate(R.layout.ota_contentview, null);
		this.titleView = (TextView) this.rootView.findViewById(R.id.mytitle_label);
		this.leftButton = (Button) this.rootView.findViewById(R.id.mylefticon_button);
		this.rightButton = (Button) this.rootView.findViewById(R.id.myrighticon_button);
		this.bottomButton = (Button) this.rootView.findViewById(R.id.mybottomicon_button);

		return rootView;
	}

	/**
	 * Analytics session tracking uses the application's context rather than the fragment's
	 * activity.
	 */
	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPause(this.appGlobal.getContext());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this.appGlobal.getContext());
	}

	public void setIndex(int index) {
		this.index = index;
	}

}

/*
 * Help screen with seven title rows, each with its own icon and title text. onCreate inflates the
 * layout and sets a title bar backed by HelpBackListener. onContentReady looks up every row, icon
 * and title, and onAfterContentSet gives all seven rows one shared HelpToggleListener.
 * onContentReady must run before onAfterContentSet, because the latter uses the rows the former
 * finds.
 */
package com.obsalia.xttz.ota.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

public class OTAHelp extends BaseActivity {

	/**
	 * The first row is named aboutLayout, but it is looked up from the first help title row id,
	 * like the other six.
	 */
	private RelativeLayout aboutLayout;
	private RelativeLayout helpLayout2;
	private RelativeLayout helpLayout3;
	private RelativeLayout helpLayout4;
	private RelativeLayout helpLayout5;
	private RelativeLayout helpLayout6;
	private RelativeLayout helpLayout7;
	
	/**
	 * Created with this activity during field initialization, before onCreate. The same instance
	 * serves all seven rows.
	 */
	private View.OnClickListener itemClickListener = new HelpToggleListener(this);
	
	/**
	 * Icons and titles are package-private, unlike the row layouts, so other classes in this
	 * package, such as the toggle listener, can read them.
	 */
	ImageView helpIcon1;
	ImageView helpIcon2;
	ImageView helpIcon3;
	ImageView helpIcon4;
	ImageView helpIcon5;
	ImageView helpIcon6;
	ImageView helpIcon7;
	
	TextView helpTitle1;
	TextView helpTitle2;
	TextView helpTitle3;
	TextView helpTitle4;
	TextView helpTitle5;
	TextView helpTitle6;
	TextView helpTitle7;	
		
	@Override
	protected void onContentReady(View currentView) {
		super.onContentReady(currentView);
		
		// Row, icon and title ids follow the same 1 to 7 numbering, so row n pairs with help_icon
		// n and help_text n.
		aboutLayout = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_1);
		helpLayout2 = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_2);
		helpLayout3 = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_3);
		helpLayout4 = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_4);
		helpLayout5 = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_5);
		helpLayout6 = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_6);
		helpLayout7 = (RelativeLayout) currentView.findViewById(R.id.help_title_layout_7);
		
		
		helpIcon1 = (ImageView) currentView.findViewById(R.id.help_icon1);
		helpIcon2 = (ImageView) currentView.findViewById(R.id.help_icon2);
		helpIcon3 = (ImageView) currentView.findViewById(R.id.help_icon3);
		helpIcon4 = (ImageView) currentView.findViewById(R.id.help_icon4);
		helpIcon5 = (ImageView) currentView.findViewById(R.id.help_icon5);
		helpIcon6 = (ImageView) currentView.findViewById(R.id.help_icon6);
		helpIcon7 = (ImageView) currentView.findViewById(R.id.help_icon7);
		
		helpTitle1 = (TextView) currentView.findViewById(R.id.help_text1);
		helpTitle2 = (TextView) currentView.findViewById(R.id.help_text2);
		helpTitle3 = (TextView) currentView.findViewById(R.id.help_text3);
		helpTitle4 = (TextView) currentView.findViewById(R.id.help_text4);
		helpTitle5 = (TextView) currentView.findViewById(R.id.help_text5);
		helpTitle6 = (TextView) currentView.findViewById(R.id.help_text6);
		helpTitle7 = (TextView) currentView.findViewById(R.id.help_text7);		

	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		
		// Uses the rows found in onContentReady; if that hook has not run, these fields are still
		// null.
		aboutLayout.setOnClickListener(itemClickListener);
		helpLayout2.setOnClickListener(itemClickListener);
		helpLayout3.setOnClickListener(itemClickListener);
		helpLayout4.setOnClickListener(itemClickListener);
		helpLayout5.setOnClickListener(itemClickListener);
		helpLayout6.setOnClickListener(itemClickListener);
		helpLayout7.setOnClickListener(itemClickListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is inflated without a parent and handed to the base activity, which later
		// passes it to the content hooks.
		setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_ota_help, null));
		
		setTitleAndButtons(getResources().getString(R.string.title_me_help),
				new HelpBackListener(this),
				null);
	}
}

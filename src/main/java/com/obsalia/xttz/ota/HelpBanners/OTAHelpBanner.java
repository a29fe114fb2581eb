/*
 * Hosts the help screens: a ViewPager of four inflated pages, a row of four dot indicators and a
 * login button. onCreate sets the layout and hides the header, onContentReady finds the views and
 * builds the pages and adapter, and onAfterContentSet attaches the click and page listeners. The
 * package-private fields are read and written by the page and click listeners in the same package.
 */
package com.obsalia.xttz.ota.HelpBanners;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.HelpBanners.adapter.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OTAHelpBanner extends BaseActivity{

	private BannerPagerAdapter adapter;
	private ViewPager pager;
	private Button loginButton;

	/**
	 * Redrawn by the page listener on each page change.
	 */
	ImageView indicator1, indicator2, indicator3, indicator4;

	List<View> pageViews = new ArrayList<View>();

	/**
	 * Page shown before the next change; starts at 0 and is updated by the page listener.
	 */
	int currentPage = 0;

	// Inflates the four help pages shown in the pager.
	private void inflatePages() {	
		LayoutInflater mLi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view1 = mLi.inflate(R.layout.ota_banner_page_one, null);
		View view2 = mLi.inflate(R.layout.ota_banner_page_two, null);
		View view3 = mLi.inflate(R.layout.ota_banner_page_three, null);
		View view4 = mLi.inflate(R.layout.ota_banner_page_four, null);

		// The adding order fixes page positions: the page listener expects the welcome button in
		// the page at index 3.
		pageViews.add(view1);  pageViews.add(view2); pageViews.add(view3); pageViews.add(view4);
		
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		loginButton = (Button) contentView.findViewById(R.id.ota_banner_button);

		indicator1 = (ImageView) contentView.findViewById(R.id.ota_banner_indicator1);
		indicator2 = (ImageView) contentView.findViewById(R.id.ota_banner_indicator2);
		indicator3 = (ImageView) contentView.findViewById(R.id.ota_banner_indicator3);
		indicator4 = (ImageView) contentView.findViewById(R.id.ota_banner_indicator4);

		pager = (ViewPager) contentView.findViewById(R.id.ota_banner_pager);
		
		inflatePages();

		adapter = new BannerPagerAdapter(pageViews);
		pager.setAdapter(adapter);

		// On a new activity this selects page 0.
		pager.setCurrentItem(currentPage);
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		this.loginButton.setOnClickListener(itemClickListener);
		pager.setOnPageChangeListener(new BannerPageListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.ota_banner_main, null));
		super.hideHeader();		
	}

	/**
	 * Shared by the login button and the welcome button on the last page; as a field initialiser
	 * it exists before onAfterContentSet attaches it.
	 */
	View.OnClickListener itemClickListener = new BannerClickListener(this);
	
}

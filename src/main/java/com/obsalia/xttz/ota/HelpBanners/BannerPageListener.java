/*
 * Reacts to page changes in the help banner pager by redrawing the four dot indicators and
 * building a slide animation whose direction depends on the previous page held in the banner's
 * currentPage. Reaching the last page also wires that page's welcome button to the banner's shared
 * click listener. currentPage is overwritten at the end of each selection, so the next selection
 * compares against the page just shown.
 */
package com.obsalia.xttz.ota.HelpBanners;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import com.obsalia.xttz.R;

class BannerPageListener implements ViewPager.OnPageChangeListener {
	
	final OTAHelpBanner banner;
	
	BannerPageListener(OTAHelpBanner banner) {
		this.banner = banner;
	}
	
	/**
	 * Gives the current page's dot one drawable and the other three dots the other drawable;
	 * positions outside 0 to 3 leave the dots unchanged.
	 */
	private void updateIndicators(int position) {
		switch (position) {
		case 0:
			banner.indicator1.setImageResource(R.drawable.dot_unselect);
			banner.indicator2.setImageResource(R.drawable.dot_selected);
			banner.indicator3.setImageResource(R.drawable.dot_selected);
			banner.indicator4.setImageResource(R.drawable.dot_selected);
			break;
		case 1:
			banner.indicator1.setImageResource(R.drawable.dot_selected);
			banner.indicator2.setImageResource(R.drawable.dot_unselect);
			banner.indicator3.setImageResource(R.drawable.dot_selected);
			banner.indicator4.setImageResource(R.drawable.dot_selected);
			break;
		case 2:
			banner.indicator1.setImageResource(R.drawable.dot_selected);
			banner.indicator2.setImageResource(R.drawable.dot_selected);
			banner.indicator3.setImageResource(R.drawable.dot_unselect);
			banner.indicator4.setImageResource(R.drawable.dot_selected);
			break;
		case 3:
			banner.indicator1.setImageResource(R.drawable.dot_selected);
			banner.indicator2.setImageResource(R.drawable.dot_selected);
			banner.indicator3.setImageResource(R.drawable.dot_selected);
			banner.indicator4.setImageResource(R.drawable.dot_unselect);
			break;

		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		updateIndicators(position);
		Animation animation = null;
		switch (position) {
		case 0:
			// Page 0 compares against itself as well as the page after it, which covers selecting
			// page 0 while currentPage still holds its starting value 0.
			if( banner.currentPage == position ){
				animation = new TranslateAnimation (position - 1, position, 0, 0);				
			}else if( position == banner.currentPage - 1 ){
				animation = new TranslateAnimation (position + 1, position, 0, 0);				
			}

			break;
		case 1:
			// Moving forward, e.g. currentPage 0 to position 1, starts the translation at position
			// minus one; moving back, e.g. from page 2 to 1, starts it at position plus one.
			if( position == banner.currentPage + 1 ){
				animation = new TranslateAnimation (position - 1, position, 0, 0);
			}else if( position == banner.currentPage - 1 ){
				animation = new TranslateAnimation (position + 1, position, 0, 0);				
			}
			
			break;
		case 2:
			if( position == banner.currentPage + 1 ){
				animation = new TranslateAnimation (position - 1, position, 0, 0);				
			}else if( position == banner.currentPage - 1 ){
				animation = new TranslateAnimation (position + 1, position, 0, 0);				
			}
			
			break;
		case 3:
			if( position == banner.currentPage + 1 ){
				animation = new TranslateAnimation (position - 1, position, 0, 0);				
			}else if( position == banner.currentPage - 1 ){
				animation = new TranslateAnimation (position + 1, position, 0, 0);				
			}
			
			// The welcome button sits in the fourth inflated page, so it is looked up there only
			// once that page is selected; later visits set the same listener again.
			Button button = (Button) banner.pageViews.get(position).findViewById(R.id.ota_banner_welcome_button);
			button.setOnClickListener(banner.itemClickListener);
			break;
		default:
			break;
		}
		banner.currentPage = position;
		animation.setFillAfter(true);
		animation.setDuration(300);		
	}
}

package com.obsalia.xttz.ota.HelpBanners.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Serves prebuilt page views from the list it was given. It keeps the caller's list rather than a
 * copy, so getCount follows later changes to that list.
 */
public class BannerPagerAdapter extends PagerAdapter{
	
	private List<View> pageViews;
	
	public BannerPagerAdapter(List<View>pageViews){
		super();
		this.pageViews = pageViews;
	}
	/**  
     * Remove a view from the current ViewGroup.  
     * @param container     The current ViewGroup.  
     * @param position      The position of the View to be removed.  
     * @param object        The object of the page to be removed.  
     */   	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view by position from the list. This is the same view instantiateItem
		// returned, so it matches object.
		container.removeView(pageViews.get(position));
	}

    @Override  
    public int getCount() {  
        return pageViews.size();  
    }  

    /**  
     * Add a view to ViewGroup.  
     * @param container The current ViewGroup.  
     * @param position The position of the page.  
     * @return    The pageViews.get(position) view.  
     */  
    @Override  
    public Object instantiateItem(ViewGroup container, int position) {  
        // The view is returned as its own page key, and isViewFromObject compares keys by
        // identity.
        container.addView(pageViews.get(position), 0);  
        return pageViews.get(position);  
    }  
      
    /**  
     * Check whether a page View belongs to the given key object.  
     * @param arg0 The page View.  
     * @param obj Associated object.  
     */  
    @Override  
    public boolean isViewFromObject(View arg0, Object obj) {  
        return arg0 == obj;  
    }
}

/*
 * Pages through full-screen images with a ViewPager, starting at the index passed in the intent.
 * It registers itself with the app's activity navigator and reads the PhotoInfo extra before
 * setting up the pager.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.view.circle.PhotoInfo;

public class OTAFragmentImageView extends FragmentActivity {

	private ImagePagerAdapter pagerAdapter;
	
	PhotoInfo photoInfo = null;
	
	private int currentIndex = 0;
	private AppGlobal app;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_browse);

        app = (AppGlobal) getApplication();
        // The navigator is installed on the application before this activity is pushed onto it.
        app.setActManager(ActivityNavigator.Instance());
        app.getActManager().pushActivity(this);

        photoInfo = (PhotoInfo)getIntent().getSerializableExtra("photoInfo");
        // A missing "index" extra starts at the first page.
        currentIndex = getIntent().getIntExtra("index", 0);
        
        ViewPager vPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new ImagePagerAdapter(this,getSupportFragmentManager());
        vPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the pager has pages to move to.
        vPager.setCurrentItem(currentIndex);
        
    }
}

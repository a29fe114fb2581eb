/*
 * Feeds the image viewer's pager. There is one page for each entry in photoInfo's id array, and
 * each page is a new PhotoDetailFragment for that position. view.photoInfo must be set before the
 * pager asks for a count, because it is read on every call.
 */
package com.obsalia.xttz.ota.circle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obsalia.xttz.view.circle.PhotoDetailFragment;

class ImagePagerAdapter extends FragmentStatePagerAdapter {
    final OTAFragmentImageView view;

    public ImagePagerAdapter(OTAFragmentImageView imageView, FragmentManager fm) {
        super(fm);
        view = imageView;
    }

    @Override
    public int getCount() {
        int count = view.photoInfo.getIconId().length;
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoDetailFragment.create(view.photoInfo, position);
    }
}

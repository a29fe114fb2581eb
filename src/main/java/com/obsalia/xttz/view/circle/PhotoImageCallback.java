/*
 * Receives the downloaded bitmap for a PhotoDetailFragment: it hides the progress dialog, then
 * shows a toast if the bitmap is null, or otherwise puts the bitmap into the fragment's photo view
 * and makes a tap on it close the screen.
 */
package com.obsalia.xttz.view.circle;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.Volley.toolbox.t;
import com.obsalia.xttz.view.DialogHelper;

class PhotoImageCallback implements t {
    final PhotoDetailFragment fragment;
    PhotoImageCallback(PhotoDetailFragment f) {
        fragment = f;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return null;
    }

    @Override
    public void putBitmap(String url, Bitmap btm) {
        DialogHelper.Instance().hideProgressDialog();
            
        if (btm == null) {
            // The toast needs a context, so it is skipped when the fragment is no longer attached
            // to an activity.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), "图片下载失败", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The photo view is looked up through the rootView saved in onCreateView and stored back
        // on the fragment.
        fragment.photoView = (CVPhotoDetailView) fragment.rootView.findViewById(R.id.photo_view);
        fragment.photoView.setImageBitmap(btm);
        fragment.photoView.setImageOnclickListener(new CloseButtonClickListener(this));
    }
}

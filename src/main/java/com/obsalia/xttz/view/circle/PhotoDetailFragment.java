/*
 * Shows one photo described by a PhotoInfo. create puts the info and an index into its icon id
 * array into the argument Bundle, onCreate reads them back, and onCreateView inflates the layout
 * and starts the download. PhotoImageCallback later hides the progress dialog and fills the
 * layout's CVPhotoDetailView with the bitmap.
 */
package com.obsalia.xttz.view.circle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.view.DialogHelper;

public class PhotoDetailFragment extends Fragment {
    CVPhotoDetailView photoView;
    private PhotoInfo photoInfo;
    private int position;
    ViewGroup rootView;
    
    private void loadImage() {
        // Hidden again by PhotoImageCallback.putBitmap on both success and failure.
        DialogHelper.Instance().showProgressDialog();

        
        // The size string is built from the PhotoInfo, e.g. width 640, height 480 and quality 80
        // give "@640w_480h_80q"; position selects which icon id is requested.
        RequestHelper.getImage("http://img.photos.example/", 
                "@" 
                + photoInfo.getWidth() 
                + "w_"
                + photoInfo.getHeight()
                + "h_"
                + photoInfo.getQuality()
                + "q", 
            photoInfo.getIconId()[position], 
            photoInfo.getUserId(),
            null,
            photoInfo.getDefaultImageResId(), 
            photoInfo.getErrorImageResId(), 
            new PhotoImageCallback(this));
    }
    
    
    public static PhotoDetailFragment create(PhotoInfo photoInfo, int position) {
        PhotoDetailFragment f = new PhotoDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("photoInfo", photoInfo);
        args.putInt("position", position);
        f.setArguments(args);
        
        return f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments put by create; position must be a valid index into the icon id
        // array.
        photoInfo = (PhotoInfo) getArguments().getSerializable("photoInfo");
        position = getArguments().getInt("position");
     }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because PhotoImageCallback finds the photo view through it after the
        // download.
        rootView = (ViewGroup) inflater.inflate(R.layout.lay_photodetail, container, false);
        
        loadImage();
        return rootView;
    }
}

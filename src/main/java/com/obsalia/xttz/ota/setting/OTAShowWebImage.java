/*
 * Full-screen viewer for one web image. onCreate takes the URL from the "image" extra, shows it as
 * text, hides the header and adds a tap-to-close listener. It then starts a thread running
 * ImageLoadRunnable, which stores the drawable in image and posts to handler. ImageLoadHandler
 * then sets the bitmap on imageView on the main thread.
 */
package com.obsalia.xttz.ota.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.setting.view.ZoomableImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class OTAShowWebImage extends BaseActivity {
	String imageUrl = null;
	/**
	 * Holds the same value as the literal 4352 that the runnable sends and the handler checks.
	 */
	private final int imageLoadedWhat = 0x1100;
	/**
	 * A Handler made with no looper argument binds to the creating thread's looper. Since the
	 * activity is created on the main thread, handleMessage runs there.
	 */
	Handler handler = new ImageLoadHandler(this);
	ZoomableImageView imageView = null;
	Drawable image;
	private TextView urlText = null;
	
	/**
	 * Opens the URL's content as a stream and decodes it into a drawable. The stream is closed in
	 * finally whether decoding succeeds or not. Decoding failure gives null, and I/O errors are
	 * thrown as IOException.
	 */
	public static Drawable loadImageFromUrl(String url) throws IOException {		
		URL m = new URL(url);
		InputStream i = (InputStream) m.getContent();
		try {
			Drawable d = Drawable.createFromStream(i, "src");
			return d;
		} finally {
			i.close();
		}
	}		

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);	
		
		imageUrl = getIntent().getStringExtra("image");		
		
		super.setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_show_web_image, null));
		super.hideHeader();
		
		// Views are found through the activity after setContentLayoutView, so the layout must
		// already be attached.
		urlText = (TextView) findViewById(R.id.show_image_url);
		urlText.setText(imageUrl);

		imageView = (ZoomableImageView) findViewById(R.id.my_zoomable_image);
        imageView.setOnImageTouchedListener(new ImageTouchPopListener(this));  
        // load the image off the UI thread
		new Thread(new ImageLoadRunnable(this)).start();
	}
}

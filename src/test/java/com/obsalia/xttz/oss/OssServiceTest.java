package com.obsalia.xttz.oss;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.Volley.toolbox.t;
import com.obsalia.xttz.http.RequestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OssServiceTest {
	private int status = 1;
	private Bitmap shown;

	@Test
	public void uploadedPictureIsServedBackForTheImageLoader() throws Exception {
		TestSupport.server();
		File file = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		new OssService().doUploadFile("1700000000123.png", file.getPath(), new OssResultListener() {
			public void onResult(int s, String objectKey) {
				status = s;
			}

			public void onDownloadResult(int s, String objectKey, String localPath) {
			}
		});
		TestSupport.waitFor(() -> status != 1);
		assertEquals(0, status);

		RequestHelper.getImage("http://img.example/", "@300w_300h_100q", "1700000000123.png", 0, null, 0, 0, new t() {
			public Bitmap getBitmap(String url) {
				return null;
			}

			public void putBitmap(String url, Bitmap bitmap) {
				shown = bitmap;
			}
		});
		TestSupport.waitFor(() -> shown != null);
		assertEquals(3, shown.getWidth());

		new OssService().doUploadFile("missing.png", file.getPath() + ".gone", new OssResultListener() {
			public void onResult(int s, String objectKey) {
				status = s;
			}

			public void onDownloadResult(int s, String objectKey, String localPath) {
			}
		});
		TestSupport.waitFor(() -> status != 0);
		assertEquals(-1, status);
	}
}

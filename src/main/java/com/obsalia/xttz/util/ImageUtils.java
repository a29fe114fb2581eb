package com.obsalia.xttz.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obsalia.xttz.component.AppGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers: cached stock logos, saving a bitmap, reading a scaled-down bitmap.
 */
public class ImageUtils {

	/** The longest side of a scaled-down image, in pixels. */
	private static final int MAX_SIDE = 480;

	private static File stockLogoFile(String stockCode) {
		return new File(AppGlobal.storageDir + "/stocklogo/" + stockCode.toLowerCase() + ".png");
	}

	public static boolean stockLogoExist(String stockCode) {
		return stockCode != null && stockLogoFile(stockCode).isFile();
	}

	public static Bitmap getStockLogo(String stockCode) {
		return BitmapFactory.decodeFile(stockLogoFile(stockCode).getAbsolutePath());
	}

	/** Saves as dir + name + ext: a PNG when ext is ".png", else a JPEG. */
	public static void saveBitmapImage(String dir, String name, String ext, Bitmap bitmap) {
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(folder, name + ext));
			bitmap.compress(".png".equalsIgnoreCase(ext) ? Bitmap.CompressFormat.PNG
					: Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			HeartBeatLog.output("save image failed: " + e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/** Reads the image scaled down by a power of 2 so its longest side is at most MAX_SIDE. */
	public static Bitmap getCompressImage(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}

/*
 * Application subclass that, once started, acts as the process-wide holder of app state that other
 * code reads through getInstance(). onCreate publishes the instance, then fills its fields from
 * manifest metadata, package info and the telephony service, creates the storage directory, loads
 * two sounds and sets up RequestHelper. It installs a CrashHandler last; on a crash that handler
 * calls uploadDumpLog, finishAllActivity and finishProgram in that order. Screen metrics are read
 * lazily and cached, and the two bar heights are derived from them. The refresh frequency lives in
 * the "settings" preferences and is returned only during working hours.
 */
package com.obsalia.xttz.component;

import a.a.a.a.f;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Calendar;

public class AppGlobal extends Application {

	/**
	 * Computed once, when the class loads, from the external storage root; onCreate creates the
	 * directory.
	 */
	public static final String storageDir = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/.e5";
	/**
	 * Assigned in onCreate, so getInstance() returns null until the application has been created.
	 */
	private static AppGlobal instance;

	private CrashHandler crashHandler;
	private ActivityNavigator actManager;
	/**
	 * Stays null until a screen getter or setDisplayMetrics fills it; the setter also recomputes
	 * both bar heights.
	 */
	private DisplayMetrics displayMetrics = null;
	private String packageName;
	/**
	 * Both heights stay 0 until setDisplayMetrics runs, directly or through a screen getter.
	 */
	private int titleBarHeight = 0;
	private int tabBarHeight = 0;
	private String imei = null;
	private String jsessionId = null;
	private String appPath = null;
	private boolean homeShownNotice = false;
	private String localAppVersion = null;
	private String pushAppKey = "";
	private String pushAppSecret = "";
	private String pushAppId = "";
	private String channelName;

	public SoundPool soundPool;
	/**
	 * Both ids are assigned by SoundPool.load in initSounds and stay 0 before that.
	 */
	public int soundIdSuccess = 0;
	public int soundIdFail = 0;
	private int reserved = 0;

	private void initSounds() {
		// The pool allows one stream at a time, so the success and fail sounds never play
		// together.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);

		int max = 1;
		soundIdSuccess = soundPool.load(this, R.raw.success, max);
		soundIdFail = soundPool.load(this, R.raw.fail, max);
	}

	/**
	 * 获取渠道标识符
	 */
	private void loadChannelName(Context context) {
		// If the package lookup fails or the key is absent, channelName stays null.
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo.metaData != null) {
				channelName = appInfo.metaData.getString("BUILD_CHANNEL");
			}
		} catch (NameNotFoundException e) {
		}
	}

	/**
	 * 初始化Crash处理器
	 */
	private void initCrashHandler() {
		this.crashHandler = new CrashHandler(this);
		// Replaces the process default handler, so every thread's uncaught exception ends in
		// CrashHandler.
		Thread.setDefaultUncaughtExceptionHandler(crashHandler);
	}
	
	/**
	 * 加载推送服务配置
	 */
	private void loadPushConfig() {
		String pkgName = this.getApplicationContext().getPackageName();
		try {
			ApplicationInfo info = this.getPackageManager()
					.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				pushAppId = info.metaData.getString("PUSH_APPID");
				pushAppSecret = info.metaData.getString("PUSH_APPSECRET");
				// Read as an Object and converted with toString, so a manifest value that Android
				// stores as a number also works. When metadata exists but a key is missing, these
				// fields become null instead of keeping their "" defaults.
				pushAppKey = info.metaData.get("PUSH_APPKEY") != null ? info.metaData
						.get("PUSH_APPKEY").toString() : null;
			}
		} catch (NameNotFoundException e) {
			HeartBeatLog.output("Exception:" + e.getMessage());
		}
	}
	
	private void loadAppVersion() {
		PackageInfo packageInfo;
		try {
			packageInfo = this.getApplicationContext().getPackageManager()
					.getPackageInfo(this.getPackageName(), 0);
			// Goes through getInstance(), which already returns this object because onCreate
			// assigns instance before calling this.
			AppGlobal.getInstance().setLocalAppVersion(
					packageInfo.versionName);
		} catch (NameNotFoundException e) {
			HeartBeatLog.output("Exception:" + e.getMessage());
		}
	}

	private void loadDeviceInfo() {
		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		AppGlobal.getInstance().setImei(tm.getDeviceId());
		AppGlobal.getInstance().setAppPath(
				this.getApplicationContext().getFilesDir().getAbsolutePath());
	}

	/**
	 * 是否在工作时间
	 */
	private boolean isWorkingHours() {
		// Uses the device's default time zone. The window is Monday to Friday, 9:16 through 15:44:
		// 9:15 fails the third check, 15:45 fails the fourth, and 16:00 fails the fifth.
		Calendar cal = Calendar.getInstance();
		int week = cal.get(Calendar.DAY_OF_WEEK); // 周几 ---- 1为 周日,2 为周一
		int hh = cal.get(Calendar.HOUR_OF_DAY); // 小时
		int hm = cal.get(Calendar.MINUTE); // 分钟
		if (week == Calendar.SUNDAY || week == Calendar.SATURDAY) {
			return false; // 休息
		} else if (hh < 9) { // 上班前
			return false;
		} else if (hh == 9 && hm <= 15) {
			return false;
		} else if (hh == 15 && hm >= 45) {
			return false; // 不上班
		} else if (hh >= 16) {
			return false; // 下班
		}
		return true;
	}
	
	public static AppGlobal getInstance() {
		return instance;
	}

	/**
	 * Parses the string form of the SDK level and returns 0 if that string is not numeric.
	 */
	public static int getPhoneAndroidSDK() {
		int version = 0;
		try {
			version = Integer.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 检测当前 网络链接 方式
	 * 
	 * @return NetworkInfo.getType() 的值, 无网络 : -1
	 */
	public int checkNetWorkType() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		int ntype = 0;
		if (networkInfo != null) {
			ntype = networkInfo.getType();
		} else {
			ntype = -1;
		}
		return ntype;
	}

	/**
	 * The product is truncated, not rounded: 3 dp at density 1.5 gives 4.5, which becomes 4.
	 */
	public int dp2px(int dp) {
		float scale = getScreenDensity();
		return (int) (dp * scale);
	}

	public void finishAllActivity() {
		// setActManager must have been called first, because actManager is only assigned there.
		this.getActManager().popAllActivity();
	}

	public void finishProgram() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public ActivityNavigator getActManager() {
		return actManager;
	}

	public String getAppPath() {
		return this.appPath;
	}

	public String getChannelName() {
		return this.channelName;
	}

	public Context getContext() {
		// Returns the navigator's current activity, not the application context.
		return this.getActManager().currentActivity();
	}

	public String getIMEIDeviceID() {
		return this.imei;
	}

	public String getJSESSIONID() {
		return this.jsessionId;
	}

	public String getLocalAppVersion() {
		return this.localAppVersion;
	}
	
	public int getRefreshFrequency() {
		if (this.isWorkingHours()) {
			// Returns the stored value, or 10 if it was never set. Outside working hours the
			// method returns 0 without reading preferences.
			SharedPreferences sharedPref = this.getSharedPreferences(
		            "settings", MODE_PRIVATE);
			int ms = sharedPref.getInt("refresh_frequency", 10);
			
			return ms;
		} else {
			return 0; // 休息
		}
	}

	public float getScreenDensity() {
		// All three screen getters share this lazy fill, so whichever runs first also sets the bar
		// heights.
		if (displayMetrics == null) {
			DisplayMetrics dm = this.getResources().getDisplayMetrics();
			setDisplayMetrics(dm);
		}
		return displayMetrics.density;
	}

	public int getScreenHeight() {
		if (displayMetrics == null) {
			DisplayMetrics dm = this.getResources().getDisplayMetrics();
			setDisplayMetrics(dm);
		}
		return displayMetrics.heightPixels;
	}

	public int getScreenWidth() {
		if (displayMetrics == null) {
			DisplayMetrics dm = this.getResources().getDisplayMetrics();
			setDisplayMetrics(dm);
		}
		return displayMetrics.widthPixels;
	}

	public int getTabBarHeight() {
		return tabBarHeight;
	}

	public int getTitleBarHeight() {
		return titleBarHeight;
	}

	public boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public boolean isHomeShownNotice() {
		return true;
	}

	public boolean isNetworkConnected() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();

		boolean ret = false;
		if (networkInfo != null) {
			// Uses isAvailable rather than isConnected, so a network that is available but not yet
			// connected counts as true.
			ret = networkInfo.isAvailable();
		}
		return ret;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs before instance is assigned, so any getInstance() call reached from here returns
		// null.
		f.with(this, new com.c.a.a_2());

		// Must come before loadDeviceInfo and loadAppVersion, which write through getInstance().
		AppGlobal.instance = this;
		this.loadChannelName(this);
		File bilisFile = new File(AppGlobal.storageDir);
		// mkdir is only attempted when the path is not a regular file. On an existing directory it
		// does nothing.
		if (!bilisFile.isFile()) {
			bilisFile.mkdir();
		}
		initSounds();
		loadDeviceInfo();
		loadAppVersion();
		RequestHelper.init(this);

		this.loadPushConfig();
		this.packageName = this.getPackageName();

		// Installed last, so exceptions thrown by the earlier steps of onCreate still go to the
		// previous default handler.
		initCrashHandler();
	}

	public void setActManager(ActivityNavigator actManager) {
		this.actManager = actManager;
	}

	public void setAppPath(String appPath) {
		this.appPath = appPath;
	}

	public void setDisplayMetrics(DisplayMetrics displayMetrics) {
		this.displayMetrics = displayMetrics;

		// Converts 44 dp and 55 dp to pixels. At density 2.0 this gives 88 and 110.
		titleBarHeight = (int) (44 * displayMetrics.density);
		tabBarHeight = (int) (55 * displayMetrics.density);
	}

	public void setHomeShownNotice(boolean value) {
		this.homeShownNotice = value;
	}

	public void setImei(String imie) {
		this.imei = imie;
	}

	public void setJSESSIONID(String jsessionId) {
		this.jsessionId = jsessionId;
	}

	public void setLocalAppVersion(String versionName) {
		this.localAppVersion = versionName;
	}
	
	public void setRefreshFrequency(int frequencey) {
		SharedPreferences sharedPref = this.getSharedPreferences(
				"settings", MODE_PRIVATE);
		// apply writes to disk asynchronously, but the in-memory preferences update at once, so
		// getRefreshFrequency sees the new value immediately.
		sharedPref.edit().putInt("refresh_frequency", frequencey).apply();
	}

	public void uploadDumpLog(Throwable ex) {
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		// Writes the trace of ex, then the trace of each cause in turn, into one string.
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		HeartBeatLog.output("Exception:" + result);
		
		// A header line with app version, manufacturer, model and OS release comes before the
		// trace. If loadAppVersion failed, the version is written as "null".
		String strDumpLog = String.format(
				"[AppVersion:%s],[PhoneName:%s],[PhoneType:%s],[OSType:%s] \n DumpLog:%s", 
				this.getLocalAppVersion(),
				Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, result);
		
		File destDir = new File(this.getAppPath() + "log/");
		// The file name is the current epoch milliseconds, so each crash writes a new file rather
		// than appending to an old one.
		File destFile = new File(this.getAppPath() + "log/"
				+ Calendar.getInstance().getTimeInMillis() + ".txt");
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		
		if (!destFile.exists()) {
			try {
				destFile.createNewFile();
			} catch (Exception e) {
				// If the file cannot be created, nothing is written. The trace has already gone to
				// HeartBeatLog.
				return;
			}
		}
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(destFile);
			// Encoded with the platform default charset. Write failures are silently ignored by
			// the empty catch.
			fos.write(strDumpLog.getBytes());
			fos.flush();
		} catch (Exception e) {
			
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
		}
	}
}

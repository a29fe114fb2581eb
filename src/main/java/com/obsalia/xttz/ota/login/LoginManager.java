/*
 * Drives both login paths: account and password login, and third-party login through the ShareSDK
 * platforms QZone, SinaWeibo and Wechat. SDK listener callbacks are posted to UIHandler as
 * Messages whose arg1 code (1 to 4) selects cancel, error, freshly authorized or already
 * authorized in handleMessage; the last two call loginToServer. Server replies go to
 * PasswordLoginCallback or PlatformLoginCallback, which read redirectOnLogin, targetActivity and
 * callback from this instance when the reply arrives. Logout removes the stored platform
 * authorization and then clears the saved preferences.
 */
package com.obsalia.xttz.ota.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.profile.params.UserProfileParams;
import com.obsalia.xttz.api.login.params.LoginParams;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.PreferenceStore;
import com.obsalia.xttz.util.LoginType;
import com.obsalia.xttz.view.DialogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.HashMap;

public class LoginManager implements Handler.Callback, PlatformActionListener {
	
	/**
	 * When true, a successful login opens targetActivity, or the main menu if that is null; when
	 * false, no screen change happens.
	 */
	boolean redirectOnLogin=true;
	Class targetActivity=null;
	/**
	 * Optional outer listener. When set, password-login failures go to it instead of the retry
	 * dialog, and successes of both login kinds are also reported to it.
	 */
	RequestListener callback=null;
	
	/**
	 * If the platform already holds a valid session with a user id, SDK authorization is skipped
	 * and arg1 4 is posted so handleMessage logs straight into the server. Otherwise the SDK is
	 * asked for the user's info with this object as listener, and the result returns through
	 * onComplete, onError or onCancel. A null platform does nothing.
	 */
	private void handleAuthorized(Platform platform) {

		if (platform != null) {
			if (platform.isValid()
					&& !TextUtils.isEmpty(platform.getDb().getUserId())) {

				// 已经验证过
				Message msg = new Message();
				msg.arg1 = 4;
				msg.obj = platform;
				UIHandler.sendMessage(msg, this);
			} else {
				// 未授权登陆
				platform.setPlatformActionListener(this);
				platform.SSOSetting(false); 
				// showUser with null fetches the signed-in user's own profile; its callbacks carry
				// ACTION_USER_INFOR, the only action the listener methods act on.
				platform.showUser(null);
			}
		}
		
	}
	
	/**
	 * The request id is the current time in milliseconds, as for every request in this class; the
	 * reply is ignored through EmptyRequestCallback.
	 */
	private void uploadUserInfo(UserProfileParams params) {
		ApiRequests.requestUpdateUserInfo(Calendar.getInstance().getTimeInMillis(), params, new EmptyRequestCallback(this));
	}
	
	/**
	 * Opens the target through the app-wide activity manager using the global context, not an
	 * activity held by this object.
	 */
	void navigateTo(Class target){
		Context context = AppGlobal.getInstance().getContext();
		AppGlobal.getInstance().getActManager().forwardActivity(context, target);
	}
	
	/**
	 * Stores the credentials marked as a plain user login; login() with no arguments reads them
	 * back for automatic login.
	 */
	final void saveCredentials(String userName, String password) {
		Context context = AppGlobal.getInstance().getContext();		
		PreferenceStore store = new PreferenceStore(context);
		store.saveUserInfo(userName, password, LoginType.Plat_User_Login);
	}
	
	/**
	 * Two-button dialog shown after a failed password login. A null or empty server message falls
	 * back to the generic resource text. The cancel button sends the user to the login screen
	 * unless one is already showing, and the confirm button repeats the same login with the given
	 * credentials.
	 */
	final void showLoginFailedDialog(String username, String password, String msg) {
		
		Context context = AppGlobal.getInstance().getContext();
		String title=context.getResources().getString(R.string.dialog_2button_title);
		String message=msg==null||"".equals(msg)?context.getResources().getString(R.string.dialog_2button_message):msg;
			
		String button1Text=context.getResources().getString(R.string.cancel);
		DialogInterface.OnClickListener positiveListener=new LoginRedirectListener(this);
		String button2Text=context.getResources().getString(R.string.confirm);
		DialogInterface.OnClickListener negativeListener=new RetryLoginListener(this, username, password);
		DialogHelper.getDialogForTwoButtons(context, title, message, 
				button1Text, positiveListener, button2Text, negativeListener).show();
	}
	
	/**
	 * Streams the image into prefix + filename in 4096-byte chunks, then uploads nickname, gender
	 * and the local path as the user profile. A null filename does nothing. Both streams are
	 * closed even if copying fails, the output stream first; any failure propagates and skips the
	 * upload.
	 */
	final void downloadAvatar(URL url, String prefix, String filename, final String gender, final String nickname) throws IOException {
		URLConnection con = url.openConnection();

		if ( filename != null ) { 
			int startPos = 0;
			int readLimit = 4096;  
			byte[] buffer = new byte[readLimit];
			int bytes_read = startPos;

			String filePath = prefix + filename;
			OutputStream fos = null;

			// mkdir creates only the last level of prefix, so its parent directories have to exist
			// already.
			File file = new File(prefix);
			if (!file.exists()) {
				file.mkdir();
			}

			InputStream is = con.getInputStream(); 
			try {
			fos = new FileOutputStream(filePath);

			// Loops until read returns -1 at end of stream, writing only the bytes actually read
			// on each pass.
			while (( bytes_read = is.read(buffer)) > 0) { 
				fos.write(buffer, 0, bytes_read); 
			}
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
				} finally {
					is.close();
				}
			}
			
			UserProfileParams params = new UserProfileParams();
			
			params.setUseralias(nickname);
			params.setUsername(nickname);
			// A null gender becomes an empty string; "m" maps to the character for male, and any
			// other non-null value maps to the character for female.
			params.setGender(gender == null ? "" : ("m".equals(gender) ? "男" : "女"));
			params.setFilePath(filePath);
			
			this.uploadUserInfo(params);
			
		}
	}
	
	
	
	/**
	 * Builds the third-party login request from the platform's stored data and sends it, with a
	 * progress dialog shown until PlatformLoginCallback hides it. The platform name maps to the
	 * server's login type: Wechat to 3, QQ or QZone to 4, SinaWeibo to 5, and null to 1; any other
	 * name is sent unchanged. For example, a QZone login sends loginType 4.
	 */
	final void loginToServer(Platform platform){
		DialogHelper.Instance().showProgressDialog();
		
		LoginParams params = new LoginParams();
	
		//获取用户资料
		params.setUuid(platform.getDb().getUserId());
		String platType=platform.getDb().getPlatformNname();
		
		String temp=platType;
		if(platType==null){
			temp="1";
		}
		else{
			if("Wechat".equals(platType)){
				temp="3";
			}
			else if("QQ".equals(platType)||"QZone".equals(platType)){
				temp="4";
			}
			else if("SinaWeibo".equals(platType)){
				temp="5";
			}
		}
		
		params.setLoginType(temp);
		params.setOsType("1");
		params.setVersion(AppGlobal.getInstance().getLocalAppVersion());
		
		// The platform's whole exported session data is sent along as extra info.
		params.setExtInfo(platform.getDb().exportData());
		params.setDeviceCode(AppGlobal.getInstance().getIMEIDeviceID());
		params.setSourceName(AppGlobal.getInstance().getChannelName());
		ApiRequests.requestLogin(Calendar.getInstance().getTimeInMillis(), params, new PlatformLoginCallback(this, platform));		
	}
	
	/**
	 * Shown when the server rejects a third-party login. Cancel leads back to the login screen,
	 * and confirm resends the same platform's server login without authorizing again.
	 */
	final void showAuthFailedDialog(final Platform platform) {
		
		DialogHelper.getDialogForTwoButtons(AppGlobal.getInstance().getContext(), R.string.dialog_2button_title, R.string.dialog_2button_message, 
		R.string.cancel, new LoginRedirectDialogListener(this),
		R.string.confirm, new PlatformRetryListener(this, platform)
		).show();
	}
	
	/**
	 * Remembers the login type so loginOut knows which platform session to remove. Only Wechat and
	 * QQ/QZone are stored; for SinaWeibo or any other name, the stored type is left unchanged.
	 */
	final void saveThirdPartyLoginType(Platform platform){
		Context context = AppGlobal.getInstance().getContext();		
		PreferenceStore store = new PreferenceStore(context);
		
		String platform_name = platform.getDb().getPlatformNname();			
		if ("Wechat".equals(platform_name)) {			
			store.saveLoginType(LoginType.Plat_WeChat_Login);
		}else if("QQ".equals(platform_name) || "QZone".equals(platform_name)){
			store.saveLoginType(LoginType.Plat_QQ_Login);
		}
	}
	
	/**
	 * Uses the QZone platform, whose name loginToServer and saveThirdPartyLoginType treat the same
	 * as QQ.
	 */
	public void QQLogin() {
		String userName = QZone.NAME;
		Platform platform = ShareSDK.getPlatform(userName);
		this.handleAuthorized(platform);
	}

	public void SinaLogin() {
		String userName = SinaWeibo.NAME;
		Platform platform = ShareSDK.getPlatform(userName);
		this.handleAuthorized(platform);
	}

	public void WeChatLogin() {
		String userName = Wechat.NAME;
		Platform platform = ShareSDK.getPlatform(userName);
		this.handleAuthorized(platform);
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		
		// arg1 codes come from onCancel (1), onError (2), onComplete (3) and handleAuthorized (4);
		// any other value is ignored.
		switch (msg.arg1) {
		case 1: {
			// 取消
			DialogHelper.Instance().hideProgressDialog();
			Toast.makeText(AppGlobal.getInstance().getContext(), R.string.share_canceled, Toast.LENGTH_SHORT).show();
		}
			break;
		case 2: {
			// 失败
			DialogHelper.Instance().hideProgressDialog();
			Toast.makeText(AppGlobal.getInstance().getContext(), R.string.share_failed, Toast.LENGTH_SHORT).show();
		}
			break;
		case 3: {
			// 授权
			Platform platform = (Platform) msg.obj;
			Toast.makeText(AppGlobal.getInstance().getContext(), "授权成功，正在登录中...", Toast.LENGTH_LONG).show();
			
			HeartBeatLog.output("Data getUserIcon:"+platform.getDb().getUserIcon());
			HeartBeatLog.output("Data getUserGender:"+platform.getDb().getUserGender());
			HeartBeatLog.output("Data getUserId:"+platform.getDb().getUserId());
			HeartBeatLog.output("Data getUserName:"+platform.getDb().getUserName());
			HeartBeatLog.output("Data getExpiresIn:"+platform.getDb().getExpiresIn());
			HeartBeatLog.output("Data getExpiresTime:"+platform.getDb().getExpiresTime());
			HeartBeatLog.output("Data getPlatformNname:"+platform.getDb().getPlatformNname());
			HeartBeatLog.output("Data getPlatformVersion:"+platform.getDb().getPlatformVersion());
			HeartBeatLog.output("Data isValid:"+platform.getDb().isValid());
			
			// Asks for the first page of up to 10 friends. The listener methods ignore every
			// action except ACTION_USER_INFOR, so the reply to this call is not acted on here.
			platform.listFriend(0, 10, null);
		
			loginToServer(platform);
		}
			break;
		case 4: {
			// 验证登录
			Platform plat = (Platform) msg.obj;
			loginToServer(plat);
		}
			break;
		}
		return false;
	}

	/**
	 * Automatic login with saved credentials; it does nothing unless both a user name and a
	 * password were stored.
	 */
	public void login(){
		Context context = AppGlobal.getInstance().getContext();		
		PreferenceStore store = new PreferenceStore(context);
		String userName=store.getUserName();
		String password=store.getUserPassword();
		if(userName!=null&&password!=null){
			this.login(userName, password);
		}
	}
	
	/**
	 * Password login with loginType 2 and osType 1. The reply goes to PasswordLoginCallback, which
	 * saves these credentials on success and offers a retry on failure.
	 */
	public void login(String account, String password){
		DialogHelper.Instance().showProgressDialog();

		LoginParams params = new LoginParams();
		
		params.setUserName(account);
		params.setPassword(password);
		params.setOsType("1");
		params.setLoginType("2");
		params.setVersion(AppGlobal.getInstance().getLocalAppVersion());
		params.setDeviceCode(AppGlobal.getInstance().getIMEIDeviceID());
		params.setSourceName(AppGlobal.getInstance().getChannelName());
		ApiRequests.requestLogin(Calendar.getInstance().getTimeInMillis(), params, new PasswordLoginCallback(this, account, password));
	}
	
	/**
	 * Removes the SDK authorization of whichever platform the stored login type names, but only if
	 * that session is still valid, and then clears the stored preferences. Password logins and any
	 * other type skip straight to the clearing step.
	 */
	public void loginOut(){
		Context context = AppGlobal.getInstance().getContext();
		PreferenceStore store = new PreferenceStore(context);
		LoginType loginType=store.getLoginType();
		Platform platform=null;
		switch(loginType){
		case Plat_QQ_Login:
			{
				platform=ShareSDK.getPlatform(AppGlobal.getInstance().getContext(), QZone.NAME);
				if(platform.isValid())
					platform.removeAccount();
			}
			break;
		case Plat_Sina_Login:
			{
				platform=ShareSDK.getPlatform(AppGlobal.getInstance().getContext(), SinaWeibo.NAME);
				if(platform.isValid())
					platform.removeAccount();
			}
			break;
		case Plat_WeChat_Login:
			{
				platform=ShareSDK.getPlatform(AppGlobal.getInstance().getContext(), Wechat.NAME);
				if(platform.isValid())
					platform.removeAccount();
			}
			break;
		default:
			break;
		}
		store.clearPreferences();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Only the user-info request started by handleAuthorized is handled. Its authorization is
		// dropped, so the next handleAuthorized call finds the platform invalid and authorizes
		// again.
		if (action == Platform.ACTION_USER_INFOR) {
			platform.removeAccount();
			Message msg = new Message();
			msg.arg1 = 1;
			msg.arg2 = action;
			msg.obj = platform;
			UIHandler.sendMessage(msg, this);
		}
	}

	/**
	 * A successful user-info fetch posts arg1 3, so handleMessage logs the platform data and logs
	 * into the server; the returned map is not used.
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
		if (action == Platform.ACTION_USER_INFOR) {
			Message msg = new Message();
			msg.arg1 = 3;
			msg.arg2 = action;
			msg.obj = platform;
			UIHandler.sendMessage(msg, this);
		}
	}

	/**
	 * Every error with a throwable is logged, but only user-info errors drop the authorization and
	 * show the failure toast.
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if (t != null) {
			HeartBeatLog.output("Exception:"+t.getMessage());
		}
		if (action == Platform.ACTION_USER_INFOR) {
			platform.removeAccount();
			Message msg = new Message();
			msg.arg1 = 2;
			msg.arg2 = action;
			msg.obj = platform;
			UIHandler.sendMessage(msg, this);
		}
	}
	
	/**
	 * The login callbacks read each of these fields only when a server reply arrives.
	 */
	public void setListener(boolean redirect, Class activity, RequestListener callback){
		redirectOnLogin=redirect;
		targetActivity=activity;
		this.callback=callback;
	}
}

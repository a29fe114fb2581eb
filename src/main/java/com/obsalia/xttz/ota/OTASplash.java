/*
 * Launch activity. It sets up the shared activity stack, display metrics and the third-party SDKs,
 * shows the splash layout and starts a version check. It also routes the user by the stored login
 * type: the default type continues to the next page, and the other types start the matching
 * LoginManager login. The next page is either a delayed message to SplashHandler or the login
 * screen.
 */
package com.obsalia.xttz.ota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import cn.sharesdk.framework.ShareSDK;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.obsalia.xttz.R;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.login.LoginManager;
import com.obsalia.xttz.ota.login.OTALoginMain;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.LoginType;
import com.obsalia.xttz.util.PreferenceStore;

import java.util.Calendar;

public class OTASplash extends Activity {
    /**
     * Message code sent to SplashHandler when the help banners should be shown.
     */
    private final int delayStep = 1;

    AppGlobal appGlobal;

    private Handler handler = null;
    
    /**
     * The handler is made in the constructor on the main looper, so it exists before onCreate.
     */
    public OTASplash() {
        handler = new SplashHandler(this, Looper.getMainLooper());
    }

    /* navigate to next page */
    private void goNextPage() {
        PreferenceStore pStore = new PreferenceStore(this);
        
        // A true result from the preference check posts the delayed message; a false result
        // removes this activity from the stack and opens login.
        if (pStore.isFristHelpBanners(UserFacade.getUserId())) {
            handler.sendEmptyMessageDelayed(delayStep, 500);
        } else {
            /* navigate to login */
            this.appGlobal.getActManager().popActivity();
            this.startActivity(new Intent(this, OTALoginMain.class));
        }
    }

    /**
     * Login types outside the four handled cases are ignored.
     */
    final void routeByLoginType() {
        PreferenceStore pStore = new PreferenceStore(this);

        /* navigate to login */
        LoginType loginType = pStore.getLoginType();
        switch (loginType) {

        case Default:
            goNextPage();
            break;

        case Plat_User_Login:
            loginByUser();
            break;

        case Plat_QQ_Login:
            loginByQQ();
            break;

        case Plat_WeChat_Login:
            loginByWeChat();
            break;

        default:
            break;
        }
    }

    /* QQ Login */
    private void loginByQQ() {
        LoginManager lm = new LoginManager();
        lm.QQLogin();
    }

    /* Default Login */
    private void loginByUser() {
        LoginManager lm = new LoginManager();
        lm.login();
    }

    /* Weixin Login */
    private void loginByWeChat() {
        LoginManager lm = new LoginManager();
        lm.WeChatLogin();
    }

    /* get app version */
    private void checkAppVersion() {
        // The timestamp goes with the request, and the result arrives in VersionCheckCallback.
        final long ts = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestGetAppVersion(ts, new VersionCheckCallback(this));
    }

    private void showSplashLayout() {
        setContentView(R.layout.ota_activity_splash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.appGlobal = (AppGlobal) this.getApplication();

        // The activity manager is set before this activity is pushed, because the push uses it.
        appGlobal.setActManager(ActivityNavigator.Instance());
        
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        this.appGlobal.setDisplayMetrics(dm);

        /* this page is on stack bottom */
        appGlobal.getActManager().pushActivity(this);

        ShareSDK.initSDK(this);

        MobclickAgent.updateOnlineConfig(this);

        // Starts the push service client whose broadcasts PushReceiver handles.
        PushManager.getInstance().initialize(this);

        showSplashLayout();

        this.checkAppVersion();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Request listener that hides the progress dialog in both cases. On failure it shows the server's
 * error text, or a general network message when that text is null or empty. On success it asks the
 * home to refresh the feed, passing the stored refresh flag.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class RefreshAfterRequestCallback implements RequestListener {

    final OTACircleHome home;
    final boolean refresh;

    RefreshAfterRequestCallback(OTACircleHome home, boolean refresh) {
        this.home = home;
        this.refresh = refresh;
    }

    @Override
    public void requestFaield(long id, int errorCode, String errorInfo) {
        DialogHelper.Instance().hideProgressDialog();

        Toast.makeText(home,
                errorInfo == null || "".equals(errorInfo) ? "网络异常，请稍后重试..." : errorInfo,
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void requestSuccess(long id) {

        DialogHelper.Instance().hideProgressDialog();

        home.refreshCircle(refresh);
    }
}

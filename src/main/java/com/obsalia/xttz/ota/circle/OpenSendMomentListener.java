/*
 * Click handler that opens the moment composer with request code 300001; the composer returns the
 * new moment under result code 300001 as well.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.view.View;

class OpenSendMomentListener implements View.OnClickListener {
    final OTACircleHome home;

    OpenSendMomentListener(OTACircleHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View arg0) {

        Intent intent = new Intent(home, OTAHeartBeatMsgSend.class);
        home.startActivityForResult(intent, 300001);
    }
}

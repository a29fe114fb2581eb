package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;

class MsgPageCallback implements RequestListener {
    final OTAMyMsg owner;
    final boolean isRefresh;

    MsgPageCallback(OTAMyMsg myMsg, boolean param) {
        owner = myMsg;
        isRefresh = param;
    }

    /**
     * Both outcomes clear the loading flag so the next pull or scroll can load. Only success
     * passes the page on, along with the refresh flag.
     */
    @Override
    public void requestFaield(long time, int errorCode, String msg) {
        owner.isLoading = false;
    }

    @Override
    public void requestSuccess(long time) {
        owner.isLoading = false;
        owner.showMessages(isRefresh);
    }
}

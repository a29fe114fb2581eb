/*
 * Callback that hands one finished MomentsComment to its implementer on success.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.moments.model.MomentsComment;

public interface SuccessCallback {

    void onSuccess(MomentsComment comment);
}

/*
 * Callback for loading the task wall. On success it replaces OTATaskWall's taskList with the list
 * from the shared response and notifies the adapter. A failure leaves the current list as it is.
 */
package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response2.ResponseAccessor;

class TaskWallInfoCallback implements RequestListener {

    final OTATaskWall taskWall;

    TaskWallInfoCallback(OTATaskWall taskWall) {
        this.taskWall = taskWall;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
    }

    @Override
    public void requestSuccess(long transcationId) {
        taskWall.taskList = ResponseAccessor.getTaskWallResponseInfo().getTaskWallInfoList();
        // Called after the swap so the adapter redraws from the new data.
        taskWall.adapter.notifyDataSetChanged();
    }
}

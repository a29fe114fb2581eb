/*
 * Tap handler for the task wall list. An Invite_Friends item starts the share flow through
 * shareTask, and any other type is claimed directly through obtainTask.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.taskwall.model.TaskWallItem;

class TaskItemClickListener implements AdapterView.OnItemClickListener {

    final OTATaskWall owner;

    TaskItemClickListener(OTATaskWall owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into owner.taskList, so that list must be the
        // one the adapter shows.
        TaskWallItem item = owner.taskList.get(position);
        switch (item.getType()) {

            case Invite_Friends:
                owner.shareTask(position);
                break;
            default:
                owner.obtainTask(position);
                break;
        }
    }
}

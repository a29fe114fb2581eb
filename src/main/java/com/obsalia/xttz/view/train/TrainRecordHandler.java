/*
 * Runs on the looper it is given. Message what 1 logs a debug line and redraws the record adapter;
 * other codes do nothing. The message comes from refreshRecords after records change.
 */
package com.obsalia.xttz.view.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class TrainRecordHandler extends Handler  {
	
	final CVTrainRecordDoingList list;

	TrainRecordHandler(CVTrainRecordDoingList list, Looper mainLooper) {
		super(mainLooper);
		this.list = list;
	}

	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        case 1: {
        	Log.d("etst", "history");
        	list.adapter.notifyDataSetChanged();
        }
        default:
            break;
        }
    }
}

/*
 * Redraws the recommended-user list when it gets a message whose what is 1. This runs on the
 * thread of the Looper passed in, and other message codes are ignored.
 */
package com.obsalia.xttz.view.discovery;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class HeartStarRefreshHandler extends Handler{

	final CVHeartStarList heartStarList;
	
	HeartStarRefreshHandler(CVHeartStarList heartStarList, Looper displayer){
		super(displayer);
		this.heartStarList = heartStarList;
	}
	@Override  
    public void handleMessage(Message msg) { 
        if (msg.what == 1) { 
            heartStarList.adapter.notifyDataSetChanged();	
        }  
        
    }
}

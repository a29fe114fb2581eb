/*
 * Reports a save-log call to the owning SaveLogRequest's listener. Any received body counts as
 * success without being read, and onFailure passes the status and error straight through.
 */
package com.obsalia.xttz.log;

import com.obsalia.xttz.http.StringCallback;

public class SaveLogCallback extends StringCallback {
    
    final SaveLogRequest owner;
    
    public SaveLogCallback(SaveLogRequest owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onFailure(int statusCode, Throwable throwable, String error) {
        this.owner.listener.requestFaield(this.owner.listenerId, statusCode, error);
    }
    
    @Override
    public void onSuccess(String response) {
        this.owner.listener.requestSuccess(this.owner.listenerId);
    }
    
}

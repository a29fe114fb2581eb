package com.obsalia.xttz.ota.tab2;

/**
 * 收起软键盘的任务
 *
 */
class DelayedRefreshTask implements Runnable{  
	private final PopupDismissListener context;
    /**
     * When run, hides the soft keyboard of the listener's owner.
     */
    public DelayedRefreshTask(PopupDismissListener context) {  
        this.context = context;  
    }  
  
    @Override  
    public void run() { 
    	//回调恢复  
		context.owner.showSoftKeyboard(false);
    }  	
}

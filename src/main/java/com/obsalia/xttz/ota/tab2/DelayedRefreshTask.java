package com.obsalia.xttz.ota.tab2;

/**
 * 恢复左侧按钮显示的任务
 *
 */
class DelayedRefreshTask implements Runnable{  
	private final PopupDismissListener context;
    /**
     * When run, shows the left button of the listener's owner again.
     */
    public DelayedRefreshTask(PopupDismissListener context) {  
        this.context = context;  
    }  
  
    @Override  
    public void run() { 
    	//回调恢复  
		context.owner.setLeftButtonHidden(false);
    }  	
}

package com.obsalia.xttz.view.setting;

/**
 * 滑动条动画任务
 */
class BarSlideTask implements Runnable{
	final float target;
	final CVRadioSlideBar bar;

	BarSlideTask(CVRadioSlideBar bar, float target){
		this.bar = bar;
		this.target = target;
	}
	/**
	 * Runs on a worker thread, moving touchSlop pixels every 5ms. The final step lands exactly on
	 * target so the loop can end; an interrupt from a new touch ends it at once.
	 */
	public void run(){
		while( target != bar.slideOffset){
			if(Math.abs(target - bar.slideOffset) < bar.touchSlop){
				bar.slideOffset = target;
			}else{
				if(target - bar.slideOffset > 0){
					bar.slideOffset += bar.touchSlop;
				}else{
					bar.slideOffset -= bar.touchSlop;
				}
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				return;
			}
			bar.postInvalidate();
		}
	}
}

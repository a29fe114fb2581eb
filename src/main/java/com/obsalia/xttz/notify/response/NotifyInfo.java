/*
 * One entry of a notification reply, a number and a type, both 0 until set.
 */
package com.obsalia.xttz.notify.response;

public class NotifyInfo {

	private int num = 0;
	
	private int type = 0;

	public int getNum() {
		return num;
	}

	public int getType() {
		return type;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setType(int type) {
		this.type = type;
	}

}

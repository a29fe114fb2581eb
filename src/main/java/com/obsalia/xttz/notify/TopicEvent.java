package com.obsalia.xttz.notify;

public class TopicEvent{
	private TopicTrigger triggerId;
	private long lParam1;
	private long lParam2;
	private long lParam3;
	private String strParam;
	
	public String getStrParam() {
		return strParam;
	}
	public TopicTrigger getTriggerID() {
		return triggerId;
	}
	public long getlParam1() {
		return lParam1;
	}
	public long getlParam2() {
		return lParam2;
	}
	public long getlParam3() {
		return lParam3;
	}
	public void setStrParam(String strParam) {
		this.strParam = strParam;
	}
	public void setTriggerID(TopicTrigger triggerId) {
		this.triggerId = triggerId;
	}
	public void setlParam1(long lParam1) {
		this.lParam1 = lParam1;
	}
	public void setlParam2(long lParam2) {
		this.lParam2 = lParam2;
	}
	public void setlParam3(long lParam3) {
		this.lParam3 = lParam3;
	}
	
}

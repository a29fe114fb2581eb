package com.obsalia.xttz.netvalue.response;

/**
 * Filled by JSON binding through its setters, and fields stay 0 when absent.
 */
public class NetValuePoint {
	
	private long time = 0;
	private double netvalue = 0;
	
	/**
	 * @return the netvalue
	 */
	public double getNetvalue() {
		return netvalue;
	}
	
	public long getTime() {
		return time;
	}

	
	/**
	 * @param netvalue the netvalue to set
	 */
	public void setNetvalue(double netvalue) {
		this.netvalue = netvalue;
	}
	
	public void setTime(long time) {
		this.time = time;
	}


}

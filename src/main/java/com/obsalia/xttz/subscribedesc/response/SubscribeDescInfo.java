/*
 * Holds one entry of the description list, which fastjson fills through these setters; a field
 * keeps its zero or null default when its key is absent from the reply.
 */
package com.obsalia.xttz.subscribedesc.response;

public class SubscribeDescInfo {
	private int type = 0;
	private String name = null;
	private String cost = null;

	public String getCost() {
		return cost;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

}

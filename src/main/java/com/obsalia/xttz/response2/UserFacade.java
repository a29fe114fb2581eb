/*
 * Exposes user fields as static calls that each forward to the shared UserProfile instance, so
 * callers need no reference to it. The class keeps no state of its own: every getter reads and
 * every setter writes through UserProfile.instance(). Values set here are therefore visible to any
 * code that reads the profile directly, and every result depends entirely on that profile.
 */
package com.obsalia.xttz.response2;

import com.obsalia.xttz.util.UserInfo;
import com.obsalia.xttz.util.UserProfile;

public class UserFacade {

	public static int getLevel(){
		return UserProfile.instance().getUserLevel();
	}
	
	public static int getTopUserLevel(){
		return UserProfile.instance().getTopUserLevel();
	}
	
	public static long getUserId() {
		return UserProfile.instance().getUserID();
	}
	
	public static String getIconid() {
		return UserProfile.instance().getIconid();
	}
	
	public static double getNetvalue() {
		return UserProfile.instance().getNetvalue();  
	}
	
	public static String getUserName() {
		return UserProfile.instance().getUserName();
	}
	public static int getTotalBeans(){
		return UserProfile.instance().getTotalBeans();
	}
	public static void setLevel(int level){
		 UserProfile.instance().setUserLevel(level);
	}
	
	public static void setTopUserLevel(int topuserlevel){
		UserProfile.instance().setTopUserLevel(topuserlevel);
	}
		
	public static void setNetvalue(double netvalue) {
		UserProfile.instance().setNetvalue(netvalue);
	}
	
	public static void setIconid(String iconid) {
		UserProfile.instance().setIconid(iconid);
	}
	
	public static void setUserName(String nickName) {
		UserProfile.instance().setUserName(nickName);
	}
	public static void setSignature(String signature) {
		UserProfile.instance().setSignature(signature);
	}
	/**
	 * Hands the whole UserInfo to the profile; UserProfile decides how its fields map onto the
	 * getters above.
	 */
	public static void setLoginUserInfo(UserInfo user) {
		UserProfile.instance().setLoginUserInfo(user);
	}
	public static void setTotalBeans(int toatalbeans){
		UserProfile.instance().setTotalBeans(toatalbeans);
	}

}

/*
 * Writes debug messages under the HeartBeat tag and appends the file and line of output's caller
 * to the last piece.
 */
package com.obsalia.xttz.util;

import android.util.Log;

public class HeartBeatLog {

	protected static void logWithLocation(String customMessage)
	{
		if(customMessage == null) {
			return;
		}
		
		// A 250-character message logs two 100-character pieces and then the last 50 with the
		// location; a message of exactly 100 characters stays whole.
		while(customMessage.length() > 100) {
			String msg100 = customMessage.substring(0, 100);
			customMessage = customMessage.substring(100, customMessage.length());
			Log.d("HeartBeat", msg100);
		}
		
	    // Frame 1 is output, so calling logWithLocation directly would report the wrong frame.
	    StackTraceElement[] stacks = new Throwable().fillInStackTrace().getStackTrace();
	    // index 2 is the caller of output()
	    StackTraceElement lastCall = stacks[2];
	    Log.d("HeartBeat", customMessage + "(" + lastCall.getFileName() + " : " + lastCall.getLineNumber() + ")");
	}
	
	public static void output(String cMessage) {
		logWithLocation(cMessage);
	}
}

/*
 * Uncaught-exception handler that saves a crash dump through AppGlobal, closes all activities,
 * then kills the process.
 */
package com.obsalia.xttz.component;

import java.lang.Thread.UncaughtExceptionHandler;

class CrashHandler implements UncaughtExceptionHandler {

	final AppGlobal app;
	
	CrashHandler(AppGlobal app) {
		this.app = app;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		app.uploadDumpLog(ex);
		app.finishAllActivity();
		app.finishProgram();
	}
	
}

package com.obsalia.xttz.stub;

/**
 * An error reply of the backend stand-in: {"errorCode":code,"errorMsg":message} with HTTP 200.
 */
public class ApiError extends Exception {

	public final String code;

	public ApiError(String code, String message) {
		super(message);
		this.code = code;
	}
}

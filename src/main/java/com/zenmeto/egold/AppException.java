package com.zenmeto.egold;

/**
 * The app's checked exception; the beans' parse methods wrap JSON errors in
 * it through json(e).
 */
public class AppException extends Exception {

	private AppException(Exception cause) {
		super(cause);
	}

	public static AppException json(Exception e) {
		return new AppException(e);
	}
}

package com.zenmeto.egold.api;

import com.zenmeto.egold.base.Result;

/**
 * The app's callback of ApiClient's requests; tag is the name of the
 * ApiClient method that made the call.
 */
public interface ApiCallback {

	void onApiStart(String tag);

	void onApiLoading(long count, long current, String tag);

	void onApiSuccess(Result res, String tag);

	void onApiFailure(Throwable t, int errorNo, String strMsg, String tag);

	void onParseError(String tag);
}

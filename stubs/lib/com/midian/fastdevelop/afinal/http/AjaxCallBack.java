// Stand-in for the afinal fork's AjaxCallBack (com.midian.fastdevelop.afinal.http), written from its callers.
package com.midian.fastdevelop.afinal.http;

/** Callbacks of an asynchronous FinalHttp request, all on the main thread. */
public abstract class AjaxCallBack {

    public void onStart() {
    }

    /** count is the body length (-1 when unknown), current the bytes read so far. */
    public void onLoading(long count, long current) {
    }

    /** o is the response body as a String, encoding its charset. */
    public void onSuccess(Object o, String encoding) {
    }

    /** errorNo is the HTTP status (0 when no response came), strMsg the error text, errorMsg the error body or message. */
    public void onFailure(Throwable t, int errorNo, String strMsg, String errorMsg) {
    }
}

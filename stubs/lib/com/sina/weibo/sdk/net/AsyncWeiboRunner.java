// Stand-in for the Sina Weibo SDK's AsyncWeiboRunner (com.sina.weibo.sdk.net): Weibo is not available here, so no request is sent.
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AsyncWeiboRunner {
    private static final String NOT_AVAILABLE = "Weibo is not available here";

    public AsyncWeiboRunner(Context context) {
    }

    /** Always throws: the service is not available here. */
    public String request(String url, WeiboParameters params, String httpMethod) {
        throw new UnsupportedOperationException(NOT_AVAILABLE);
    }

    /** Answers the listener's error callback on the main thread. */
    public void requestAsync(String url, WeiboParameters params, String httpMethod, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onWeiboException(new UnsupportedOperationException(NOT_AVAILABLE));
            }
        });
    }
}

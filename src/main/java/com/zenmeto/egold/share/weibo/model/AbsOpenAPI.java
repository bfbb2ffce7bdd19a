/*
 * Base for Weibo Open API clients. It holds the context, the app key and the OAuth2 token. It
 * gives subclasses two request helpers. Each one checks its arguments, adds the token to the
 * parameters under access_token, and passes the call to the SDK's AsyncWeiboRunner. One returns
 * the response string and the other reports to a listener.
 */
package com.zenmeto.egold.share.weibo.model;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.utils.LogUtil;

public abstract class AbsOpenAPI {
    private static final String TAG = AbsOpenAPI.class.getName();
    protected static final String BASE_URL = "https://api.weibo.com/2";
    protected static final String POST = "POST";
    protected static final String GET = "GET";
    protected static final String ACCESS_TOKEN = "access_token";
    protected Context context;
    protected Oauth2AccessToken accessToken;
    protected String appKey;

    public AbsOpenAPI(final Context context, final String appKey,
                     final Oauth2AccessToken accessToken) {
        this.context = context;
        this.appKey = appKey;
        this.accessToken = accessToken;
    }

    /**
     * Returns the runner's response string. If the token, URL, parameters or HTTP method is
     * missing, it logs and returns an empty string. The caller waits for the result on its own
     * thread.
     */
    protected String requestSync(final String url, WeiboParameters params,
                                  final String httpMethod) {
        String rlt = "";

        if (null == accessToken || TextUtils.isEmpty(url) || null == params
                || TextUtils.isEmpty(httpMethod)) {
            LogUtil.e(TAG, "Argument error!");
            return rlt;
        }

        // Writes the token into the caller's own params object, so that object still carries
        // access_token after the call.
        params.put(ACCESS_TOKEN, accessToken.getToken());

        AsyncWeiboRunner weiboRunner = new AsyncWeiboRunner(context);
        rlt = weiboRunner.request(url, params, httpMethod);
        return rlt;
    }

    /**
     * On bad arguments it only logs and returns, so the listener is never called. Otherwise the
     * result or error arrives through the listener.
     */
    protected void requestAsync2(final String url,
                                             WeiboParameters params, final String httpMethod, final RequestListener listener) {

        if (null == accessToken || TextUtils.isEmpty(url) || null == params
                || TextUtils.isEmpty(httpMethod) || null == listener) {
            LogUtil.e(TAG, "Argument error!");
            return;
        }

        params.put(ACCESS_TOKEN, accessToken.getToken());

        AsyncWeiboRunner weiboRunner = new AsyncWeiboRunner(context);
        weiboRunner.requestAsync(url, params, httpMethod, listener);
    }

}

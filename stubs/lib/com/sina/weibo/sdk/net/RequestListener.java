// Stand-in for the Sina Weibo SDK's RequestListener (com.sina.weibo.sdk.net); Weibo is not available here.
package com.sina.weibo.sdk.net;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(RuntimeException e);
}

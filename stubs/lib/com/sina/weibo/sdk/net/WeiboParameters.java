// Stand-in for the Sina Weibo SDK's WeiboParameters (com.sina.weibo.sdk.net); Weibo is not available here.
package com.sina.weibo.sdk.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class WeiboParameters {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }
}

// Stand-in for the afinal fork's AjaxParams (com.midian.fastdevelop.afinal.http), written from its callers.
package com.midian.fastdevelop.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    /** A null key or value is left out. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    /** The parameters URL-encoded in UTF-8: k1=v1&k2=v2. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return sb.toString();
    }
}

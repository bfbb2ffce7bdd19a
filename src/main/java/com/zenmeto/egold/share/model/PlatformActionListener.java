package com.zenmeto.egold.share.model;

import java.util.HashMap;

/**
 * Outcome of a third-party sign-in. onSuccess gets the code the server trades for an openid.
 */
public interface PlatformActionListener {
    void onComplete(HashMap<String, Object> userInfo);

    void onError();

    void onCancel();

    void onSuccess(String openId);
}

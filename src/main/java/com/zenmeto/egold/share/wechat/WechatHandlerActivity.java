package com.zenmeto.egold.share.wechat;

import android.app.Activity;
import android.os.Bundle;

// Stands in for the WeChat SDK callback screen (sign-in and share results); without the SDK nothing arrives, so it closes.
public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

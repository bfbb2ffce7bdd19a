package com.zenmeto.egold.share.wechat;

import android.content.Context;
import android.widget.Toast;

import com.zenmeto.egold.share.model.ILoginManager;
import com.zenmeto.egold.share.model.PlatformActionListener;

// Stands in for WeChat sign-in through the WeChat SDK, which is not in this build: it reports that WeChat is not available.
public class WechatLoginManager implements ILoginManager {
    private final Context context;

    public WechatLoginManager(Context context) {
        this.context = context;
    }

    @Override
    public void login(PlatformActionListener listener) {
        Toast.makeText(context, "微信登录不可用", Toast.LENGTH_SHORT).show();
        listener.onError();
    }
}

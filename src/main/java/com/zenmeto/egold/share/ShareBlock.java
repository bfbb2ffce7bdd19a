package com.zenmeto.egold.share;

// Stands in for the share SDK setup (WeChat, Weibo, QQ): no such SDK is in this build, so the keys go nowhere.
public class ShareBlock {
    private static final ShareBlock instance = new ShareBlock();

    public static ShareBlock getInstance() {
        return instance;
    }

    public void initShare(String wechatAppId, String weiboAppKey, String qqAppId, String wechatSecret) {
    }
}

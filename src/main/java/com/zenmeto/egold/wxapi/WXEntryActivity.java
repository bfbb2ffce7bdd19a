package com.zenmeto.egold.wxapi;

import com.zenmeto.egold.share.wechat.WechatHandlerActivity;

/**
 * 微信授权和分享回调
 */

public class WXEntryActivity extends WechatHandlerActivity {
}

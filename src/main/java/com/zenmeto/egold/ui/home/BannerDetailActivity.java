package com.zenmeto.egold.ui.home;

import android.os.Bundle;

import com.zenmeto.egold.activity.WebActivity;

/**
 * Activity page opened from the home popup: the "url" extra shown by WebActivity.
 */
public class BannerDetailActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("WebActivity_URL", getIntent().getStringExtra("url"));
        getIntent().putExtra("WebActivity_TITLE", "活动详情");
        super.onCreate(savedInstanceState);
    }
}

/*
 * Copies the "url" extra and a fixed title into the extras WebActivity reads.
 */
package com.zenmeto.egold.ui.home;

import android.os.Bundle;

import com.zenmeto.egold.activity.WebActivity;

/**
 * Account-security guarantee page: the "url" extra shown by WebActivity.
 */
public class GuarantActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("WebActivity_URL", getIntent().getStringExtra("url"));
        getIntent().putExtra("WebActivity_TITLE", "账户安全保障");
        // Runs last so WebActivity finds the extras already in place.
        super.onCreate(savedInstanceState);
    }
}

package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.activity.WebActivity;

/**
 * About-us page: the "aboutUsUrl" app property shown by WebActivity.
 */
public class AbountUsActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Like the other aboutUsUrl links, the stored URL already carries a query string.
        getIntent().putExtra("WebActivity_URL",
                AppContext.getInstance().getProperty("aboutUsUrl") + "&terminalType=android");
        getIntent().putExtra("WebActivity_TITLE", "关于我们");
        super.onCreate(savedInstanceState);
    }
}

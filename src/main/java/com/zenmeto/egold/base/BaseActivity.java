package com.zenmeto.egold.base;

import android.os.Bundle;

/**
 * The base of the app's screens: BaseFragmentActivity's fields, wait dialog, default ApiCallback
 * handling and AppManager registration, with the screen typed as BaseActivity and its extras.
 */
public class BaseActivity extends BaseFragmentActivity {

    protected BaseActivity _activity;
    // Null when the intent carries no extras.
    protected Bundle _Bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this._activity = this;
        this._Bundle = mBundle;
    }
}

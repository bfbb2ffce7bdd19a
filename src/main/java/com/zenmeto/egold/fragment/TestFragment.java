/*
 * Fragment whose whole view is one large TextView showing its runtime class simple name, built in
 * code without a layout file.
 */
package com.zenmeto.egold.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmeto.egold.base.BaseFragment;

public class TestFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(50);
        // getClass() reports the runtime class, so a subclass would show its own name.
        tv.setText(getClass().getSimpleName());
        return tv;
    }
}

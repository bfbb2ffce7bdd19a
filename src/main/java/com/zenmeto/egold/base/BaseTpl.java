package com.zenmeto.egold.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zenmeto.egold.AppContext;

/**
 * The list row template. init inflates getLayoutId (or the given layout)
 * into the template, binds its views and calls initView; the adapter calls it after construction,
 * so a subclass's field initialisers have run by then. The context must be the host BaseActivity.
 */
public abstract class BaseTpl extends FrameLayout {

    protected AppContext ac;
    protected BaseActivity _activity;
    /** Extras of the host activity's intent; null when it has none. */
    protected Bundle _Bundle;
    /** Root of the inflated layout. */
    protected View root;

    public BaseTpl(Context context) {
        super(context);
    }

    public BaseTpl(Context context, int layout) {
        super(context);
        init(context, layout);
    }

    public BaseTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, getLayoutId());
    }

    protected abstract int getLayoutId();

    public abstract void setBean(Object bean, int position);

    public void init(Context context, int layout) {
        _activity = (BaseActivity) context;
        ac = (AppContext) context.getApplicationContext();
        _Bundle = _activity.getIntent().getExtras();
        root = LayoutInflater.from(context).inflate(layout, this, false);
        addView(root);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
    }

    /** Called when the row is tapped, before the list's item click listener. */
    protected void onItemClick() {
    }
}

/*
 * List row that inflates the contact-list item layout. setBean ignores both the bean and the
 * index, so every row looks the same whatever data it is given.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;

public class ContactListTpl extends BaseTpl {

    public ContactListTpl(Context context) {
        super(context);
    }

    public ContactListTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public ContactListTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contact_list;
    }

    @Override
    public void setBean(Object bean, int index) {

    }
}

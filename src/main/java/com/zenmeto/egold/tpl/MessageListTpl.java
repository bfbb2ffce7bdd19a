/*
 * Row template that only supplies the item_message_list layout id; setBean ignores its arguments
 * and no views are bound, so rows show the layout as defined.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;

public class MessageListTpl extends BaseTpl {
  public MessageListTpl(Context context) {
    super(context);
  }

  public MessageListTpl(Context context, int styleId) {
    super(context, styleId);
  }

  public MessageListTpl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_message_list;
  }

  @Override
  public void setBean(Object bean, int position) {

  }
}

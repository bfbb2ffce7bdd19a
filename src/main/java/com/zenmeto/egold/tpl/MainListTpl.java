/*
 * Row template for item_main_list holding a circular image and three text views; setBean ignores
 * its bean and position, so the views keep whatever the layout defines.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.widget.CircleImageView;

public class MainListTpl extends BaseTpl {
  /**
   * Typed as the app's CircleImageView, so the binding's type check needs that class or a subclass
   * at this id.
   */
  @BindView(R.id.cir_iv)
  CircleImageView cir_iv;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.address)
  TextView address;
  @BindView(R.id.content)
  TextView content;
  public MainListTpl(Context context) {
    super(context);
  }

  public MainListTpl(Context context, int styleId) {
    super(context, styleId);
  }

  public MainListTpl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_main_list;
  }

  @Override
  public void setBean(Object bean, int position) {

  }
}

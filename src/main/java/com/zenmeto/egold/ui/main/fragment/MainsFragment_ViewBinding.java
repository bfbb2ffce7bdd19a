/*
 * Connects the views of a MainsFragment layout to the fragment's fields and sends clicks on
 * seventeen of them to the fragment's single onClickListener method. The constructor finds each
 * view under the given root by resource id and checks its type before assigning it to the matching
 * fragment field. For each clickable view it also keeps a private reference and attaches a
 * debouncing listener. A later call to unbind nulls all 41 fragment fields and detaches those
 * listeners; calling unbind a second time throws.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.utils.BannerView;
import com.zenmeto.egold.widget.AdvertScrollView;
import com.zenmeto.egold.widget.MyScrollView;

/**
 * Holds the fragment only while the bindings are live, so that unbind can tell a first call from a
 * repeated one.
 */
public class MainsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null afterwards means the bindings
   * have already been cleared.
   */
  private MainsFragment target;

  /**
   * This and the following View fields keep the clickable views apart from the fragment's own
   * fields, so unbind can still reach them after it has nulled the fragment's fields.
   */
  private View outView;

  private View inviteView;

  private View saveView;

  private View mallView;

  private View closeView;

  private View goldTrendView;

  private View hotMoreView;

  private View nowBuyView;

  private View buyGoldRlView;

  private View regularLlView;

  private View regularLView;

  private View ztLlView;

  private View productLlView;

  private View buyGoldView;

  private View guarantView;

  private View refreshView;

  private View lookView;

  /**
   * Takes the fragment whose fields are filled and the root view that holds the inflated layout;
   * the annotation marks it for the main thread, where views may be touched. A missing id or a
   * view of the wrong class makes ButterKnife's Utils throw, with the quoted description in the
   * message, so construction stops partway.
   */
  @UiThread
  public MainsFragment_ViewBinding(final MainsFragment target, View source) {
    this.target = target;

    // Lookup and cast in one call, used for views that only display data and get no click
    // listener.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    target.advert_asv = Utils.findRequiredViewAsType(source, R.id.advert_asv, "field 'advert_asv'", AdvertScrollView.class);
    // Reused for each clickable view: it is looked up once, cast into the fragment field, stored,
    // and given its listener.
    View view;
    // The description names both the field and the method, so an error for this id points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_our, "field 'out_tv' and method 'onClickListener'");
    // Checks that the view found is a TextView before the fragment field takes it; a different
    // class in the layout fails here rather than later in the fragment.
    target.out_tv = Utils.castView(view, R.id.tv_our, "field 'out_tv'", TextView.class);
    outView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method with the clicked view, so the fragment
        // must tell the views apart by the view it receives.
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'invite_tv' and method 'onClickListener'");
    target.invite_tv = Utils.castView(view, R.id.tv_invite, "field 'invite_tv'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'save_tv' and method 'onClickListener'");
    target.save_tv = Utils.castView(view, R.id.tv_save, "field 'save_tv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "field 'mall_tv' and method 'onClickListener'");
    target.mall_tv = Utils.castView(view, R.id.tv_mall, "field 'mall_tv'", TextView.class);
    mallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Display and container views between the clickable ones are bound without listeners.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.gg_ll = Utils.findRequiredViewAsType(source, R.id.gg_ll, "field 'gg_ll'", LinearLayout.class);
    // The close control is an ImageView, so the cast uses that class instead of TextView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'close_iv' and method 'onClickListener'");
    target.close_iv = Utils.castView(view, R.id.iv_close, "field 'close_iv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_trend, "field 'gold_trend_tv' and method 'onClickListener'");
    target.gold_trend_tv = Utils.castView(view, R.id.gold_trend, "field 'gold_trend_tv'", TextView.class);
    goldTrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_more, "field 'hot_more_tv' and method 'onClickListener'");
    target.hot_more_tv = Utils.castView(view, R.id.hot_more, "field 'hot_more_tv'", TextView.class);
    hotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy_tv' and method 'onClickListener'");
    target.now_buy_tv = Utils.castView(view, R.id.now_buy, "field 'now_buy_tv'", TextView.class);
    nowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The layout must hold a LinearLayout or a subclass under this id, or castView fails even
    // though the view is only used for clicks here.
    view = Utils.findRequiredView(source, R.id.buy_gold_rl, "field 'buy_gold_rl' and method 'onClickListener'");
    target.buy_gold_rl = Utils.castView(view, R.id.buy_gold_rl, "field 'buy_gold_rl'", LinearLayout.class);
    buyGoldRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regular_ll, "field 'regular_ll' and method 'onClickListener'");
    target.regular_ll = Utils.castView(view, R.id.regular_ll, "field 'regular_ll'", LinearLayout.class);
    regularLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regular_l, "field 'regular_l' and method 'onClickListener'");
    target.regular_l = Utils.castView(view, R.id.regular_l, "field 'regular_l'", LinearLayout.class);
    regularLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Same pattern as the other clickable layouts: the fragment field, the stored reference and
    // the listener all point at one view.
    view = Utils.findRequiredView(source, R.id.zt_ll, "field 'zt_ll' and method 'onClickListener'");
    target.zt_ll = Utils.castView(view, R.id.zt_ll, "field 'zt_ll'", LinearLayout.class);
    ztLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_ll, "field 'product_ll' and method 'onClickListener'");
    target.product_ll = Utils.castView(view, R.id.product_ll, "field 'product_ll'", LinearLayout.class);
    productLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_gold, "field 'buy_gold_tv' and method 'onClickListener'");
    target.buy_gold_tv = Utils.castView(view, R.id.buy_gold, "field 'buy_gold_tv'", TextView.class);
    buyGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarant, "field 'guarant_tv' and method 'onClickListener'");
    target.guarant_tv = Utils.castView(view, R.id.guarant, "field 'guarant_tv'", TextView.class);
    guarantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Display-only views, so no reference is kept for unbind beyond the fragment field.
    target.market_tv = Utils.findRequiredViewAsType(source, R.id.market, "field 'market_tv'", TextView.class);
    target.new_annualRate_tv = Utils.findRequiredViewAsType(source, R.id.new_annualRate, "field 'new_annualRate_tv'", TextView.class);
    // The refresh control is an ImageView; its clicks go to the shared handler like the text
    // views'.
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'refresh_iv' and method 'onClickListener'");
    target.refresh_iv = Utils.castView(view, R.id.refresh_iv, "field 'refresh_iv'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // A run of display-only text views; each id must exist and be a TextView, or the constructor
    // throws at that line.
    target.current_gold_tv = Utils.findRequiredViewAsType(source, R.id.current_gold_tv, "field 'current_gold_tv'", TextView.class);
    target.new_price_tv = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'new_price_tv'", TextView.class);
    target.new_day_tv = Utils.findRequiredViewAsType(source, R.id.new_day_tv, "field 'new_day_tv'", TextView.class);
    target.term_day_tv = Utils.findRequiredViewAsType(source, R.id.term_day_tv, "field 'term_day_tv'", TextView.class);
    target.term_annualRate_tv = Utils.findRequiredViewAsType(source, R.id.term_annualRate_tv, "field 'term_annualRate_tv'", TextView.class);
    target.term_des_tv = Utils.findRequiredViewAsType(source, R.id.term_des_tv, "field 'term_des_tv'", TextView.class);
    target.term_name_tv = Utils.findRequiredViewAsType(source, R.id.term_name_tv, "field 'term_name_tv'", TextView.class);
    target.ud_day_tv = Utils.findRequiredViewAsType(source, R.id.ud_day_tv, "field 'ud_day_tv'", TextView.class);
    target.ud_annualrate_tv = Utils.findRequiredViewAsType(source, R.id.ud_annualrate_tv, "field 'ud_annualrate_tv'", TextView.class);
    target.ud_des_tv = Utils.findRequiredViewAsType(source, R.id.ud_des_tv, "field 'ud_des_tv'", TextView.class);
    target.ud_name_tv = Utils.findRequiredViewAsType(source, R.id.ud_name_tv, "field 'ud_name_tv'", TextView.class);
    target.product_dec_tv = Utils.findRequiredViewAsType(source, R.id.product_dec_tv, "field 'product_dec_tv'", TextView.class);
    target.product_title_tv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'product_title_tv'", TextView.class);
    target.insurance_tv = Utils.findRequiredViewAsType(source, R.id.insurance_tv, "field 'insurance_tv'", TextView.class);
    target.has_buy_count_tv = Utils.findRequiredViewAsType(source, R.id.has_buy_count_tv, "field 'has_buy_count_tv'", TextView.class);
    // The last clickable view; its reference in lookView is the final one detached in unbind.
    view = Utils.findRequiredView(source, R.id.look_tv, "field 'look_tv' and method 'onClickListener'");
    target.look_tv = Utils.castView(view, R.id.look_tv, "field 'look_tv'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Fields are bound as they stand in the layout ids; the remaining views here take no listener.
    target.no_noitce = Utils.findRequiredViewAsType(source, R.id.no_noitce, "field 'no_noitce'", TextView.class);
    target.main_new_ll = Utils.findRequiredViewAsType(source, R.id.main_new_ll, "field 'main_new_ll'", LinearLayout.class);
    target.ud_ll = Utils.findRequiredViewAsType(source, R.id.ud_ll, "field 'ud_ll'", LinearLayout.class);
  }

  /**
   * Clears in two phases: first the fragment's fields, then the listeners, which are reached
   * through this object's own references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainsFragment target = this.target;
    // A second call, or a call after the target was cleared, fails fast instead of touching views
    // that are no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure in the steps below still leaves this
    // object marked as unbound.
    this.target = null;

    // Dropping the fragment's references lets the views be reclaimed after the fragment's view is
    // gone; any later fragment code reading these fields will see null.
    target.bannerView = null;
    target.advert_asv = null;
    target.out_tv = null;
    target.invite_tv = null;
    target.save_tv = null;
    target.mall_tv = null;
    target.scrollView = null;
    target.gg_ll = null;
    target.close_iv = null;
    target.gold_trend_tv = null;
    target.hot_more_tv = null;
    target.now_buy_tv = null;
    target.buy_gold_rl = null;
    target.regular_ll = null;
    target.regular_l = null;
    target.zt_ll = null;
    target.product_ll = null;
    target.buy_gold_tv = null;
    target.guarant_tv = null;
    target.market_tv = null;
    target.new_annualRate_tv = null;
    target.refresh_iv = null;
    target.current_gold_tv = null;
    target.new_price_tv = null;
    target.new_day_tv = null;
    target.term_day_tv = null;
    target.term_annualRate_tv = null;
    target.term_des_tv = null;
    target.term_name_tv = null;
    target.ud_day_tv = null;
    target.ud_annualrate_tv = null;
    target.ud_des_tv = null;
    target.ud_name_tv = null;
    target.product_dec_tv = null;
    target.product_title_tv = null;
    target.insurance_tv = null;
    target.has_buy_count_tv = null;
    target.look_tv = null;
    target.no_noitce = null;
    target.main_new_ll = null;
    target.ud_ll = null;

    // Removing each listener stops late clicks from reaching a fragment whose fields are now null;
    // these references are non-null here because the constructor set all of them before it
    // returned.
    outView.setOnClickListener(null);
    outView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    mallView.setOnClickListener(null);
    mallView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goldTrendView.setOnClickListener(null);
    goldTrendView = null;
    hotMoreView.setOnClickListener(null);
    hotMoreView = null;
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
    buyGoldRlView.setOnClickListener(null);
    buyGoldRlView = null;
    regularLlView.setOnClickListener(null);
    regularLlView = null;
    regularLView.setOnClickListener(null);
    regularLView = null;
    ztLlView.setOnClickListener(null);
    ztLlView = null;
    productLlView.setOnClickListener(null);
    productLlView = null;
    buyGoldView.setOnClickListener(null);
    buyGoldView = null;
    guarantView.setOnClickListener(null);
    guarantView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    // Last of the seventeen listener removals; after this the object holds no views and cannot be
    // used again.
    lookView.setOnClickListener(null);
    lookView = null;
  }
}

/*
 * Lets the user view or add a bank card and unbind one. Which of the two card layouts shows
 * depends on the cached "bankcardBind" property, which is read again in each onResume and set to
 * "0" after a successful unbind. A password dialog feeds unbind, which sends the unbind request,
 * and onApiStart and onApiSuccess show and hide the wait dialog around it. Two fragments sit in a
 * ViewPager, and listeners keep the pager and the two-item tab indicator in sync in both
 * directions.
 */
package com.zenmeto.egold.v133;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.customview.SecureTipsBgDrawable;
import com.zenmeto.egold.customview.TwoItemsTabIndicator;
import com.zenmeto.egold.listener.OnWhichItemSelectedListener;
import com.zenmeto.egold.ui.person.BuildingBankcardActivity;
import com.zenmeto.egold.ui.person.RealNameAuthActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.PwdDialog;
import com.zenmeto.egold.widget.TopBarView;

import java.util.ArrayList;

public class MyBankCardActivity extends BaseActivity implements PwdDialog.DialogPwdInterface{
	@BindView(R.id.bank_card_topbar)
	TopBarView topbar;
	@BindView(R.id.bank_card_tv_secure_explain)
	TextView save_tv;
	@BindView(R.id.bank_card_bank_ll)
	LinearLayout bank_ll;

	@BindView(R.id.header_layout)
	RelativeLayout mHeaderLayout;
	private PwdDialog pwdDialog;


	@BindView(R.id.btn_add_bank_card)
	TextView btnAddBankCard;

	@BindView(R.id.no_bound_card_layout)
	LinearLayout  mNoCardLayout;

	@BindView(R.id.has_bound_card_layout)
	FrameLayout mCardLayout;

	/**
	 * Every API call from this screen shows the wait dialog; onApiSuccess hides it again.
	 */
	@Override
	public void onApiStart(String tag) {
		super.onApiStart(tag);
		showWaitDialog();
	}

	/**
	 * A successful unbind closes the password dialog, sets the cached flag that onResume reads,
	 * and switches to the no-card layout. Failed results of any tag go to the shared error
	 * handler.
	 */
	@Override
	public void onApiSuccess(Result entity, String tag) {
		super.onApiSuccess(entity, tag);
		hideWaitDialog();
		if(entity.isOK()){
			if ("unbindBankcardPwd".equals(tag)){
				if (pwdDialog != null && pwdDialog.isShowing()) {
					pwdDialog.dismiss();
				}
				// The cached flag changes here, and the card and no-card layouts switch
				// immediately.
				ac.setProperty("bankcardBind", "0");
				mCardLayout.setVisibility(View.GONE);
				mNoCardLayout.setVisibility(View.VISIBLE);
				Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show();
			}
		}else{
			ac.handleErrorCode(_activity, entity.code, entity.msg);
		}


	}

	/**
	 * The real-name check comes first. With "realNameValid" equal to "0" the user goes to
	 * real-name auth, otherwise to card binding, and this screen finishes in both cases.
	 */
	@OnClick(R.id.btn_add_bank_card)
	public void onClick(View view) {
		if (view == btnAddBankCard) {
			if (ac.getProperty("realNameValid").equals("0")){
				UIHelper.jump(_activity, RealNameAuthActivity.class);
				finish();
			}else {
				UIHelper.jump(_activity, BuildingBankcardActivity.class);
				finish();
			}
		}
	}

	@BindView(R.id.pay_channel_indicator)
	TwoItemsTabIndicator indicator;

	private int selectedTab=1;

	@BindView(R.id.yibao_pay_channel_viewpager)
	ViewPager viewPager;


	private Fragment yiBaoFragment;
	private Fragment rongBaoFragment;
	private FragmentManager fragmentManager = getSupportFragmentManager();
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	/**
	 * Keeps the tab indicator in step with swipes: it follows the scroll offset while dragging and
	 * recolors the tab text when a page is selected.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// A zero offset means the page sits exactly in place, so the indicator has nothing to
			// move.
			if (positionOffset != 0)
				indicator.scroll(positionOffset);
		}

		@Override
		public void onPageSelected(int position) {
			indicator.setTextColor(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	/**
	 * Reads the fragments list on each call, so the list must be filled before setAdapter runs in
	 * onCreate.
	 */
	private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
		@Override public int getCount() { return fragments.size(); }

		@Override public Fragment getItem(int position) { return fragments.get(position); }
	};
	/**
	 * Maps the indicator's item numbers 1 and 2 to pager pages 0 and 1. Any other number is
	 * ignored.
	 */
	private OnWhichItemSelectedListener tabSelectedListener = new OnWhichItemSelectedListener() {
		@Override
		public void onSwitch(int which) {
			switch(which) {
				case 1:
					viewPager.setCurrentItem(0);
					break;
				case 2:
					viewPager.setCurrentItem(1);
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mybank_card);
		ButterKnife.bind(this);
		topbar.recovery().setTitle("我的银行卡")
				.setTitleColor(R.color.c_58596e)
				.setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
		// The tip text comes from the cached "myBankSecureTip" property.
		save_tv.setText(ac.getProperty("myBankSecureTip"));
		SecureTipsBgDrawable bgDrawable  = new SecureTipsBgDrawable();
		mHeaderLayout.setBackground(bgDrawable);

		// A single dialog is reused. Its listener is this activity, which receives the entered
		// password in unbind.
		pwdDialog = new PwdDialog(this);
		pwdDialog.setClicklistener(this);

		yiBaoFragment = new YiBaoBCFragment();
		rongBaoFragment = new RongBaoBCFragment();
		// The add order fixes the pages: YiBaoBCFragment is page 0 and RongBaoBCFragment is page
		// 1, matching tab items 1 and 2.
		fragments.add(yiBaoFragment);
		fragments.add(rongBaoFragment);

		indicator.setWhichItemSelectedListener(tabSelectedListener);

		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(pageChangeListener);
	}
	/**
	 * Rechecks the flag on every return to this screen, so a card bound or unbound elsewhere shows
	 * the matching layout.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (ac.getProperty("bankcardBind").equals("0")){
			mCardLayout.setVisibility(View.GONE);
			mNoCardLayout.setVisibility(View.VISIBLE);

		}else {
			mCardLayout.setVisibility(View.VISIBLE);
			mNoCardLayout.setVisibility(View.GONE);

		}
	}

	/**
	 * An empty password shows a prompt and sends nothing. Otherwise it calls unbindBankcardPwd
	 * with this activity as the callback target.
	 */
	@Override
	public void unbind(String pwdStr) {
		if(TextUtils.isEmpty(pwdStr)) {
			Toast.makeText(this, "请输入解绑密码",Toast.LENGTH_SHORT).show();
		} else {
			ac.api.unbindBankcardPwd(this,pwdStr);
		}
	}
}

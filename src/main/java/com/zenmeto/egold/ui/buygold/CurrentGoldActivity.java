/*
 * Shows a current-gold product's details and its purchase record in two tabs, and starts a buy
 * flow for either a rising or a falling gold price. onCreate reads the launch bundle. When type is
 * "id", it requests the product by id and showProductInfo runs from onApiSuccess; otherwise it
 * uses the serialized product at once. showProductInfo fills the rate texts, builds both tab
 * fragments and shows the detail tab through switchFragment, which tracks the visible fragment in
 * mFragment. Both buy buttons require a logged-in user with a bound bank card before
 * CurrentGoldConfirmActivity opens.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.ProductDetailBean;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.socks.library.KLog;

import java.text.DecimalFormat;

/**
 * 黄金银行-活期交易详情
 */

public class CurrentGoldActivity extends BaseActivity {
	@BindView(R.id.now_buy)
	TextView now_buy_tv;
	@BindView(R.id.income_tv)
	TextView income_tv;
	@BindView(R.id.tv1)
	TextView tv1;
	@BindView(R.id.tv2)
	TextView tv2;
	@BindView(R.id.time_price_tv)
	TextView time_price_tv;
	@BindView(R.id.currentYearPriceRisePercent_tv)
	TextView currentYearPriceRisePercent_tv;
	@BindView(R.id.scrollView)
	ScrollView scrollView;
	private ImageView  backIv;
	private  TextView  titleTv;
	private View viewOne, viewTwo;
	private ProductDetailFragment productDetailFragment;//详情
	private BuyRecordFragment buyRecordFragment;// 交易记录
	/**
	 * Currently visible fragment; switchFragment compares against it and replaces it, and
	 * showProductInfo seeds it with an empty placeholder.
	 */
	public Fragment mFragment;
	private String type, productId;
	private FinancialProductDto product;
	/**
	 * Passed on to the confirm screen; defaults to "app" when the launch bundle lacks it.
	 */
	private String flowEntrance;

	private void fetchProductDetail() {
		ac.api.productDetail(this,productId);
	}

	/**
	 * Position 0 highlights the detail tab's label and underline, and 1 highlights the record
	 * tab's. Position 2 resets both labels to a neutral color on white and leaves the underlines
	 * as they are.
	 */
	private void selectTab(int position) {
		if (position == 0) {
			tv1.setTextColor(getResources().getColor(R.color.c_FD8F07));
			tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
			viewOne.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
			viewTwo.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));

		} else if (position == 1) {
			tv2.setTextColor(getResources().getColor(R.color.c_FD8F07));
			tv1.setTextColor(getResources().getColor(R.color.c_5D5E72));
			viewTwo.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
			viewOne.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
		}else if(position ==2){
			tv2.setTextColor(getResources().getColor(R.color.cl33));
			tv2.setBackgroundResource(R.color.white);
			tv1.setTextColor(getResources().getColor(R.color.cl33));
			tv1.setBackgroundResource(R.color.white);
		}
	}

	private void showProductInfo() {
		time_price_tv.setText(product.getAnnualRate() + "");
		//金价涨幅
		double risePersent = Double.parseDouble(product.getCurrentYearPriceRisePercent());
		// Both values arrive as strings and must parse as numbers, or parseDouble throws. For
		// example, a rise of 12.5 and a rate of 3 give an equivalent yield shown as 15.5, because
		// the default DecimalFormat keeps up to three decimals and groups thousands.
		double annualRate = Double.parseDouble(product.getAnnualRate());
		DecimalFormat df = new DecimalFormat();
		currentYearPriceRisePercent_tv.setText("*近一年金价已长涨" + product.getCurrentYearPriceRisePercent() + "%，相当于年化收益" + df.format(risePersent + annualRate) + "%");
		productDetailFragment = new ProductDetailFragment();
		buyRecordFragment = new BuyRecordFragment();
		if (!TextUtils.isEmpty(product.getId())) {
			Bundle bundle = new Bundle();
			buyRecordFragment.setArguments(bundle);
			// Writing after setArguments works because getArguments returns that same bundle; with
			// an empty id the record fragment gets no arguments.
			buyRecordFragment.getArguments().putString("id", product.getId());
		}
		// Placeholder so the first switchFragment call has a "from" fragment and treats the detail
		// fragment as a change.
		mFragment = new Fragment();
		switchFragment(mFragment, productDetailFragment);
		tv1.setTextColor(getResources().getColor(R.color.c_FD8F07));
		tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
		productDetailFragment.setDatas(product.getPropertyDtoList());
	}

	@OnClick({R.id.now_buy, R.id.income_tv, R.id.tv1, R.id.tv2})
	public void clickListener(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.tv1:
			selectTab(0);
			switchFragment(mFragment, productDetailFragment);
			break;
		case R.id.tv2:
			selectTab(1);
			switchFragment(mFragment, buyRecordFragment);
			break;
		case R.id.now_buy:
			// A user who is not logged in goes to login. A bankcardBind of "0" opens card binding,
			// returns RESULT_OK (-1) and closes this screen. Otherwise the product goes to the
			// confirm screen with estimateFall "false".
			if (!ac.isAccess()) {
				UIHelper.jump(_activity, LoginRegisterActivity.class);
			} else {

				KLog.a("是否绑卡=" + ac.getProperty("bankcardBind"));
				if (ac.getProperty("bankcardBind").equals("0")) {
					UIHelper.jump(_activity, MyBankCardActivity.class);
					setResult(-1);
					finish();
				} else {
					bundle.putSerializable("product", product);
					bundle.putString("fromType", "1");
					bundle.putString("annumString", "金价涨幅");

					bundle.putString("estimateFall", "false");
					bundle.putString("flowEntrance", flowEntrance);
					UIHelper.jump(_activity, CurrentGoldConfirmActivity.class, bundle);
				}
			}
			break;
		case R.id.income_tv:
			// Same flow as the buy button, except the confirm screen gets estimateFall "true" and
			// the fall label.
			if (!ac.isAccess()) {
				UIHelper.jump(_activity, LoginRegisterActivity.class);
			} else {
				KLog.a("是否绑卡=" + ac.getProperty("bankcardBind"));
				if (ac.getProperty("bankcardBind").equals("0")) {
					UIHelper.jump(_activity, MyBankCardActivity.class);
					setResult(-1);
					finish();
				} else {
					bundle.putSerializable("product", product);
					bundle.putString("fromType", "1");
					bundle.putString("annumString", "金价跌幅");
					bundle.putString("estimateFall", "true");
					bundle.putString("flowEntrance", flowEntrance);
					UIHelper.jump(_activity, CurrentGoldConfirmActivity.class, bundle);
				}
			}
			break;
		default:
			break;
		}
	}


	
	/*
     * net
     */
	@Override
	public void onApiFailure(Throwable caught, int errorNo, String strMsg, String method) {
		super.onApiFailure(caught, errorNo, strMsg, method);
		hideWaitDialog();
		// Any request failure closes the screen, since there is no product to show.
		finish();
	}

	@Override
	public void onApiSuccess(final Result result, String method) {
		super.onApiSuccess(result, method);
		hideWaitDialog();
		
		if (result.isOK()) {
			// The result is cast without checking method, relying on productDetail being the only
			// request this activity issues.
			product = ((ProductDetailBean) result).getData();
			showProductInfo();
		} else {
				ac.handleErrorCode(_activity, result.code, result.msg);
				finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_current_gold);
		ButterKnife.bind(this);
		backIv = (ImageView)findViewById(R.id.back_tv);
		titleTv = (TextView)findViewById(R.id.title_tv);
		viewOne = findViewById(R.id.view_one);
		viewTwo = findViewById(R.id.view_two);
		type = _Bundle.getString("type");
		productId = _Bundle.getString("id");
		flowEntrance = _Bundle.getString("flowEntrance", "app");
		product = (FinancialProductDto) _Bundle.getSerializable("product");
		titleTv.setText("活期金");
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//使页面滚动置顶
		scrollView.smoothScrollTo(0, 20);
		KLog.a("产品id=="+productId);
		// Any other type, including none, needs a product in the bundle, because showProductInfo
		// reads it immediately.
		if ("id".equals(type)) {
			fetchProductDetail();
		} else {
			showProductInfo();
		}

	}

	public void switchFragment(Fragment from, Fragment to) {
		FragmentTransaction transaction = fm.beginTransaction();
		// Switching to the fragment already shown does nothing. A fragment is added to fl_content
		// the first time and only hidden or shown after that, so both tabs keep their views.
		// commitAllowingStateLoss lets the switch go through even after the activity state has
		// been saved.
		if (mFragment != to) {
			mFragment = to;
			if (!to.isAdded()) {
				transaction.hide(from);
				transaction.add(R.id.fl_content, mFragment).commitAllowingStateLoss();
			} else {
				transaction.hide(from);
				transaction.show(mFragment).commitAllowingStateLoss();
			}
		}
	}
}

/*
 * Displays a bank card's logo, name and last four digits, and lets the user start unbinding it.
 * onCreateView binds the views, installs a pull-to-refresh header whose refresh repeats the
 * myBankcard request, prepares a password dialog and issues the first request with this fragment
 * as receiver. The outcomes arrive in onApiStart, onApiSuccess and onApiFailure. onApiSuccess
 * branches on the tag, fills the card views and records bindStatus, which decides the screen the
 * unbind button opens. The refreshing flag is shared between the pull listener and these callbacks
 * and keeps the wait dialog hidden during pull refreshes.
 */
package com.zenmeto.egold.v133;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.ui.person.UnBuildBankFinishActivity;
import com.zenmeto.egold.ui.person.UnbuildBankUploadActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.widget.PwdDialog;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

public class YiBaoBCFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.yibao_iv_bank_card_logo)
    ImageView ivBankLogo;
    @BindView(R.id.yibao_tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.yibao_tv_bank_card_number)
    TextView tvCardNumber;
    @BindView(R.id.yibao_tv_unbind)
    TextView btnUnbindCard;
    @BindView(R.id.yibao_tv_warm_tips_title)
    TextView tvWarmTipsTitle;
    @BindView(R.id.yibao_tv_warm_tips_detail)
    TextView tvWarmTipsDetail;
    /**
     * Created in onCreateView with pwdInterface as its listener, and dismissed once an
     * unbindBankcardPwd request succeeds.
     */
    private PwdDialog pwdDialog;
    /**
     * A format string from resources, filled with the last four characters of the card number.
     */
    private String cardNumberFormat;
    @BindView(R.id.yibao_bank_card_list_layout)
    ConstraintLayout bank_card_layout;
    @BindView(R.id.yibao_refresh_view)
    CoolRefreshView mRefreshView;
    /**
     * Set by the pull listener and cleared by onApiSuccess and onApiFailure; onApiStart reads it
     * to skip the wait dialog.
     */
    private boolean refreshing;
    /**
     * Holds the bind status from the last myBankcard response, as 0, 1 or 3 for any other value.
     * It starts at 1, so a click before the first response opens the upload screen.
     */
    private int bindStatus = 1;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yibao_bc_layout,null);
        unbinder = ButterKnife.bind(this,view);
        // Loaded before any request is issued below, so it is set by the time a response is
        // formatted.
        cardNumberFormat = getResources().getString(R.string.yibao_card_number_text);

        mRefreshView.setPullHeader(new RefreshHeadVeiw());
        // A pull sets refreshing before requesting, so onApiStart leaves the wait dialog hidden
        // and the refresh view's own indicator shows progress instead.
        mRefreshView.addOnPullListener(new SimpleOnPullListener(){
            @Override
            public void onRefreshing(CoolRefreshView view) {
                refreshing = true;
                ac.api.myBankcard(YiBaoBCFragment.this);
            }
        });

        pwdDialog = new PwdDialog(getActivity());
        pwdDialog.setClicklistener(pwdInterface);

        // The initial load runs with refreshing false, so onApiStart shows the wait dialog for it.
        ac.api.myBankcard(this);

        return view;
    }

    /**
     * The dialog calls this with the entered password. An empty or null password only shows a
     * prompt toast; any other value is sent as the unbind request, whose success is handled under
     * the "unbindBankcardPwd" tag.
     */
    private PwdDialog.DialogPwdInterface pwdInterface = new PwdDialog.DialogPwdInterface() {
        @Override
        public void unbind(String pwd) {
            if (TextUtils.isEmpty(pwd)){
                Toast.makeText(getActivity(), "请输入解绑密码", Toast.LENGTH_SHORT).show();
            }else{
                ac.api.unbindBankcardPwd(YiBaoBCFragment.this,pwd);
            }
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field and the click listener, and the fields stay null
        // until onCreateView binds a fresh view.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    @OnClick(R.id.yibao_tv_unbind)
    public void onUnBindClick(View view){
        // The binding attaches this handler only to btnUnbindCard, and the check keeps it from
        // acting for any other view passed in.
        if (view == btnUnbindCard){
            // Status 0 opens the finish screen; status 1 and any other status (stored as 3) both
            // open the upload screen.
            if(bindStatus == 0){
                UIHelper.jump(_activity, UnBuildBankFinishActivity.class);

            }else if(bindStatus == 1){
                UIHelper.jump(_activity, UnbuildBankUploadActivity.class);

            }else{
                UIHelper.jump(_activity, UnbuildBankUploadActivity.class);

            }
        }
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        // Every success clears both progress indicators and the refreshing flag before the result
        // is examined, whatever the tag.
        hideWaitDialog();
        mRefreshView.setRefreshing(false);
        refreshing = false;
        // The error path runs only when isOK() is false and the code is also not "200"; a result
        // that passes either test is treated as a success below.
        if (!result.isOK()&&!result.code.equals("200")) {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }else{
            if ("myBankcard".equals(tag)){
                // The cast relies on myBankcard results arriving as MyBankcardBean, and a null
                // data object leaves the views as they were.
                MyBankcardBean bankcardBean = (MyBankcardBean) result;
                if (bankcardBean.getData() != null){
                    ac.setImage(ivBankLogo,bankcardBean.getData().getBankLogoImg());
                    tvBankName.setText(bankcardBean.getData().getBankName());

                    String cardNumber = bankcardBean.getData().getBankCard();
                    // Keeps the last four characters, for example "12345678" gives "5678", which
                    // then fills the format string.
                    String number = cardNumber.substring(cardNumber.length()-4,cardNumber.length());
                    tvCardNumber.setText(String.format(cardNumberFormat,number));

                    // Putting the literal first also handles a null status, which falls to the
                    // final branch and becomes 3.
                    if ("0".equals(bankcardBean.getData().getBindStatus())){
                        bindStatus = 0;
                        btnUnbindCard.setText("解绑审核中");
                    }else if("1".equals(bankcardBean.getData().getBindStatus())){
                        bindStatus = 1;
                        btnUnbindCard.setText("解绑此卡");
                    }else{
                        bindStatus = 3;
                        btnUnbindCard.setText("解绑此卡");
                    }
                }
            }

            // This check is separate from the one above, so each tag is handled on its own.
            if ("unbindBankcardPwd".equals(tag)){
                if (pwdDialog != null && pwdDialog.isShowing()){
                    pwdDialog.dismiss();
                }
                // Records the property as "0" and hides the card section without requesting the
                // card again.
                ac.setProperty("bankcardBind","0");
                bank_card_layout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "解绑成功", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Pull refreshes already show the header's indicator, so the wait dialog appears only for
        // other requests.
        if (!refreshing)
            showWaitDialog();
    }


    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        // Stops the pull animation and clears the flag, so the next request that is not a pull
        // shows the wait dialog again.
        mRefreshView.setRefreshing(false);
        refreshing = false;
    }


}

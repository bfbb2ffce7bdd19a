/*
 * Shows the password settings screen. Two rows open the change-password screen and
 * ChangeJyActivity. A switch icon starts either pattern creation or pattern verification,
 * depending on the stored "lockstatus" flag. The flag is read in onCreate and again on every
 * onResume, so the icon and the next tap follow whatever value is stored when the screen comes
 * back to the front.
 */
package com.zenmeto.egold.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.patternlock.CreatePatternLockActivity;
import com.zenmeto.egold.activity.patternlock.VerifyPatternActivity;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class PwdManagerActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.jy_ll)
    LinearLayout jy_ll;
    @BindView(R.id.pwd_ll)
    LinearLayout pwd_ll;
    @BindView(R.id.set_gesture_layout)
    LinearLayout gestureLayout;
    @BindView(R.id.iv_switch_gesture_lock)
    ImageView mSwitchButton;

    /**
     * ButterKnife routes taps on the three listed rows here, and the view id picks the screen to
     * open.
     */
    @OnClick({R.id.pwd_ll, R.id.jy_ll, R.id.set_gesture_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.pwd_ll:
                UIHelper.jump(_activity, ChangePwdActivity.class);
                break;
            case R.id.jy_ll:
                UIHelper.jump(_activity, ChangeJyActivity.class);
                break;
        }
    }

    /**
     * Cached copy of the "lockstatus" flag; it decides which pattern screen the switch icon opens.
     */
    private boolean lockEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwdmanager);
        ButterKnife.bind(this);

        topbar.recovery().setTitle("密码管理").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        lockEnabled = AppContext.getInstance().getBoolean("lockstatus");
        mSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the lock off, a tap goes to pattern creation; with it on, a tap goes to
                // pattern verification.
                if (!lockEnabled) {
                    Intent intent = new Intent(PwdManagerActivity.this,
                            CreatePatternLockActivity.class);
                    startActivity(intent);

                } else {
                    //关闭手势
                    Intent intent = new Intent(PwdManagerActivity.this,
                            VerifyPatternActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // finish() only schedules the close, so the icon update below still runs on this resume.
        if (!ac.isAccess()) {
            finish();
        }

        // Read again here because returning from the pattern screens started above brings this
        // activity back through onResume.
        lockEnabled = AppContext.getInstance().getBoolean("lockstatus");
        if (!lockEnabled) {
            mSwitchButton.setImageResource(R.drawable.gesture_lock_off);
        } else {
            mSwitchButton.setImageResource(R.drawable.gesture_lock_on);
        }
    }

}

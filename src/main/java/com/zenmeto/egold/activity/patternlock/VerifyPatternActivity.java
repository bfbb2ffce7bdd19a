/*
 * Checks the user's saved gesture before turning the lock off. onCreate wires the views and reads
 * the "patternlock" hash into two fields. onCompleted hashes each drawing of four or more dots: a
 * match with storedPatternHash clears the lock flag and the saved hash and then finishes. A miss
 * is checked again against backupPatternHash and counts down `remainingAttempts`; at zero it
 * clears the user info, posts ClearPatternEvent and opens the login page.
 */
package com.zenmeto.egold.activity.patternlock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.event.ClearPatternEvent;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.gartevik.patternguesturelock.PatternDot;
import com.gartevik.patternguesturelock.PatternListener;
import com.gartevik.patternguesturelock.PatternPreview;
import com.gartevik.patternguesturelock.PatternUtil;
import com.gartevik.patternguesturelock.PatternView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势密码验证
 */

public class VerifyPatternActivity extends BaseActivity {

    /**
     * Created in the constructor, so it uses the looper of the thread that builds the activity; it
     * only posts tip updates.
     */
    private Handler handler;

    private TextView tvPatternTips;
    private PatternPreview patternPreview;
    private PatternView patternView;
    private TopBarView topBar;

    /**
     * Five wrong drawings are allowed: misses show 4, 3, 2 and 1, and the fifth miss logs the user
     * out.
     */
    private int remainingAttempts = 5;

    /**
     * Both hashes are read from the same "patternlock" key in onCreate; attemptsErrorFormat takes
     * the remaining count.
     */
    private String storedPatternHash, attemptsErrorFormat, backupPatternHash;

    public VerifyPatternActivity() {
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_pattern);

        // These ids all carry the verify_pattern_ prefix in this layout.
        topBar = (TopBarView) findViewById(R.id.verify_pattern_topbar);
        topBar
                .recovery()
                .setTitle("验证手势密码", getResources().getColor(R.color.pattern_lock_title_color))
                .setLeftText("取消", UIHelper.finish(_activity), getResources().getColor(R.color.c_FD8F07));

        patternPreview = (PatternPreview) findViewById(R.id.verify_pattern_preView);
        tvPatternTips = (TextView) findViewById(R.id.verify_pattern_tv_pattern_tips);
        patternView = (PatternView) findViewById(R.id.verify_pattern_patternView);
        patternView.addPatternListener(patternListener);
        // Cached once, so the check uses the value stored when the screen opened.
        storedPatternHash = AppContext.getInstance().getProperty("patternlock");
        attemptsErrorFormat = getResources().getString(R.string.pattern_lock_pwd_error_text);
        backupPatternHash = AppContext.getInstance().getProperty("patternlock");
    }

    private PatternListener patternListener = new PatternListener() {
        @Override
        public void onStarted() {

        }

        @Override
        public void onProgress(List<PatternDot> progressPattern, boolean[][]
                patternMatrix) {

        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onCompleted(List<PatternDot> pattern, boolean[][]
                patternMatrix) {
            // Drawings of fewer than four dots only show an error and do not count as an attempt.
            if (pattern == null || pattern.size() < 4) {
                // 绘制点数需大于4个点
                onError("手势密码绘制点数需大于4个点");
            } else {
                // 刻度盘旁边显示的手势密码
                patternPreview.setPattern(patternMatrix);
                String inputPatternHash = PatternUtil.getPatternHash(PatternUtil.patternToString(pattern));
                // If either hash is empty the drawing is ignored silently, with no count and no
                // message.
                if (!TextUtils.isEmpty(inputPatternHash) && !TextUtils.isEmpty(storedPatternHash)) {
                    // A match turns the lock off by storing lockstatus false and an empty hash,
                    // then closes.
                    if (inputPatternHash.equals(storedPatternHash)) {
                        // 校验通过，与原来保存的手势密码相同，关闭手势密码
                        AppContext.getInstance().setBoolean("lockstatus", false);
                        AppContext.getInstance().setProperty("patternlock", "");
                        Toast.makeText(_activity, "关闭成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // 校验失败
                        if (remainingAttempts > 0) {
                            // 当验证次数大于零时
                            String inputPatternHash1 = PatternUtil.getPatternHash(PatternUtil.patternToString(pattern));
                            if (!TextUtils.isEmpty(inputPatternHash1) && !TextUtils.isEmpty(backupPatternHash)) {
                                // A match here refreshes the boot time and closes without turning
                                // the lock off.
                                if (inputPatternHash1.equals(backupPatternHash)) {
                                    // 校验通过，与原来保存的手势密码相同
                                    //更新验证成功时间
                                    AppContext.getInstance().saveAppBootTime();
                                    VerifyPatternActivity.this.finish();
                                } else {
                                    // 校验失败
                                    remainingAttempts--;
                                    // For example, the first miss takes the count from 5 to 4 and
                                    // the tip shows the format filled with 4.
                                    final String info = String.format(attemptsErrorFormat, remainingAttempts);
                                    patternView.drawAgain();
                                    // The lockout runs directly rather than through the handler:
                                    // clear user info, notify subscribers, open login, finish.
                                    if (remainingAttempts == 0) {
                                        AppContext.getInstance().cleanUserInfo();
                                        EventBus.getDefault().post(new ClearPatternEvent());
                                        //跳转登入
                                        UIHelper.jump(_activity, LoginRegisterActivity.class);
                                        finish();
                                    } else {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 显示剩余次数提示
                                                tvPatternTips.setText(info);
                                                // 修改颜色为警告的红色
                                                tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_error_color));
                                                // 晃动警告字段，红色提醒
                                                PatternUtil.shock(tvPatternTips);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onError(String info) {
            // Null or empty info is ignored; otherwise the tip turns red and shakes, and no
            // attempt is counted.
            if (!TextUtils.isEmpty(info)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 显示错误提示
                        tvPatternTips.setText(info);
                        // 修改颜色为警告的红色
                        tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_error_color));
                        // 晃动警告字段，红色提醒
                        PatternUtil.shock(tvPatternTips);
                    }
                });
            }
        }
    };
}

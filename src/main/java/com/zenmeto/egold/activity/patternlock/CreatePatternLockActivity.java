/*
 * Creates a gesture-lock pattern by having the user draw it twice and saves its hash once both
 * drawings match. The listener's onCompleted reads the shared `step` field and reacts by state. A
 * first drawing (CREATE) stores `firstPatternHash`. A later drawing (CONFIRM, or REPEAT after a
 * mismatch) is hashed and compared with it. updateStep then persists the result, allows one
 * redraw, or restarts. Text changes and the final finish go through `handler`, so they run after
 * the listener callback returns.
 */
package com.zenmeto.egold.activity.patternlock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.gartevik.patternguesturelock.PatternDot;
import com.gartevik.patternguesturelock.PatternListener;
import com.gartevik.patternguesturelock.PatternPreview;
import com.gartevik.patternguesturelock.PatternUtil;
import com.gartevik.patternguesturelock.PatternView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 手势密码设置页面
 */
public class CreatePatternLockActivity extends BaseActivity {

    /**
     * Bound to the looper of the thread that builds the activity; every tip change and the delayed
     * finish are posted here, so they run on a later turn of that message loop.
     */
    private Handler handler = new Handler();
    private PatternPreview patternPreview;
    private PatternView patternView;

    private TopBarView topBar;
    private TextView tvPatternTips;

    /**
     * Hash of the first valid drawing, set inside the CREATE runnable; CONFIRM compares against it
     * and VALID persists it.
     */
    private String firstPatternHash;

    /**
     * State shared by onCompleted and updateStep; both read it and both advance it.
     */
    private int step = PatternStep.CREATE;

    /**
     * Mismatches allowed before a full restart: at 1, the first mismatch keeps the first pattern
     * and asks for the second again; the next mismatch resets to CREATE and restores 1.
     */
    private int retryCount = 1;

    /**
     * Fields of an annotation type are implicitly public static final, so these act as plain
     * string constants; SOURCE retention keeps nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PatternTips {
        // 请设置手势密码
        String FIRST_SET = "请设置手势密码";

        // 再次绘制手势密码
        String SECOND_SET = "请再次绘制手势密码";

        // 与首次绘制不一致，请重新绘制
        String SET_ERROR = "与首次绘制不一致，请重新绘制";

        // 成功设置手势密码
        String SUCCESS = "成功设置手势密码";

        // 手势密码绘制点数需大于4个点
        String NOT_ENOUGH = "手势密码绘制点数需大于4个点";
    }

    /**
     * Step codes switched on by onCompleted and updateStep; the annotation on updateStep's
     * parameter is documentation only, since it has SOURCE retention.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PatternStep {
        /**
         * Handled only by updateStep's INVALID branch, which clears the first hash and returns to
         * CREATE.
         */
        int INVALID = -1;
        // 首次输入绘制手势密码
        int CREATE = 1;
        // 再次输入绘制手势密码
        int REPEAT = 2;
        // 确认手势密码（即确认后两次绘制是否一致）
        int CONFIRM = 3;
        // 确认失败
        int CONFIRM_FAILED = 4;
        // 有效手势
        int VALID = 5;
    }

    /**
     * Attached to patternView in onCreate; only onCompleted and onError do anything.
     */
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
            // A drawing is rejected when it is null or has fewer than four dots, and step stays as
            // it was; for example 3 dots shows NOT_ENOUGH, while 4 dots is accepted.
            if (pattern == null || pattern.size() < 4) {
                // 绘制点数需大于4个点
                onError(PatternTips.NOT_ENOUGH);
            } else {
                switch (step) {
                    // Reached only after a first mismatch: it moves to CONFIRM, and because there
                    // is no break it falls into the CONFIRM comparison for this same drawing;
                    // updateStep(CONFIRM) matches no case there and does nothing.
                    case PatternStep.REPEAT:
                        step = PatternStep.CONFIRM;
                        updateStep(step);
                    case PatternStep.CONFIRM:
                        // 比较两次绘制手势的哈希是否一致
                        String secondString = PatternUtil.getPatternHash(PatternUtil.patternToString(pattern));
                        // Both hashes must be non-empty and equal; a missing first hash therefore
                        // yields CONFIRM_FAILED.
                        if (!TextUtils.isEmpty(secondString) && !TextUtils.isEmpty(firstPatternHash) && secondString.equals(firstPatternHash)) {
                            // 成功设置手势密码
                            step = PatternStep.VALID;
                        } else {
                            // 与首次绘制不一致，请重新绘制密码
                            step = PatternStep.CONFIRM_FAILED;
                        }
                        // VALID saves the pattern and closes the screen; CONFIRM_FAILED either
                        // asks for a redraw or restarts.
                        updateStep(step);

                        break;
                    // The preview updates immediately, but the hash, the step change and the tip
                    // are deferred to the posted runnable.
                    case PatternStep.CREATE:
                        // 刻度盘旁边显示的手势密码
                        patternPreview.setPattern(PatternUtil.getPatternString(patternMatrix));
                        // Step becomes REPEAT, then CONFIRM inside updateStep, only when this
                        // runs, so the next completed drawing is the one checked against
                        // firstPatternHash.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //修改提示
                                tvPatternTips.setText(PatternTips.SECOND_SET);
                                //第一次赋值手势密码
                                firstPatternHash = PatternUtil.getPatternHash(PatternUtil.patternToString(pattern));
                                //进入第二个手势
                                step = PatternStep.REPEAT;
                                //由repeat-->confirm
                                updateStep(step);
                            }
                        });


                        break;
                }

            }
        }

        @Override
        public void onError(String info) {
            // Null or empty info is ignored; the step is never changed here, so the user simply
            // draws again.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide the topbar, preView, patternView and tv_pattern_tips ids looked
        // up below.
        setContentView(R.layout.activity_create_pattern);
        topBar = (TopBarView) findViewById(R.id.topbar);
        // Cancel closes the screen through UIHelper.finish without saving anything.
        topBar
                .recovery()
                .setTitle("设置手势密码", getResources().getColor(R.color.pattern_lock_title_color))
                .setLeftText("取消", UIHelper.finish(_activity), getResources().getColor(R.color.c_FD8F07));
        patternPreview = (PatternPreview) findViewById(R.id.preView);
        patternView = (PatternView) findViewById(R.id.patternView);
        patternView.addPatternListener(patternListener);
        tvPatternTips = (TextView) findViewById(R.id.tv_pattern_tips);

        // "请设置手势密码
        tvPatternTips.setText(PatternTips.FIRST_SET);
        // 正常颜色
        tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_normal_color));
    }

    /**
     * 步骤
     *
     * @param step 当前步骤
     */
    @SuppressWarnings("all")
    private void updateStep(@PatternStep int step) {
        // Called with the new step and may overwrite this.step itself, so the caller's value is
        // only the input.
        switch (step) {
            // The preview and the grid are cleared at once; the success text and the toast are
            // posted.
            case PatternStep.VALID:
                //手势密码设置成功
                patternPreview.removePattern();
                //绘制消失
                patternView.drawAgain();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // "成功设置手势密码"
                        tvPatternTips.setText(PatternTips.SUCCESS);
                        // 正常颜色
                        tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_normal_color));
                        AppContext.showToast("手势密码设置成功");
                    }
                });

                // Success stores lockstatus true plus the hash under "patternlock", the key the
                // unlock and verify screens read; an empty hash stores lockstatus false instead.
                if (!TextUtils.isEmpty(firstPatternHash)) {
                    //保存手势密码开启
                    AppContext.getInstance().setBoolean("lockstatus", true);
                    AppContext.getInstance().setProperty("patternlock", firstPatternHash);
                } else {
                    AppContext.getInstance().setBoolean("lockstatus", false);
                }
                // Finishing 300 ms later lets the success tip show briefly.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
                break;
            case PatternStep.CONFIRM_FAILED:
                //重试
                if (retryCount == 0) {
                    //重新开始
                    retryCount = 1;
                    patternView.drawAgain();
                    patternPreview.removePattern();
                    //重新开始
                    this.step = PatternStep.CREATE;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // "请设置手势密码
                            tvPatternTips.setText(PatternTips.FIRST_SET);
                            //颜色恢复正常
                            tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_normal_color));
                        }
                    });

                } else {
                    patternView.drawAgain();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 修改警告语
                            tvPatternTips.setText(PatternTips.SET_ERROR);
                            // 修改颜色为警告的红色
                            tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_error_color));
                            // 晃动警告字段，红色提醒
                            PatternUtil.shock(tvPatternTips);
                        }
                    });
                    // The next drawing enters the REPEAT branch, which falls through to compare
                    // against the unchanged first hash.
                    this.step = PatternStep.REPEAT;
                    retryCount--; // 失败重试次数减1
                }
                break;
            // Entered from the CREATE runnable: it clears the grid, restores the normal tip color
            // and jumps straight to CONFIRM.
            case PatternStep.REPEAT:
                // 设置第二次开始绘制两次一致性
                patternView.drawAgain();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //再次补上手势
                        tvPatternTips.setText(PatternTips.SECOND_SET);
                        //颜色恢复正常
                        tvPatternTips.setTextColor(getResources().getColor(R.color.pattern_lock_normal_color));
                    }
                });
                this.step = PatternStep.CONFIRM; //step -> confirm
                break;

            case PatternStep.INVALID:
                //无效的
                firstPatternHash = null;
                // Clears the first hash and restarts at CREATE.
                this.step = PatternStep.CREATE;//-> create
                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the superclass teardown.
        handler = null;
    }
}

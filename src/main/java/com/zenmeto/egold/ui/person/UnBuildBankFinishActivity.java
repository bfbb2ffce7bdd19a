/*
 * Shows a success screen for submitted material. It inflates its layout, looks up the top bar and
 * the finish button by hand instead of through binding, and closes itself when either the back
 * icon or the finish button is pressed.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class UnBuildBankFinishActivity extends BaseActivity {

    private TopBarView topbar;
    private Button finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbuild_bank_finish);

        //bind
        topbar = (TopBarView) findViewById(R.id.topbar);
        // The lookup must use the layout id exactly as spelled, finsh_btn.
        finishButton = (Button) findViewById(R.id.finsh_btn);


        //返回
        topbar.recovery()
                .setTitle("提交资料成功")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller receives the default cancelled result.
                finish();
            }
        });
    }
}

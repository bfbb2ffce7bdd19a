/*
 * Displays fixed text about the gold deposit rules, with a titled top bar whose back button closes
 * the screen. It makes no requests and does no other processing.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class RulesActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.set_tv)
    TextView set_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        ButterKnife.bind(this);
        // The left button finishes the activity through UIHelper.finish.
        topbar.recovery()
                .setTitle("存金原则").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Five numbered steps, each followed by a newline, including after the last.
        set_tv.setText("[1] 到店存金;" + "\n" + "[2] 检验金子;" +
                "\n" + "[3] 签字确认;" + "\n" + "[4] 等待审核;" + "\n" + "[5] 金子到账;" + "\n");
        // The rule paragraphs are separated by blank lines, made by pairs of newlines.
        content_tv.setText("2.您需完成实名认证，并携带待存黄金、身份证及黄金购置单据/发票到e黄金合作门店存金;" + "\n" +
                "\n" + "3.您需要放弃存入黄金的实物形态，e黄金合作门店将对您的金子进行破坏性检测;" + "\n" +
                "\n" + "4.您存入的黄金，将在存入后一定时间内开始计算利息。若您选择存流动金，黄金 " +
                "将被冻结5天，5天内将不能卖出或提取您所存入的所有负金，第6天后可以提取（如提取则不计利息），第7天开始发放利息;" +
                "若您选择存箱底金，则没有冻结期，第2天起将开始计息。");
    }
}

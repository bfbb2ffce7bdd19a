/*
 * Loads one of two deposit record histories page by page, chosen by the historyType given to the
 * constructor: "1" selects current deposit records and "2" selects term deposit records. Both
 * branches take the same steps. They request the page, pass a failed response's code and msg to
 * ac.handleErrorCode and stop, or else append the entries and decide paging from their count.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.GoldHistoryBean;
import com.zenmeto.egold.bean.TermHistoryBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/***
 * 期现记录--时间管理列表
 */
public class GoldHistoryDataSource extends BaseListDataSource {
    /**
     * Each holds the latest response of its kind and is replaced by the next load of that kind.
     */
    private TermHistoryBean termRecordBean;
    private GoldHistoryBean currentRecordBean;
    /**
     * Any value other than "1" or "2" makes load return an empty list without touching hasMore or
     * page.
     */
    private String historyType;

    public GoldHistoryDataSource(Context context, String historyType) {
        super(context);
        this.historyType = historyType;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList goldList = new ArrayList();
        if (historyType.equals("1")) {
            currentRecordBean = ac.api.currentDepositRecord(page + "");
            if (!currentRecordBean.isOK()) {
                ac.handleErrorCode(context, currentRecordBean.code, currentRecordBean.msg);
                // Returns the empty list early and leaves hasMore and page as they were.
                return goldList;
            }
            goldList.addAll(currentRecordBean.getData().getList());

            if (currentRecordBean.getData().getList().size() >= 15) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }

        } else if (historyType.equals("2")) {
            termRecordBean = ac.api.termDepositRecord(page + "");
            if (!termRecordBean.isOK()) {
                ac.handleErrorCode(context, termRecordBean.code, termRecordBean.msg);
                return goldList;
            }
            goldList.addAll(termRecordBean.getData().getList());
            if (termRecordBean.getData().getList().size() >= 15) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }

        }
        return goldList;
    }
}

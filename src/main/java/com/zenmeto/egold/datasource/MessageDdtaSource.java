package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.api.MyMailBean;
import com.zenmeto.egold.base.BaseListDataSource;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 消息中心
 */
public class MessageDdtaSource extends BaseListDataSource {

    public MessageDdtaSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList datList = new ArrayList();

        // Fetches one page of mail. A failed response adds nothing and goes to the error handler.
        MyMailBean messageBean = ac.api.myMail(String.valueOf(page));
        if (messageBean.isOK()) {
            // The list, the page and hasMore change only for a non-null list, and hasMore needs at
            // least 15 entries.
            if (messageBean.getData().getList()!=null){
                datList.addAll(messageBean.getData().getList());
                hasMore =  messageBean.getData().getList().size() >= 15;
                this.page = page;
            }
        } else {
            ac.handleErrorCode(context, messageBean.code, messageBean.msg);
        }
        return datList;
    }
}

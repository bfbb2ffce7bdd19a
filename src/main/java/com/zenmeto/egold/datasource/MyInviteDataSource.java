/*
 * Loads the members the user invited page by page, and stores the commission from each successful
 * response into ac.commission.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.MyInvitationBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 我的邀请收益
 */
public class MyInviteDataSource extends BaseListDataSource{

    public MyInviteDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList memberData = new ArrayList();
        MyInvitationBean myInvitationBean=ac.api.myInvitation(page+"");
        if (myInvitationBean.isOK()){
            // Replaced on every successful page, so it holds the value from the latest successful
            // load.
            ac.commission=myInvitationBean.getData().getCommission();
            memberData.addAll(myInvitationBean.getData().getMyInvitationMemberPage().getList());
            // A page of at least 15 members records this page and keeps paging, while 14 or fewer
            // ends it. A failed response leaves hasMore and page untouched.
            if (myInvitationBean.getData().getMyInvitationMemberPage().getList().size()>=15){
                this.page=page;
                hasMore=true;
            }else {
                hasMore=false;
            }
        }else {
            ac.handleErrorCode(context, myInvitationBean.code, myInvitationBean.msg);
        }
        return memberData;
    }
}

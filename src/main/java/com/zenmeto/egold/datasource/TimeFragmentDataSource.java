/*
 * Loads hot info entries page by page, and decides paging from the response's has-next-page flag
 * rather than from the entry count.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.HotInfoDtoBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 首页时时资讯列表源
 */
public class TimeFragmentDataSource extends BaseListDataSource {


    public TimeFragmentDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList hotInfos = new ArrayList();
        HotInfoDtoBean hotInfoDtoBean = ac.api.hotInfoList(page+"");
        if (hotInfoDtoBean.isOK()){
            if (hotInfoDtoBean.getData().getList()!=null) {
                hotInfos.addAll(hotInfoDtoBean.getData().getList());
            }
            // A null list ends paging even if the flag is set. Otherwise the flag alone decides,
            // so a short page with the flag set still keeps loading.
            if (hotInfoDtoBean.getData().getList()!=null&&hotInfoDtoBean.getData().isHasNextPage()) {
                hasMore=true;
                this.page=page;
            }else {
                hasMore=false;
            }
        }else {
            // A failed response adds nothing and leaves hasMore and page as they were.
            ac.handleErrorCode(context,hotInfoDtoBean.code,hotInfoDtoBean.msg);
        }
            return hotInfos;
        }
    }

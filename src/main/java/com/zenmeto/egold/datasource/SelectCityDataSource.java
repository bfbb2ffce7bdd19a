/*
 * Loads the child regions of a parent region in one unpaged request, with the parent chosen by the
 * level given to the constructor.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.CityBean;
import com.socks.library.KLog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/***
 * 选择区域获取地区列表
 */
public class SelectCityDataSource extends BaseListDataSource {
    /**
     * Level 0 uses the fixed default id, and levels 1 to 3 read ac.providerId, ac.cityId and
     * ac.areaId at load time. Any other level keeps the current regionId.
     */
    private int regionLevel=0;
    private String regionId="100000";

    public SelectCityDataSource(Context context,int level) {
        super(context);
        this.regionLevel=level;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList cityList = new ArrayList();
        // 按层级选取上级地区id
        switch (regionLevel) {
            case 0:
                regionId = "100000";
                break;
            case 1:
                regionId = ac.providerId;
                break;
            case 2:
                regionId = ac.cityId;
                break;
            case 3:
                regionId = ac.areaId;
                break;
        }
        KLog.a("请求地圵id="+regionId);
        // The ids above are read at each load, so changing them between loads changes which
        // region's children come back.
        CityBean cityBean = ac.api.getDistrictByPid(regionId);
        if (cityBean.isOK()) {
            cityList.addAll(cityBean.getData().getCityDtoList());
        } else {
            ac.handleErrorCode(context, cityBean.code, cityBean.msg);
        }
        hasMore=false;
        return cityList;
    }
}

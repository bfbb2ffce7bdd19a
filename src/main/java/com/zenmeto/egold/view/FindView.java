/*
 * Declares the callbacks a view implements to receive a banner result and a list of article
 * entries, each with a tag.
 */
package com.zenmeto.egold.view;

import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.HotInfoDtoBean;

import java.util.ArrayList;

public interface FindView {
    void setBanner(Result result, String tag);
    void setArticle(ArrayList<HotInfoDtoBean.HotInfoDto> data, boolean isTop, String tag);
}

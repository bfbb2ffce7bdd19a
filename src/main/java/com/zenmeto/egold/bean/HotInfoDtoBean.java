/*
 * Maps a paged list response: data holds one page of HotInfoDto rows plus hasNextPage and total.
 * parse uses the static gson and rethrows malformed JSON as AppException; each nested type extends
 * Result like the outer bean.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class HotInfoDtoBean extends Result {
    private HotInfoData data;

    public static HotInfoDtoBean parse(String json) throws AppException {
        HotInfoDtoBean bean = new HotInfoDtoBean();
        try {
            bean = gson.fromJson(json, HotInfoDtoBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public HotInfoData getData() {
        return data;
    }

    /**
     * One page: list holds the rows and hasNextPage tells the caller whether to request another
     * page.
     */
    public class HotInfoData extends Result {
        private ArrayList<HotInfoDto> list;
        private boolean hasNextPage;
        /**
         * Held as a String, so a count must be parsed before any arithmetic.
         */
        private String total;

        public ArrayList<HotInfoDto> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public String getTotal() {
            return total;
        }
    }

    /**
     * One row; every field is a String copied from the JSON, publishTime included, so no date
     * parsing happens here.
     */
    public class HotInfoDto extends Result {
        private String title;
        private String source;
        private String publishTime;
        private String listImg;
        private String href;

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getListImg() {
            return listImg;
        }

        public String getHref() {
            return href;
        }
    }
}

/*
 * Converts a version-check JSON response into a typed object. `parse` gives the text to the `gson`
 * instance inherited from `Result`, which fills `data` with an `AppVersionDto` of ten String
 * fields describing a release. Every value, including `versionCode` and `forceUpdate`, stays the
 * text the server sent, so comparing versions or reading the force flag is up to the caller. Bad
 * JSON syntax is reported as an `AppException`.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * 版本
 */
public class AppVersionDtoBean extends Result {

    /**
     * Null when the response carries no data object, so check it before reading any version field.
     */
    private AppVersionDto data;

    /**
     * Same pattern as the other parse methods: a syntax error is printed and rethrown via
     * `AppException.json`, while null input makes Gson return null instead of a bean.
     */
    public static AppVersionDtoBean parse(String json) throws AppException {
        AppVersionDtoBean resultBean = new AppVersionDtoBean();
        try {
            resultBean = gson.fromJson(json, AppVersionDtoBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return resultBean;
    }

    public AppVersionDto getData() {
        return data;
    }

    public void setData(AppVersionDto data) {
        this.data = data;
    }

    /**
     * Because `versionCode` and `forceUpdate` are Strings, deciding whether to upgrade needs an
     * explicit parse, e.g. `Integer.parseInt("12")` compared with the installed code. Such a parse
     * throws `NumberFormatException` if the server sends non-numeric text.
     */
    public class AppVersionDto extends Result {
        /** 版本名 */
        private String versionName;
        /** 版本编码 */
        private String versionCode;
        /** 升级描述 */
        private String changeLog;
        /** 升级提示 */
        private String updateTips;
        /** 是否强制升级 */
        private String forceUpdate;
        /** 文件地址 */
        private String apkUrl;
        /** 生成时间 */
        private String createTime;
        /** 升级时间 */
        private String upgradeTime;
        /** 应用名称 */
        private String appName;
        /** 应用类型 */
        private String appType;

        /**
         * The accessors below pass values through unchanged; no field is trimmed, validated or
         * defaulted, so a missing JSON key reads as null.
         */
        public String getApkUrl() {
            return apkUrl;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppType() {
            return appType;
        }

        public String getChangeLog() {
            return changeLog;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getUpdateTips() {
            return updateTips;
        }

        public String getUpgradeTime() {
            return upgradeTime;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setChangeLog(String changeLog) {
            this.changeLog = changeLog;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setUpdateTips(String updateTips) {
            this.updateTips = updateTips;
        }

        public void setUpgradeTime(String upgradeTime) {
            this.upgradeTime = upgradeTime;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}

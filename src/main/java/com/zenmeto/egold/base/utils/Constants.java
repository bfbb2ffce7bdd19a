package com.zenmeto.egold.base.utils;

/**
 * <p>描述：公共参数常量类<br>
 */
public class Constants {

    /**
     * 是否是调试模式，如果上线该值改为false，该方法可以方便开发者调试每次给自己的信息
     */
    public static final boolean DEBUG = true;

    /**
     * 1小时 的毫秒数
     */
    public static final long ONE_HOUR = 1000 * 60 * 60;

    /**
     * 1天 的毫秒数
     */
    public static final long ONE_DAY = 1000 * 60 * 60 * 24;

    /**
     * 10天 的毫秒数
     */
    public static final long TEN_DAY = 1000 * 60 * 60 * 24 * 10;

    /**
     * 10分钟 的毫秒数
     */
    public static final long TEN_MINUTE = 1000 * 60 * 10;

    /**
     * 半年的毫秒值
     */
    public static final long HALF_YEAR = 1000L * 60 * 60 * 24 * 180;

    /**
     * 5年的毫秒值
     */
    public static final long FIVE_YEAR = 1000L * 60 * 60 * 24 * 365 * 5;
}

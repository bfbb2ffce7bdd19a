/*
 * Declares five callbacks, each receiving an error message string, that an implementer gets for
 * separate failure cases such as no connection to send on or abnormal teacher exit.
 */
package com.zenmeto.egold.ui.listener;

public interface LiveStreamTipListener {

    /**
     * 没有可发送的连接
     */
    void connectWithErrorListener(String errorMsg);


    /**
     * 请求流媒体获取dykey错误
     */
    void requestDykeyError(String errorMsg);


    /**
     * 参数传递不正确
     */
    void paramesErrorListener(String errorMsg);


    /**
     * 获取课程当前的状态有异常
     */
    void reuqestCourseStatueError(String errorMsg);


    /**
     * 老师异常退出
     */
    void abnormalteacherexit(String errorMsg);

}

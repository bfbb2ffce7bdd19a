package com.zenmeto.egold.base.net.listener;

/**
 * <p>描述：网络请求正在进行监听</p>
 * <p>1、在加载文件，如图片的时候，进行进度事件的回调，可以进行进度条的更新操作，增加用户体验</p>
 */
public interface ProgressListener {

    /**
     * 回调当前下载位置和总数
     *
     * @param currentLen   当前位置
     * @param contentLen   总大小
     * @param downloadDone 是否已经完成
     */
    void onProgress(long currentLen, long contentLen, boolean downloadDone);
}

/*
 * Wraps an existing OkHttp request body so that, while OkHttp writes it out, every byte passes
 * through a counting ForwardingSink that reports progress to a ProgressListener. writeTo wraps the
 * sink it is given, lets the wrapped body write into that wrapper, then flushes it. contentLength
 * and contentType come straight from the wrapped body, so the total the counter compares against
 * is the wrapped body's own length. Callbacks are limited to one per 500 ms, except that the write
 * which brings the count up to the total always reports, with the done flag set.
 */
package com.zenmeto.egold.base.net.upload;

import com.zenmeto.egold.base.net.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * <p>描述：对需要进行状态回调的时候，包装原来的请求体，形成新的请求体</p>
 * 1、首先添加自定义的请求体参数，和监听对象
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * 原生的请求体
     */
    private RequestBody mRequestBody;

    /**
     * 监听网络请求状态的变化
     */
    private ProgressListener mProgressListener;

    /**
     * BufferedSink作用：理解为缓冲类:用于接收流
     */
    private BufferedSink mBufferedSink;


    /**
     * The listener may be null; the write path checks for that and then only counts bytes without
     * reporting.
     */
    public ProgressRequestBody(RequestBody mRequestBody, ProgressListener mProgressListener) {
        this.mRequestBody = mRequestBody;
        this.mProgressListener = mProgressListener;
    }

    /**
     * 封装处理写入时候的相关处理，这是将原始的sink，包装成ForwardingSink，在交出开始读取然后保存的过程中
     * 进行代理监测。能够进行写操作的进度监控处理
     */
    private Sink sink(Sink sink) {
        // A new anonymous sink, and so new counters, is made on every writeTo call, so a second
        // write of the same body counts again from zero.
        return new ForwardingSink(sink) {

            /**
             * 回调的最小间隔时间，每500毫秒最多回调一次，结束的时候还有一次
             */
            static final long INTERVAL_TIME = 500;

            // Zero means the total has not been read yet; it is fetched from contentLength on the
            // first write.
            long contentLen = 0;
            long curProgress = 0;
            long lastOnProgressTime = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // 调用此方法可对流进行读写操作
                super.write(source, byteCount);
                // 首先获取总大小
                if (contentLen == 0) {
                    contentLen = contentLength();
                }
                // Example: total 1000 written as 400, 400, 200 within half a second: the first
                // write reports (the last time starts at 0), the second is skipped, the third
                // reports 1000 of 1000 with done true.
                curProgress += byteCount;
                // 当监听不为空，同时间隔大于500ms或文件读取完成时才监听，否则不予处理过程回调
                if (mProgressListener != null
                        && (System.currentTimeMillis() - lastOnProgressTime > INTERVAL_TIME
                        || curProgress == contentLen)) {
                    // The timestamp is taken only when a callback fires, so the 500 ms gap is
                    // measured from the last report, not from the last write.
                    lastOnProgressTime = System.currentTimeMillis();
                    mProgressListener.onProgress(curProgress, contentLen, curProgress == contentLen);
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        // Delegated so the header OkHttp sends and the total used for progress are the same
        // number.
        return mRequestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // 每次写入都包装本次的sink，执行真正的sink监听，这是重点
        mBufferedSink = Okio.buffer(sink(sink));
        // 原样写入到流中，未进行特殊处理
        mRequestBody.writeTo(mBufferedSink);
        // The buffer may still hold bytes that have not reached the counting sink; flushing pushes
        // them through so the final write, and with it the done callback, happens before writeTo
        // returns.
        mBufferedSink.flush();
    }
}

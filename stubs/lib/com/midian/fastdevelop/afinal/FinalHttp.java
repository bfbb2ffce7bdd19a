// Stand-in for the afinal fork's FinalHttp (com.midian.fastdevelop.afinal), written from its callers.
package com.midian.fastdevelop.afinal;

import android.os.Handler;
import android.os.Looper;

import com.midian.fastdevelop.afinal.http.AjaxCallBack;
import com.midian.fastdevelop.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Form GET/POST over HttpURLConnection, synchronous or on a worker thread. */
public class FinalHttp {
    private static final int TIMEOUT = 15000;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int retryCount;

    /** A request whose connection fails is tried again up to count times. */
    public void configRequestExecutionRetryCount(int count) {
        retryCount = count;
    }

    /** Returns the response body, or null when the request fails. */
    public Object getSync(String url, AjaxParams params) {
        return sync("GET", url, params);
    }

    /** Returns the response body, or null when the request fails. */
    public Object postSync(String url, AjaxParams params) {
        return sync("POST", url, params);
    }

    public void get(String url, AjaxParams params, AjaxCallBack callBack) {
        async("GET", url, params, callBack);
    }

    /** The last argument (callers pass "") is not used. */
    public void post(String url, AjaxParams params, AjaxCallBack callBack, String unused) {
        async("POST", url, params, callBack);
    }

    private Object sync(String method, String url, AjaxParams params) {
        try {
            return request(method, url, params, null).body;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void async(final String method, final String url, final AjaxParams params, final AjaxCallBack callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Reply reply = request(method, url, params, callBack);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(reply.body, reply.charset);
                        }
                    });
                } catch (final HttpError e) {
                    failure(callBack, e, e.code, e.getMessage(), e.body);
                } catch (final IOException e) {
                    failure(callBack, e, 0, e.toString(), e.getMessage());
                }
            }
        }, "FinalHttp");
        worker.setDaemon(true);
        worker.start();
    }

    private void failure(final AjaxCallBack callBack, final Throwable t, final int errorNo, final String strMsg,
                         final String errorMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, errorNo, strMsg, errorMsg);
            }
        });
    }

    private Reply request(String method, String url, AjaxParams params, AjaxCallBack callBack) throws IOException {
        String query = params == null ? "" : params.toString();
        if ("GET".equals(method) && query.length() > 0) {
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                send(conn, method, query);
            } catch (IOException e) {
                conn.disconnect();
                if (attempt < retryCount) {
                    continue;
                }
                throw e;
            }
            return receive(conn, callBack);
        }
    }

    private static void send(HttpURLConnection conn, String method, String query) throws IOException {
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        conn.setRequestMethod(method);
        if ("POST".equals(method)) {
            byte[] body = query.getBytes("UTF-8");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
        }
        conn.getResponseCode();
    }

    private Reply receive(HttpURLConnection conn, final AjaxCallBack callBack) throws IOException {
        try {
            int code = conn.getResponseCode();
            String message = conn.getResponseMessage();
            String charset = charsetOf(conn.getContentType());
            final long count = conn.getContentLength();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    byte[] buf = new byte[4096];
                    long current = 0;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        if (callBack != null) {
                            final long read = current;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onLoading(count, read);
                                }
                            });
                        }
                    }
                } finally {
                    in.close();
                }
            }
            String body = out.toString(charset);
            if (code < 200 || code >= 300) {
                throw new HttpError(code, message, body);
            }
            return new Reply(body, charset);
        } finally {
            conn.disconnect();
        }
    }

    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring(8).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }

    private static final class Reply {
        final String body;
        final String charset;

        Reply(String body, String charset) {
            this.body = body;
            this.charset = charset;
        }
    }

    private static final class HttpError extends IOException {
        final int code;
        final String body;

        HttpError(int code, String message, String body) {
            super(message);
            this.code = code;
            this.body = body;
        }
    }
}

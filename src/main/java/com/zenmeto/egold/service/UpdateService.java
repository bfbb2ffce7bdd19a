/*
 * Downloads an APK from the URL passed in the start intent, shows progress in a custom
 * notification, and then launches the package installer. onStartCommand creates the target file
 * and the progress notification before it starts DownloadThread. DownloadThread streams the file
 * through downloadUpdateFile and posts a complete or failed message to handler. handler replaces
 * the progress notification with a result notification under the same ID and stops the service.
 * downloadUrl and apkFile are static, each start overwrites them, and the download thread reads
 * them.
 */
package com.zenmeto.egold.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.utils.FileUtils;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载更新
 */
public class UpdateService extends Service {

    private static String downloadUrl;
    private static final int TIMEOUT_MILLIS = 10000;
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews contentView;
    private String appName;
    private PendingIntent contentIntent;

    public static final String BUNDLE_KEY_DOWN_URL = "down_url";
    private static File apkFile;

    private static final int MSG_DOWNLOAD_FAILED = 0;
    private static final int MSG_DOWNLOAD_COMPLETE = 1;

    /**
     * Built with no Looper argument, so it binds to the thread that creates the service, and
     * messages sent from DownloadThread are handled on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD_FAILED:
                    KLog.a("下载失败");
                    notification.flags = Notification.FLAG_AUTO_CANCEL;

                    // A plain text notification replaces the progress one; posting it under the
                    // same ID removes the progress bar.
                    Notification.Builder builder = new Notification.Builder(UpdateService.this);
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    builder.setContentTitle(appName);
                    builder.setContentText("下载失败");
                    builder.setWhen(System.currentTimeMillis());
                    notification = builder.build();
                    notificationManager.notify(R.layout.view_update_notification_item, notification);
                    stopSelf();
                    break;
                case MSG_DOWNLOAD_COMPLETE:// 下载完成
                    // 安装文件
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri apkUri;
                    if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
                        apkUri = FileProvider.getUriForFile(UpdateService.this, "com.zenmeto.egold.fileprovider", apkFile);
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        apkUri = Uri.fromFile(apkFile);
                    }
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                    // Tapping the success notification opens the installer with the same URI that
                    // installApk uses, so the user can reopen it after leaving the installer.
                    contentIntent = PendingIntent.getActivity(UpdateService.this,
                            0, intent, 0);
                    notification.flags = Notification.FLAG_AUTO_CANCEL;

                    Notification.Builder builder1 = new Notification.Builder(UpdateService.this);
                    builder1.setSmallIcon(R.mipmap.ic_launcher);
                    builder1.setContentTitle(appName);
                    builder1.setContentText("下载成功");
                    builder1.setWhen(System.currentTimeMillis());
                    // DEFAULT_ALL turns on the default sound, vibration and lights for the
                    // finished notification.
                    builder1.setDefaults(Notification.DEFAULT_ALL);
                    builder1.setContentIntent(contentIntent);
                    notification = builder1.build();

                    notificationManager.notify(R.layout.view_update_notification_item, notification);
                    // The installer also opens right away; the service stops after both the
                    // notification and the installer are posted.
                    installApk();
                    stopSelf();
                    break;
                default:
                    stopSelf();
                    break;
            }

        }
    };

    /**
     * Launches the system installer for apkFile directly from the service.
     */
    private void installApk() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
            apkUri = FileProvider.getUriForFile(this, "com.zenmeto.egold.fileprovider", apkFile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        // A Service is not an Activity, so starting an activity from it needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Must run before the download thread starts, because downloadUpdateFile updates the
     * contentView, notification and notificationManager set up here. Progress starts at 0 of 100,
     * and the ongoing flag keeps the entry from being swiped away during the download.
     */
    public void createNotification() {
        notification = new Notification(R.mipmap.ic_launcher, appName
                + "正在下载", System.currentTimeMillis());
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        contentView = new RemoteViews(getPackageName(), R.layout.view_update_notification_item);
        contentView.setTextViewText(R.id.notificationTitle, appName + "正在下载");
        contentView.setTextViewText(R.id.notificationPercent, "正在更新 "
                + "0%");
        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);
        notification.contentView = contentView;

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The layout resource ID doubles as the notification ID, so every later notify replaces
        // this one entry.
        notificationManager.notify(R.layout.view_update_notification_item, notification);
    }

    public void createThread() {
        new DownloadThread().start();
    }

    /**
     * Any positive byte count counts as success; zero bytes, or any exception including the 404
     * thrown in downloadUpdateFile, posts the failure message.
     */
    private class DownloadThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                long downloadSize = downloadUpdateFile(downloadUrl,
                        apkFile.toString());
                if (downloadSize > 0) {

                    message.what = MSG_DOWNLOAD_COMPLETE;
                    handler.sendMessage(message);
                } else {
                    message.what = MSG_DOWNLOAD_FAILED;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = MSG_DOWNLOAD_FAILED;
                handler.sendMessage(message);
            }
        }
    }


    /**
     * Returns the number of bytes written to file and throws on a 404 or on any stream error; the
     * connection and both streams are closed in every case.
     */
    public long downloadUpdateFile(String down_url, String file) throws Exception {
        int down_step = 3;// 提示step
        int totalSize;// 文件总大小
        int downloadCount = 0;// 已经下载好的大小
        int updateCount = 0;// 已显示的进度百分比

        InputStream inputStream = null;
        OutputStream outputStream = null;

        URL url = new URL(down_url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url
                .openConnection();
        httpURLConnection.setConnectTimeout(TIMEOUT_MILLIS);
        httpURLConnection.setReadTimeout(TIMEOUT_MILLIS);
        // 获取下载文件的size
        totalSize = httpURLConnection.getContentLength();
        // totalSize was taken from the Content-Length header just above. Only 404 is checked here;
        // other error codes fail later, when getInputStream throws for them.
        if (httpURLConnection.getResponseCode() == 404) {
            throw new Exception("fail!");
        }

        try {
            inputStream = httpURLConnection.getInputStream();
            outputStream = new FileOutputStream(file, false);// 文件存在则覆盖掉

            byte buffer[] = new byte[1024];
            int readSize;
            while ((readSize = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readSize);
                downloadCount += readSize;// 时时获取下载到的大小
                /**
                 * 每次增张3%
                 */
                if (updateCount == 0
                        || ((long) downloadCount * 100 / totalSize - down_step) >= updateCount) {
                    // The first chunk always shows 3%. After that, the shown value moves up 3 per
                    // chunk once the real percent is at least 3 above it: 60 of 1000 bytes is 6%,
                    // and 6 - 3 >= 3 lifts 3% to 6%. The long cast keeps downloadCount * 100 from
                    // overflowing int for files over about 21 MB.
                    updateCount += down_step;
                    // 改变通知栏
                    contentView.setTextViewText(R.id.notificationPercent, "正在更新 "
                            + updateCount + "%");
                    contentView.setProgressBar(R.id.notificationProgress, 100,
                            updateCount, false);
                    notification.contentView = contentView;
                    notificationManager.notify(R.layout.view_update_notification_item, notification);
                }
            }
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Nested finally so the output stream is still closed when closing the input throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        return downloadCount;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL to fetch, so the service stops and asks not to be
        // restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        appName = getString(R.string.app_name);
        downloadUrl = intent.getStringExtra(BUNDLE_KEY_DOWN_URL);
        // FileUtils chooses the path, with an .apk suffix; createNewFile then makes the file exist
        // before the stream opens it.
        apkFile = FileUtils.createFileWithSuffix(".apk", this);
        try {
            apkFile.createNewFile();
            createNotification();
            createThread();
        } catch (IOException e) {
            // When the file cannot be created, no notification or thread is started and the
            // service stops.
            AppContext.showToast("创建文件失败,请检查SD卡是否存在");
            stopSelf();
          }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Start-only service; binding returns no interface.
        return null;
    }
}

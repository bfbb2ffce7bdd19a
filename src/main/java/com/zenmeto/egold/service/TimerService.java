/*
 * Refreshes the real-time gold price on a timer and stores it in the app properties under
 * timePrice. On SDK versions above 20, a start that carries the flags extra "3" launches a single
 * background thread. That thread sleeps for the interval, then requests the price, and repeats
 * until onDestroy clears running. On older versions the same start instead schedules a repeating
 * alarm that restarts the service. Each price reply arrives in onApiSuccess, through the
 * ApiCallback this service implements.
 */
package com.zenmeto.egold.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.api.ApiClient;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.RealTimePriceBean;
import com.socks.library.KLog;

public class TimerService extends Service implements ApiCallback {
    private AppContext appContext;
    /**
     * Volatile because the refresh thread reads it while onDestroy and getPushThread write it from
     * another thread; it also keeps a second thread from starting.
     */
    private volatile boolean running = false;

    private void refreshPrice() {
        new ApiClient(appContext).getTimePrice(this);
    }

    /**
     * s is read as milliseconds, with 60000 used when it is empty; it only matters for the alarm
     * branch, since on SDK above 20 the service is just started and onStartCommand picks its own
     * interval.
     */
    public static void getConnet(Context context, String s) {
        long time = 60000;
        if (!TextUtils.isEmpty(s)) {
            time = Long.parseLong(s);
        }
        try {
            Intent intent = new Intent(context, TimerService.class);
            // onStartCommand acts only on starts that carry this marker.
            intent.putExtra("flags", "3");
            if (Build.VERSION.SDK_INT > 20) {
                context.startService(intent);
            } else {
                PendingIntent sender = PendingIntent.getService(context, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager am = (AlarmManager) context
                        .getSystemService(Context.ALARM_SERVICE);
                am.setRepeating(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(), time, sender);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the repeating alarm. PendingIntent matching ignores extras, so this intent matches
     * the one built with flags. The refresh thread is not touched here.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, TimerService.class);
        PendingIntent sender = PendingIntent.getService(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }

    public void getPushThread(final long interval) {
        // Repeated starts reach this method again, so the flag keeps just one refresh thread
        // alive.
        if (running) {
            return;
        }
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        // Sleeping first means the first refresh comes one interval after start;
                        // an interrupt is printed and the loop carries on while running is true.
                        Thread.sleep(interval);
                        KLog.a("金价刷新间隔="+interval);
                        refreshPrice();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

            }
        }).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("TimerService", "onBind");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = (AppContext) getApplication();
    }

    @Override
    public void onDestroy() {
        // Lets the refresh loop exit after its current sleep.
        running = false;
        Log.d("TimerService", "onDestroy");
        super.onDestroy();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("TimerService", "onStartCommand=");
        if (intent != null && "3".equals(intent.getStringExtra("flags"))) {
            int version = Build.VERSION.SDK_INT;
            // The stored property is in seconds, so "30" gives 30000 ms; an empty value gives 60
            // seconds.
            long time = TextUtils.isEmpty(appContext.getProperty("refreshPriceInterval")) ? 60 * 1000 : Long.parseLong(appContext.getProperty("refreshPriceInterval")) * 1000;
            if (version > 20) {
                getPushThread(time);
            } else {
                // The incoming intent itself is wrapped, so each alarm restart carries the flags
                // marker again.
                PendingIntent sender = PendingIntent.getService(appContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager am = (AlarmManager) appContext
                        .getSystemService(Context.ALARM_SERVICE);
                am.setRepeating(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(), time, sender);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onApiStart(String tag) {
    }

    @Override
    public void onApiLoading(long total, long current, String tag) {
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        if (result.isOK()) {
            // The cast relies on getTimePrice replying with a RealTimePriceBean; only results that
            // report OK update the stored price.
            RealTimePriceBean priceBean = (RealTimePriceBean) result;
            appContext.setProperty("timePrice", priceBean.getData());
            KLog.a("实时金价=" + appContext.getProperty("timePrice")+"刷新间隔="+appContext.getProperty("refreshPriceInterval"));
        }
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {

    }

    @Override
    public void onParseError(String tag) {

    }
}

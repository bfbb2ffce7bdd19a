/*
 * Base class for presenters: keeps a list of Rx subscriptions that subclasses register through
 * addSubscription and that onDestroy hands to RxHelper to unsubscribe together. Subclasses supply
 * initData, fed from the caller's Bundle, and onResume, where loading is done. The protected
 * loadFromNet helpers decide whether cached data is stale, either by comparing the milliseconds
 * since the last successful load against a Constants threshold or by comparing the calendar month
 * of now and of the last load.
 */
package com.zenmeto.egold.base.presenter;

import android.os.Bundle;

import com.zenmeto.egold.base.utils.Constants;
import com.zenmeto.egold.base.utils.LogUtils;
import com.zenmeto.egold.base.utils.RxHelper;
import com.zenmeto.egold.base.utils.StringUtils;

import java.util.ArrayList;

import rx.Subscription;

/**
 * <p>描述：基础的创建对象<br>
 */
public abstract class BasePresenter {

    private static final String TAG = BasePresenter.class.getName();

    /**
     * p层作为c层和v层的中间关系，同样需要一个管理容器用来管理网络订阅器，生命周期和c层的相同，默认使用arraylist
     */
    private ArrayList<Subscription> subscriptions = new ArrayList<>();


    /**
     * 初始化p层的相关数据对象，数据来源于c层传递，一般情况可以不需要执行
     */
    public abstract void initData(Bundle intentData);

    /**
     * 初始化p对象，可以进行网络或数据的加载操作，一般加载操作均放在这里
     */
    public abstract void onResume();


    /**
     * p层对象的销毁操作，可以进行用到的相关对象的释放操作，如订阅器等，这些一般操作均放在基类里面，子类不需要重写此方法
     */
    public void onDestroy() {

        // Every subscription added since creation is passed here, so subclasses that override
        // onDestroy need to call this to release them.
        RxHelper.unsubscribeAll(subscriptions);
    }

    /**
     * 添加网络订阅者对象到容器管理中，具体的订阅操作，由子类来执行
     */
    public void addSubscription(Subscription subscription) {

        // No duplicate or null check is made; the same subscription added twice appears twice in
        // the list.
        subscriptions.add(subscription);
    }

    /**
     * 获取数据，加载数据的处理时机
     *
     * @param lastTime 上次加载成功的时间点，用于计算与当前时间的差值来计算加载标志位
     * @return 是否需要从网络上加载<br/>
     */
    protected boolean loadFromNet_10D(long lastTime) {
        // Example: a lastTime of 0 gives an elapsed time far past ten days, so a never-loaded
        // value is always fetched; a lastTime in the future gives a negative difference and
        // returns false.
        return System.currentTimeMillis() - lastTime >= Constants.TEN_DAY;
    }

    /**
     * 获取数据，加载数据的处理时机
     *
     * @param lastTime 上次加载成功的时间点，用于计算与当前时间的差值来计算加载标志位
     * @return 是否需要从网络上加载<br/>
     */
    protected boolean loadFromNet_1D(long lastTime) {
        // Same rule as the ten-day check with a one-day threshold; the boundary counts as stale
        // because the comparison is greater-or-equal.
        return System.currentTimeMillis() - lastTime >= Constants.ONE_DAY;
    }

    /**
     * 获取数据，加载数据的处理时机
     *
     * @param lastTime 上次加载成功的时间点，用于计算与当前时间的差值来计算加载标志位
     * @return 是否需要从网络上加载<br/>
     */
    protected boolean loadFromNet_1H(long lastTime) {
        // One-hour variant; exactly one hour after the last load already returns true.
        return System.currentTimeMillis() - lastTime >= Constants.ONE_HOUR;
    }

    /**
     * 描述：获取数据，加载数据的处理时机
     *
     * @param lastTime 上次加载成功的时间点，用于计算与当前时间的差值来计算加载标志位
     * @return 是否需要从网络上加载<br/>
     */
    protected boolean loadFromNet_thisMonth(long lastTime) {
        // 当前时间
        String currentMonth = StringUtils.convertTimeToMonth(System.currentTimeMillis());
        // 上次加载的时间
        String lastTimeMonth = StringUtils.convertTimeToMonth(lastTime);

        // Both values are "yyyy-MM" strings, so the comparison ignores day and time.
        LogUtils.i(TAG, "currentMonth:" + currentMonth + ", lastTimeMonth:" + lastTimeMonth);

        // 首先判断是否为空如果是空就直接计算加载操作，再者判断时间
        return StringUtils.isTrimEmpty(currentMonth) || !currentMonth.equals(lastTimeMonth);
    }

    /**
     * 描述：获取数据，加载数据的处理时机
     *
     * @param lastTime 上次加载成功的时间点，用于计算与当前时间的差值来计算加载标志位
     * @return 是否需要从网络上加载<br/>
     */
    protected boolean loadFromNet_10Min(long lastTime) {
        // Ten-minute variant of the elapsed-time check.
        return System.currentTimeMillis() - lastTime >= Constants.TEN_MINUTE;
    }
}

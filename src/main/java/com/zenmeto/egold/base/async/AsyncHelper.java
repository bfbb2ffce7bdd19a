/*
 * Entry points that each build a fresh RxAsync for one call and hand back its Subscription, so the
 * caller can cancel that one task. The instance methods run an AsyncInterface through one of
 * RxAsync's start variants. The static ones drive an AsyncInterfaceTimer with Long ticks, a
 * limited number of ticks, or a single delayed callback, and need no helper instance.
 */
package com.zenmeto.egold.base.async;

import rx.Subscription;

/**
 * 异步处理工具类
 */
public class AsyncHelper<T> {
	
	public AsyncHelper() {}
	
	public Subscription async(AsyncInterface<T> mAsyncInterface) {
		return new RxAsync<T>(mAsyncInterface).start();
	}
	
	public Subscription asyncComputation(AsyncInterface<T> mAsyncInterface) {
		return new RxAsync<T>(mAsyncInterface).startComputation();
	}
	
	public Subscription asyncNew(AsyncInterface<T> mAsyncInterface) {
		return new RxAsync<T>(mAsyncInterface).startNew();
	}
	
	public Subscription asyncNoBuffer(AsyncInterface<T> mAsyncInterface) {
		return new RxAsync<T>(mAsyncInterface).startNoBuffer();
	}
	
	public static Subscription asyncInterval(int millisecond, final AsyncInterfaceTimer<Long> mAsyncInterfaceTimer) {
		return new RxAsync<Long>().startInterval(millisecond, mAsyncInterfaceTimer);
	}
	
	public static Subscription asyncIntervalTake(int millisecond, final AsyncInterfaceTimer<Long> mAsyncInterfaceTimer, int take) {
		return new RxAsync<Long>().startIntervalTake(millisecond, mAsyncInterfaceTimer, take);
	}
	
	public static Subscription postDelayed(long delayMillis, AsyncInterfaceTimer<Object> mAsyncInterfaceTimer) {
		return new RxAsync<>().postDelayed(delayMillis, mAsyncInterfaceTimer);
	}

}

/*
 * Base for timer callbacks that keeps the Subscription passed to setSubscription, so a subclass
 * can stop its own timer; unsubscribe does nothing when none is set or it is already stopped.
 */
package com.zenmeto.egold.base.async;

import rx.Subscription;

/**
 * 使用RxJava实现定时执行
 */
public abstract class AsyncInterfaceTimer<T> {
	private Subscription subscription = null;
	
	/**
	 * 异步定时任务结果
	 * 
	 * @param obj
	 */
	public abstract void onNext(final T obj);
	
	public void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}

	public Subscription getSubscription() {
		return subscription;
	}

	/**
	 * 停止定时任务
	 */
	protected void unsubscribe() {
		if (null != subscription && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
	}
}

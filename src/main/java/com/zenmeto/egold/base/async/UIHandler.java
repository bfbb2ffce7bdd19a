/*
 * Callback sink for background work; isUnsubscribed reports false unless a subclass overrides it.
 */
package com.zenmeto.egold.base.async;

public abstract class UIHandler<T> {

	public abstract void onCompleted();

	public abstract void onError(Throwable e);

	public abstract void onNext(T t);

	public boolean isUnsubscribed() {
		return false;
	}

}

/*
 * Bridges a caller's AsyncInterface to RxJava 1. For the start methods, run builds an Observable
 * whose subscription calls asyncInterface.onBackground with a UIHandler that forwards into the Rx
 * subscriber; the chain is subscribed on the chosen scheduler and observed on MAIN_THREAD. The
 * timer methods never touch asyncInterface: tick feeds an interval or timer stream to an
 * AsyncInterfaceTimer and hands that timer its own Subscription.
 */
package com.zenmeto.egold.base.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The app's RxJava 1 runner behind AsyncHelper: onBackground runs on a
 * worker scheduler, and onNext/onError/onCompleted and the timer ticks arrive on the main thread.
 */
public class RxAsync<T> {

	/**
	 * Each posted Runnable goes through a new Handler on the main Looper, so items emitted on any
	 * thread are queued and run in post order on the UI thread.
	 */
	private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
		@Override
		public void execute(Runnable command) {
			new Handler(Looper.getMainLooper()).post(command);
		}
	});

	/**
	 * Left null by the no-arg constructor; only run reads it, so that constructor suits the timer
	 * methods alone.
	 */
	private AsyncInterface<T> asyncInterface;

	public RxAsync() {
	}

	public RxAsync(AsyncInterface<T> asyncInterface) {
		this.asyncInterface = asyncInterface;
	}

	public Subscription start() {
		return run(Schedulers.io(), true);
	}

	public Subscription startComputation() {
		return run(Schedulers.computation(), true);
	}

	public Subscription startNew() {
		return run(Schedulers.newThread(), true);
	}

	/** Without the backpressure buffer: items beyond what the main thread keeps up with fail. */
	public Subscription startNoBuffer() {
		return run(Schedulers.io(), false);
	}

	/**
	 * Ticks 0, 1, 2 and onward arrive every millisecond ms, the first one after a full period,
	 * until the Subscription is cancelled.
	 */
	public Subscription startInterval(int millisecond, AsyncInterfaceTimer<? super Long> timer) {
		return tick(Observable.interval(millisecond, TimeUnit.MILLISECONDS), timer);
	}

	/**
	 * Stops after take ticks: take 3 at 1000 ms gives ticks 0, 1 and 2 at about 1 s, 2 s and 3 s.
	 */
	public Subscription startIntervalTake(int millisecond, AsyncInterfaceTimer<? super Long> timer, int take) {
		return tick(Observable.interval(millisecond, TimeUnit.MILLISECONDS).take(take), timer);
	}

	public Subscription postDelayed(long delayMillis, AsyncInterfaceTimer<? super Long> timer) {
		return tick(Observable.timer(delayMillis, TimeUnit.MILLISECONDS), timer);
	}

	private Subscription tick(Observable<Long> ticks, final AsyncInterfaceTimer<? super Long> timer) {
		Subscription subscription = ticks.observeOn(MAIN_THREAD).subscribe(new Action1<Long>() {
			@Override
			public void call(Long tick) {
				timer.onNext(tick);
			}
		});
		// The timer gets the Subscription so it can cancel itself. When tick is called on the main
		// thread, this line runs before any tick, because ticks are posted to that same looper.
		timer.setSubscription(subscription);
		return subscription;
	}

	private Subscription run(Scheduler scheduler, boolean buffer) {
		Observable<T> observable = Observable.create(new Observable.OnSubscribe<T>() {
			@Override
			public void call(final Subscriber<? super T> subscriber) {
				asyncInterface.onBackground(new UIHandler<T>() {
					@Override
					public void onCompleted() {
						subscriber.onCompleted();
					}

					@Override
					public void onError(Throwable e) {
						subscriber.onError(e);
					}

					@Override
					public void onNext(T t) {
						// Refused once the subscription has stopped.
						if (!subscriber.isUnsubscribed()) {
							subscriber.onNext(t);
						}
					}

					@Override
					public boolean isUnsubscribed() {
						return subscriber.isUnsubscribed();
					}
				});
			}
		}).subscribeOn(scheduler);
		// With the buffer, items produced faster than the main thread consumes them wait in an
		// unbounded queue instead of overflowing observeOn.
		if (buffer) {
			observable = observable.onBackpressureBuffer();
		}
		return observable.observeOn(MAIN_THREAD).subscribe(new Subscriber<T>() {
			@Override
			public void onCompleted() {
				asyncInterface.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				asyncInterface.onError(e);
			}

			@Override
			public void onNext(T t) {
				asyncInterface.onNext(t);
			}
		});
	}
}

package com.zenmeto.egold.base.async;

/**
 * Callbacks for one background job: onBackground does the work and pushes results through the
 * handler, and the other three methods receive them as described below.
 */
public interface AsyncInterface<T> {
	/**
	 * onBackground 代码处理比较耗时的操作，如果有数据通过 handler.onNext() 传递出去，如果有异常通过调用handler.onError() 发出停止传递的信号
	 *
	 * @param handler
	 *          如果有数据需要传递出去，调用 handler.onNext() <br>
	 *          如果需要停止传递，调用 handler.onError()
	 *
	 *          需要注意的是：当前线程可能会被阻塞在 handler.onNext 方法上（因为 subscriber 可能需要先处理UI的改变），
	 *          如果耗时了一段时间，在这段时间内handler.isUnsubscribed()，handler.onNext()
	 *          是无意义的调用，并且被拒绝执行。因为当前 subscription
	 *          已经停止传递了，所以应该马上调用handler.onError()结束传递（当然不调用也没绝对关系）
	 */
	public void onBackground(UIHandler<T> handler);

	/**
	 * onNext 在 onBackgroud 中有调用 UIHandler.onNext() 方法传递的数据，会被该方法接收到，并在此修改ui等等（所以严禁在该处处理耗时操作）
	 *
	 * @param obj
	 *          接收 onBackgroud 调用 UIHandler.onNext() 传递的数据
	 */
	public void onNext(final T obj);

	/**
	 * 如果 onBackgroud 中有调用 UIHandler.onError() ，将会在此收到异常
	 * @param error
	 */
	public void onError(final Throwable error);

	/**
	 * 所有步骤完成之后的回调
	 */
	public void onCompleted();
}

/*
 * Cancels each non-null, still-active subscription in the list, then clears the list so it can
 * collect new ones; already-cancelled entries are skipped.
 */
package com.zenmeto.egold.base.utils;

import java.util.List;

import rx.Subscription;

/**
 * The app's RxJava helper: cancels a presenter's subscriptions.
 */
public class RxHelper {

    public static void unsubscribeAll(List<Subscription> subscriptions) {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }
}

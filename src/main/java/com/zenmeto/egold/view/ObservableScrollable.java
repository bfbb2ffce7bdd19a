/*
 * Declares how a scrollable view registers the callback for its scroll changes.
 */
package com.zenmeto.egold.view;

public interface ObservableScrollable {
    public void setOnScrollChangedCallback(final OnScrollChangedCallback callback);
}

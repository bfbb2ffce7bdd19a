/*
 * Single callback fired when a dialog closes, taking no arguments.
 */
package com.zenmeto.egold.listener;

public interface OnDialogClosedListener {

    void onClose();

}

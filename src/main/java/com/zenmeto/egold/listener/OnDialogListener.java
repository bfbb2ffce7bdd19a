/*
 * Single no-argument callback signalling that a dialog has closed.
 */
package com.zenmeto.egold.listener;

public interface OnDialogListener {
    void onClose();
}

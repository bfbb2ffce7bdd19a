/*
 * Reports audio playback end, with duration and path, or a failure.
 */
package com.zenmeto.egold.listener;

public interface OnAudioPlayListener {

    void onAudioPlayEnd(String duration, String path);

    void onAudioException();
}

/*
 * Receives recording events: start, elapsed time, level in dB, cancel, and end with the file path.
 */
package com.zenmeto.egold.listener;

public interface OnAudioRecordListener {

    void onAudioRecordStart();

    void onAudioRecordTime(int recodeTime);

    void onAudioRecordCancel();

    void onAudioRecordEnd(String path, int recodeTime);

    void onAudioRecordDb(double dB);
}

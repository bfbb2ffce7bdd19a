package com.gartevik.patternguesturelock;

import java.util.List;

/**
 * Interface that contain the necessary callback methods for your application to be notified of the states of the GesturePatternLock
 */
public interface PatternListener {
    /**
     * Fires when the user starts to draw a pattern (places his finger in the {@link PatternView} for the first time)
     */
    void onStarted();

    /**
     * Fires every time when a pattern is completed (place dot inside the pattern and then remove his finger from {@link PatternView})
     *
     * @param dots    a read only list containing dots that were drawn
     * @param pattern a read only matrix pattern
     */
    void onCompleted(List<PatternDot> dots, boolean[][] pattern);

    /**
     * Fires every time when a pattern is progress (place dot inside the pattern and not remove his finger from {@link PatternView})
     *
     * @param dots    a read only list containing dots that were drawn
     * @param pattern a read only matrix pattern
     */
    void onProgress(List<PatternDot> dots, boolean[][] pattern);

    /**
     * Fires when the user removes his finger from {@link PatternView} but not have completed the pattern yet
     */
    void onCanceled();

    /**
     * Fires when error occur
     */
    void onError(String e);
}

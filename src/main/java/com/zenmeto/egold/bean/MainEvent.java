package com.zenmeto.egold.bean;

/**
 * EventBus event asking MainActivityNew to show a tab: 1 home, 2 buy, 3 discover, 4 mine.
 */
public class MainEvent {
    private final int pageNum;

    public MainEvent(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }
}

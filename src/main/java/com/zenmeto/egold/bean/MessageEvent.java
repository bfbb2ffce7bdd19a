package com.zenmeto.egold.bean;

/**
 * EventBus event telling MyOrderListActivity which order list to show: 1 current, 2 term,
 * 3 rise/fall, 4 stable.
 */
public class MessageEvent {
    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

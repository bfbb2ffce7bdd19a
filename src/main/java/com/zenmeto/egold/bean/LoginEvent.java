package com.zenmeto.egold.bean;

/**
 * EventBus event posted when the sign-in screen closes without a successful account check.
 */
public class LoginEvent {
    private final boolean closed;

    public LoginEvent(boolean closed) {
        this.closed = closed;
    }

    public boolean isClosed() {
        return closed;
    }
}

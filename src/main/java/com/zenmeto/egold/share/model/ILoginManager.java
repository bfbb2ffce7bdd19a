package com.zenmeto.egold.share.model;

/**
 * A third-party sign-in; the result comes back through the listener.
 */
public interface ILoginManager {
    void login(PlatformActionListener listener);
}

// Stand-in for AndPermission's Rationale (com.yanzhenjie.permission), written from its callers.
package com.yanzhenjie.permission;

public interface Rationale {

    /** Goes on to ask the system for the permissions. */
    void resume();

    /** Gives up the request; the listener gets onFailed. */
    void cancel();
}

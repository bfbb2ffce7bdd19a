// Stand-in for AndPermission's RationaleListener (com.yanzhenjie.permission), written from its callers.
package com.yanzhenjie.permission;

public interface RationaleListener {

    /** Called before asking again for permissions the user denied once; answer through the rationale. */
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}

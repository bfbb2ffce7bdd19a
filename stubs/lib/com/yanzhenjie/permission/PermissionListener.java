// Stand-in for AndPermission's PermissionListener (com.yanzhenjie.permission), written from its callers.
package com.yanzhenjie.permission;

import java.util.List;

public interface PermissionListener {

    /** Every requested permission is granted. */
    void onSucceed(int requestCode, List<String> grantPermissions);

    /** At least one requested permission is denied; the list holds the denied ones. */
    void onFailed(int requestCode, List<String> deniedPermissions);
}

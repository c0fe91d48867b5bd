package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (not served by any registry): the answer to a permission request.
 */
public interface OnPermissionCallback {

    /** all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the user refused for good (the system will not ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

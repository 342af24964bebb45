/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry serves:
 * the answer to XXPermissions.request, the granted permissions and, when some were refused, the
 * refused ones.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * permissions were granted; all is true when every requested permission was.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * permissions were refused; never is true when the system will not ask for them again.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

/*
 * Wraps XXPermissions in a callback with two outcomes. Call setPermissions and
 * setOnPermissionsListener, then request. A partial grant counts as a denial, so onGranted fires
 * only when every requested permission was granted. With no callback set, both outcomes are
 * ignored.
 */
package app.lib.base.permission;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 申请一组权限：全部授予时回调 onGranted，否则回调 onDenied
 */
public class PermissionRequest {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public final Context context;
    public String[] permissions;
    public PermissionCallback callback;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setOnPermissionsListener(PermissionCallback callback) {
        this.callback = callback;
    }

    public void request() {
        // setPermissions must be called first, because this field is passed to XXPermissions
        // unchanged.
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (callback == null) {
                    return;
                }
                if (all) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        });
    }
}

/*
 * Turns the user's answer to the in-page location prompt built by BrowserChromeClient into an
 * answer to the WebView's geolocation callback for the requesting origin. Allow starts a runtime
 * request for fine and coarse location through XXPermissions. Reject, or a denied request, answers
 * false.
 */
package com.brirorex.baselib.baseweb;

import android.app.Activity;
import android.webkit.GeolocationPermissions;

import com.brirorex.baselib.dialog.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.dialog.MessageDialogListener;

import java.util.List;

public class GeolocationPermissionCallback implements MessageDialogListener {

    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final Activity activity;

    public GeolocationPermissionCallback(BrowserView.BrowserChromeClient browserChromeClient, Activity activity,
                                         GeolocationPermissions.Callback back,
                                         String origin) {
        this.activity = activity;
        this.callback = back;
        this.origin = origin;

    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // Both location permissions are asked for in one request, and grantLocation answers the
        // page from the result.
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionList, boolean isAll) {
                        grantLocation(callback, origin, permissionList, isAll);
                    }

                    @Override
                    public void onDenied(List<String> permissionList, boolean never) {
                        // retain true keeps the denial for this origin beyond the current page, so
                        // later requests from it get the same answer.
                        callback.invoke(origin, false, true);
                    }
                });
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // Rejecting in the dialog answers the same as a system denial.
        callback.invoke(origin, false, true);

    }

    private static void grantLocation(GeolocationPermissions.Callback callback,
                                      String origin, List<String> permissionList, boolean isAll) {
        // isAll is true only when every requested permission was granted; the origin is then
        // allowed and the grant is retained.
        if (isAll) {
            callback.invoke(origin, true, true);
        }
    }
}

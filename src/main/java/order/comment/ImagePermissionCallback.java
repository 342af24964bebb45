/*
 * Handles a permission result for GoodsPingJiaActivity. Any denial shows the setup toast, and a
 * grant opens the camera picker only when all requested permissions were granted; otherwise it
 * shows the partial-denial toast.
 */
package order.comment;

import cn.ralnoRex.R;

import com.brirorex.common.order.goodspingjia.GoodsPingJiaActivity;
import com.hjq.permissions.OnPermissionCallback;

import app.toast.ToastUtils2;

import java.util.List;

public class ImagePermissionCallback implements OnPermissionCallback {
    public final GoodsPingJiaActivity activity;

    public ImagePermissionCallback(GoodsPingJiaActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        ToastUtils2.show(R.string.baselib_permission_setup);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all)
            activity.startCameraPick();
        else
            ToastUtils2.show(R.string.baselib_permission_denied_Partially);
    }
}

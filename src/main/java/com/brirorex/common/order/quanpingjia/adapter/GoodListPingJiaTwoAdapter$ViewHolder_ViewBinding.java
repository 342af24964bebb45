/*
 * Looks up each view of one comment row by resource id in the given row view and stores it, cast
 * to its expected type, in the matching public field of the holder; unbind later sets every one of
 * those fields to null. The constructor must run first, since it records the holder that unbind
 * clears, and a second unbind call throws instead of clearing twice.
 */
package com.brirorex.common.order.quanpingjia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class GoodListPingJiaTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set to null on the first unbind, which is how a repeated call is
     * detected.
     */
    public GoodListPingJiaTwoAdapter.ViewHolder target;

    /**
     * Runs on the UI thread against an inflated row; each lookup throws at once if the id is
     * absent or the view is not of the stated class, naming the field in the message.
     */
    @UiThread
    public GoodListPingJiaTwoAdapter$ViewHolder_ViewBinding(GoodListPingJiaTwoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgCrLogo = Utils.findRequiredViewAsType(source, R.id.img_cr_logo, "field 'imgCrLogo'", CircleImageView.class);
        target.tvPingname = Utils.findRequiredViewAsType(source, R.id.tv_pingname, "field 'tvPingname'", TextView.class);
        target.tvPingtime = Utils.findRequiredViewAsType(source, R.id.tv_pingtime, "field 'tvPingtime'", TextView.class);
        target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        target.tvPingjianei = Utils.findRequiredViewAsType(source, R.id.tv_pingjianei, "field 'tvPingjianei'", TextView.class);
        target.recycleViewPingimg = Utils.findRequiredViewAsType(source, R.id.recycle_view_pingimg, "field 'recycleViewPingimg'", RecyclerView.class);
        target.tvSjHui = Utils.findRequiredViewAsType(source, R.id.tv_sj_hui, "field 'tvSjHui'", TextView.class);
        target.tvKfHui = Utils.findRequiredViewAsType(source, R.id.tv_kf_hui, "field 'tvKfHui'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", ConstraintLayout.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.imgNum, "field 'imgNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodListPingJiaTwoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row's view hierarchy be collected while the holder
        // object itself lives on.
        target.imgCrLogo = null;
        target.tvPingname = null;
        target.tvPingtime = null;
        target.stateAspectRatio = null;
        target.tvPingjianei = null;
        target.recycleViewPingimg = null;
        target.tvSjHui = null;
        target.tvKfHui = null;
        target.label = null;
        target.rlList = null;
        target.imgNum = null;
    }
}

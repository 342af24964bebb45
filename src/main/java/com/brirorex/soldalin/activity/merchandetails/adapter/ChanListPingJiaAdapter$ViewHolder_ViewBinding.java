/*
 * Looks up the eleven views of a comment row, which are of several types, and stores them in a
 * ChanListPingJiaAdapter.ViewHolder, then sets each back to null in unbind. ButterKnife.bind in
 * the holder's constructor runs this constructor, so onBindViewHolder can use every field without
 * null checks.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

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

public class ChanListPingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChanListPingJiaAdapter.ViewHolder target;

    @UiThread
    public ChanListPingJiaAdapter$ViewHolder_ViewBinding(ChanListPingJiaAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Every lookup is required: the row layout has to contain all eleven ids with the matching
        // view types, or construction throws with the quoted field name in the message.
        target.imgCrLogo = Utils.findRequiredViewAsType(source, R.id.img_cr_logo, "field 'imgCrLogo'", CircleImageView.class);
        target.tvPingname = Utils.findRequiredViewAsType(source, R.id.tv_pingname, "field 'tvPingname'", TextView.class);
        target.tvPingtime = Utils.findRequiredViewAsType(source, R.id.tv_pingtime, "field 'tvPingtime'", TextView.class);
        target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        target.tvPingjianei = Utils.findRequiredViewAsType(source, R.id.tv_pingjianei, "field 'tvPingjianei'", TextView.class);
        // This is the nested image grid, and the adapter sets its layout manager, adapter and
        // spacing on every bind.
        target.recycleViewPingimg = Utils.findRequiredViewAsType(source, R.id.recycle_view_pingimg, "field 'recycleViewPingimg'", RecyclerView.class);
        target.tvSjHui = Utils.findRequiredViewAsType(source, R.id.tv_sj_hui, "field 'tvSjHui'", TextView.class);
        target.tvKfHui = Utils.findRequiredViewAsType(source, R.id.tv_kf_hui, "field 'tvKfHui'", TextView.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.imgNum, "field 'imgNum'", TextView.class);
        // rlList must be a ConstraintLayout in the layout, to match the field type the holder
        // declares.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", ConstraintLayout.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanListPingJiaAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCrLogo = null;
        target.tvPingname = null;
        target.tvPingtime = null;
        target.stateAspectRatio = null;
        target.tvPingjianei = null;
        target.recycleViewPingimg = null;
        target.tvSjHui = null;
        target.tvKfHui = null;
        target.imgNum = null;
        target.rlList = null;
        target.label = null;
    }
}

/*
 * Wires each view field of a ChanZaiShouItemAdapter.ViewHolder to its child in the inflated item
 * layout, and clears those references again on unbind. The constructor looks up every id under the
 * given source view with ButterKnife's Utils, which fails when a required view is missing or has
 * the wrong type. It then leaves the holder in target. unbind works once: it nulls target before
 * clearing the fields, so a second call finds null and throws, and afterwards the holder no longer
 * keeps any of the views.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChanZaiShouItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null and uses that null to detect a repeated call.
     */
    public ChanZaiShouItemAdapter.ViewHolder target;

    @UiThread
    public ChanZaiShouItemAdapter$ViewHolder_ViewBinding(ChanZaiShouItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup passes the field name as a description, so a missing or mistyped view is
        // reported by field name.
        target.imgGoodlogo = Utils.findRequiredViewAsType(source, R.id.img_goodlogo, "field 'imgGoodlogo'", ImageView.class);
        target.imgFig = Utils.findRequiredViewAsType(source, R.id.img_fig, "field 'imgFig'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodMs = Utils.findRequiredViewAsType(source, R.id.tv_good_ms, "field 'tvGoodMs'", TextView.class);
        target.tvAnniu = Utils.findRequiredViewAsType(source, R.id.tv_anniu, "field 'tvAnniu'", TextView.class);
        target.tvNewjiafig = Utils.findRequiredViewAsType(source, R.id.tv_newjiafig, "field 'tvNewjiafig'", TextView.class);
        target.tvNewjia = Utils.findRequiredViewAsType(source, R.id.tv_newjia, "field 'tvNewjia'", TextView.class);
        target.tvOldjia = Utils.findRequiredViewAsType(source, R.id.tv_oldjia, "field 'tvOldjia'", TextView.class);
        target.tvNewfig = Utils.findRequiredViewAsType(source, R.id.tv_newfig, "field 'tvNewfig'", TextView.class);
        target.tvYssl = Utils.findRequiredViewAsType(source, R.id.tv_yssl, "field 'tvYssl'", TextView.class);
        target.lyitem = Utils.findRequiredViewAsType(source, R.id.lyitem, "field 'lyitem'", LinearLayout.class);
        // view1 is fetched as a plain View, so no type check is made on it.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanZaiShouItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field, and not only target, lets the row's views be released even while
        // the holder object stays alive.
        target.imgGoodlogo = null;
        target.imgFig = null;
        target.tvGoodName = null;
        target.tvGoodMs = null;
        target.tvAnniu = null;
        target.tvNewjiafig = null;
        target.tvNewjia = null;
        target.tvOldjia = null;
        target.tvNewfig = null;
        target.tvYssl = null;
        target.lyitem = null;
        target.view1 = null;
    }
}

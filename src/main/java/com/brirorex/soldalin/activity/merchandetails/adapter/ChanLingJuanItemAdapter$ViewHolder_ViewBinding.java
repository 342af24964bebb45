/*
 * Fills the seven TextView fields and the LinearLayout llYhj of a
 * ChanLingJuanItemAdapter.ViewHolder from its item view, and clears all eight in unbind.
 * ButterKnife.bind in the holder's constructor creates this class, so every field is set before
 * onBindViewHolder reads it.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChanLingJuanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChanLingJuanItemAdapter.ViewHolder target;

    @UiThread
    public ChanLingJuanItemAdapter$ViewHolder_ViewBinding(ChanLingJuanItemAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the layout lacks that id or the view has another type, so
        // goods_item_chan_lingjuan must contain all eight ids.
        target.tvYhjmz = Utils.findRequiredViewAsType(source, R.id.tv_yhjmz, "field 'tvYhjmz'", TextView.class);
        target.tvSyfs = Utils.findRequiredViewAsType(source, R.id.tv_syfs, "field 'tvSyfs'", TextView.class);
        target.tvSyfig = Utils.findRequiredViewAsType(source, R.id.tv_syfig, "field 'tvSyfig'", TextView.class);
        target.tvLingan = Utils.findRequiredViewAsType(source, R.id.tv_lingan, "field 'tvLingan'", TextView.class);
        target.tvLinganSy = Utils.findRequiredViewAsType(source, R.id.tv_lingan_sy, "field 'tvLinganSy'", TextView.class);
        target.tvLinganYg = Utils.findRequiredViewAsType(source, R.id.tv_lingan_yg, "field 'tvLinganYg'", TextView.class);
        target.tvYlsl = Utils.findRequiredViewAsType(source, R.id.tv_ylsl, "field 'tvYlsl'", TextView.class);
        target.llYhj = Utils.findRequiredViewAsType(source, R.id.ll_yhj, "field 'llYhj'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanLingJuanItemAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYhjmz = null;
        target.tvSyfs = null;
        target.tvSyfig = null;
        target.tvLingan = null;
        target.tvLinganSy = null;
        target.tvLinganYg = null;
        target.tvYlsl = null;
        target.llYhj = null;
    }
}

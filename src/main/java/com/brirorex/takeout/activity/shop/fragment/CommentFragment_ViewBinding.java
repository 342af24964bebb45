/*
 * Connects CommentFragment's view fields to the views of its inflated layout and clears them again
 * afterwards. The constructor looks up each id inside v with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. unbind nulls the same fields and can succeed only
 * once for each binding.
 */
package com.brirorex.takeout.activity.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentFragment_ViewBinding implements Unbinder {

    /**
     * Kept until unbind; null marks the binding as already cleared.
     */
    public CommentFragment fragment;

    @UiThread
    public CommentFragment_ViewBinding(CommentFragment fragment, View v) {
        this.fragment = fragment;
        // The error text passed with each lookup names the field, so a missing or mistyped view in
        // the layout is reported by field name.
        fragment.rgCommend = Utils.findRequiredViewAsType(v, R.id.rg_commend, "field 'rgCommend'", RadioGroup.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(v, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.recyclerEvaluate = Utils.findRequiredViewAsType(v, R.id.recycle_view, "field 'recyclerEvaluate'", RecyclerView.class);
        fragment.rbAll = Utils.findRequiredViewAsType(v, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        fragment.rbGood = Utils.findRequiredViewAsType(v, R.id.rb_good, "field 'rbGood'", RadioButton.class);
        fragment.rbMiddle = Utils.findRequiredViewAsType(v, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
        fragment.rbCha = Utils.findRequiredViewAsType(v, R.id.rb_cha, "field 'rbCha'", RadioButton.class);
        fragment.rbImg = Utils.findRequiredViewAsType(v, R.id.rb_img, "field 'rbImg'", RadioButton.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(v, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = fragment;
        // A second unbind on the same binding throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so any later unbind call fails
        // the check above.
        fragment = null;

        target.rgCommend = null;
        target.llEmpty = null;
        target.recyclerEvaluate = null;
        target.rbAll = null;
        target.rbGood = null;
        target.rbMiddle = null;
        target.rbCha = null;
        target.rbImg = null;
        target.smartRefreshLayout = null;
    }
}

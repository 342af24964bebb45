/*
 * Connects CommentFragment's view fields to the views in its inflated layout and later clears them
 * again. The constructor looks up each field's view by id and type; ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has another type. unbind clears the held
 * target first and then sets every bound field to null.
 */
package com.brirorex.homeservice.shophome.fragment;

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

/**
 * Description : 商家的评论
 */
public class CommentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public CommentFragment target;

    @UiThread
    public CommentFragment_ViewBinding(CommentFragment target, View source) {
        this.target = target;

        // The quoted field name only appears in the message thrown when the lookup fails.
        target.rgCommend = Utils.findRequiredViewAsType(source, R.id.rg_commend, "field 'rgCommend'", RadioGroup.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.recyclerEvaluate = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerEvaluate'", RecyclerView.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
        target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
        target.rbCha = Utils.findRequiredViewAsType(source, R.id.rb_cha, "field 'rbCha'", RadioButton.class);
        target.rbImg = Utils.findRequiredViewAsType(source, R.id.rb_img, "field 'rbImg'", RadioButton.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = this.target;
        // A second unbind call lands here, because the first call already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        // Clears the reference before the fields are nulled, so this binding no longer keeps the
        // fragment reachable.
        this.target = null;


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

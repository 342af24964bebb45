/*
 * Connects CommentDialog's annotated fields to the views in the inflated layout and routes clicks
 * on img_gb and ll_srpl to the dialog's onClick. The constructor looks up each id in source, casts
 * the view and stores it on the target. The two clickable views are also kept here so that unbind
 * can detach their listeners. unbind clears the target's fields and those listeners, and can
 * succeed only once.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind finds it null and throws
     * IllegalStateException.
     */
    private CommentDialog target;
    private View imgGbView;
    private View llSrplView;

    @UiThread
    public CommentDialog_ViewBinding(CommentDialog target, View source) {
        this.target = target;
        // The description string names the field in the error raised when the id is missing or the
        // view has the wrong type.
        target.tvGoodsNmb = Utils.findRequiredViewAsType(source, R.id.tv_goods_nmb, "field 'tvGoodsNmb'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.img_gb, "field 'imgGb' and method 'onClick'");
        target.imgGb = Utils.castView(view, R.id.img_gb, "field 'imgGb'", RelativeLayout.class);
        imgGbView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on close
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvDbpl = Utils.findRequiredViewAsType(source, R.id.tv_dbpl, "field 'tvDbpl'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_srpl, "field 'llSrpl' and method 'onClick'");
        target.llSrpl = Utils.castView(view1, R.id.ll_srpl, "field 'llSrpl'", LinearLayout.class);
        llSrplView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvGoodsNmb = null;
            target.imgGb = null;
            target.recycleView = null;
            target.smartRefresh = null;
            target.tvDbpl = null;
            target.llSrpl = null;
            target.llBottom = null;
            // Listeners are removed so the views no longer reference the cleared target.
            imgGbView.setOnClickListener(null);
            imgGbView = null;
            llSrplView.setOnClickListener(null);
            llSrplView = null;
        }
    }
}

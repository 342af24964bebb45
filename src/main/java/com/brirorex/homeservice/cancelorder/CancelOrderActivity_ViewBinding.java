/*
 * Connects CancelOrderActivity's views and click handlers in the ButterKnife style. The
 * constructor looks up each required view in the source view and assigns it to the activity's
 * public fields. It attaches debouncing listeners to three views, and each listener forwards to
 * CancelOrderActivity.onClick. Those three views are kept in fields so that unbind can detach
 * their listeners. unbind can run only once: it clears the activity's view fields and the stored
 * views, and a second call throws.
 */
package com.brirorex.homeservice.cancelorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
    public CancelOrderActivity target;

    public View imgXuanQtView;
    public View tvTjsqView;
    public View toolbarBackView;

    @UiThread
    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        target.rlTitle = 
       Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'",
       Toolbar.class);
        target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'",
                TextView.class);
        target.recycleViewsTkfs = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkfs,
                "field 'recycleViewsTkfs'", RecyclerView.class);
        target.recycleViewsTkyy = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkyy,
                "field 'recycleViewsTkyy'", RecyclerView.class);
        // A clickable view is first found as a plain View and then cast, so one reference fills
        // the field and also receives the listener.
        view = Utils.findRequiredView(source, R.id.img_xuan_qt, "field 'imgXuanQt' and method 'onClick'");
        target.imgXuanQt = Utils.castView(view, R.id.img_xuan_qt, "field 'imgXuanQt'", ImageView.class);
        imgXuanQtView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick passes the view
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editQita = Utils.findRequiredViewAsType(source, R.id.edit_qita, "field 'editQita'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tjsq, "field 'tvTjsq' and method 'onClick'");
        target.tvTjsq = Utils.castView(view, R.id.tv_tjsq, "field 'tvTjsq'", TextView.class);
        tvTjsqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_kdf = Utils.findRequiredViewAsType(source, R.id.tv_kdf, "field 'tv_kdf'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        // The toolbar back button has no field on the activity. It is looked up only to attach the
        // click handler.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching the released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.tvTkje = null;
        target.recycleViewsTkfs = null;
        target.recycleViewsTkyy = null;
        target.imgXuanQt = null;
        target.editQita = null;
        target.tvTjsq = null;
        target.tv_kdf = null;
        target.tv_tip = null;
        target.tv_back = null;
        target.ll_tip = null;
        // Removing the listeners drops the references to the old activity that the anonymous
        // listener classes hold.
        imgXuanQtView.setOnClickListener(null);
        imgXuanQtView = null;
        tvTjsqView.setOnClickListener(null);
        tvTjsqView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

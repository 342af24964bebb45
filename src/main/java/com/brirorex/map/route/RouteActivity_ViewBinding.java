/*
 * Connects RouteActivity's annotated fields and its onClick to the views in its layout. The
 * constructor looks up each required view, casts it and stores it on the target. It gives the
 * close and start-navigation views debounced listeners that forward to onClick, and keeps both
 * views so that unbind can detach them.
 */
package com.brirorex.map.route;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.amap.api.maps.MapView;

public class RouteActivity_ViewBinding implements Unbinder {
    public RouteActivity target;
    public View closebtnView;
    public View startNaviView;

    @UiThread
    public RouteActivity_ViewBinding(final RouteActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with the given description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.closebtn, "field 'closebtn' and method 'onClick'");
        target.closebtn = Utils.castView(view, R.id.closebtn, "field 'closebtn'", LinearLayout.class);
        this.closebtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi' and method 'onClick'");
        target.calculateRouteStartNavi = Utils.castView(view, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi'", Button.class);
        this.startNaviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.routeMap = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'routeMap'", MapView.class);
        target.llraf = Utils.findRequiredViewAsType(source, R.id.llraf, "field 'llraf'", LinearLayout.class);
    }

    /**
     * Clears the target's view fields and both click listeners. A second call finds target already
     * null and throws, so unbind must run at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        RouteActivity target;
        target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.closebtn = null;
        target.calculateRouteStartNavi = null;

        target.routeMap = null;
        target.llraf = null;
        this.closebtnView.setOnClickListener(null);
        this.closebtnView = null;
        this.startNaviView.setOnClickListener(null);
        this.startNaviView = null;
    }
}

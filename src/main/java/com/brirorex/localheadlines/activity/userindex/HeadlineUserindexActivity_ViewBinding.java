/*
 * Connects HeadlineUserindexActivity to its inflated layout. The constructor looks up each
 * required view by id, casts it, stores it in the activity's fields, and routes clicks on the back
 * area and the operation icon to the activity's onClick. unbind undoes all of this once and clears
 * the activity's view fields, so they are null afterwards.
 */
package com.brirorex.localheadlines.activity.userindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.tabs.TabLayout;

public class HeadlineUserindexActivity_ViewBinding implements Unbinder {
    public HeadlineUserindexActivity target;

    /**
     * These two views are kept so that unbind can remove the click listeners set on them.
     */
    public View toolbarBackView;
    public View ivOperationView;

    @UiThread
    public HeadlineUserindexActivity_ViewBinding(final HeadlineUserindexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the id is absent
        // from the layout, so a missing view is reported at bind time.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Finds the view and casts it to the field's type in one step.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tabChannel'", TabLayout.class);
        // The same view object is stored both in the activity field and in ivOperationView for
        // later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_operation, "field 'ivOperation' and method 'onClick'");
        target.ivOperation = Utils.castView(view, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
        ivOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tab, "field 'relativeLayoutTab'", RelativeLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadlineUserindexActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the already-cleared state is recorded
        // first.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.ivTitleRight = null;
        target.toolbar = null;
        target.tabChannel = null;
        target.ivOperation = null;
        target.relativeLayoutTab = null;
        target.vpContent = null;
        target.drawerLayout = null;
        target.navView = null;

        // Removing the listeners drops the anonymous listeners' references to the activity held
        // through target.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        ivOperationView.setOnClickListener(null);
        ivOperationView = null;
    }
}

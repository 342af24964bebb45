/*
 * Connects JifenShopActivity's annotated fields to views found in the given root view, and routes
 * clicks on three of them to target.onViewClicked. The constructor looks up each required id and
 * casts it to the field's type. For the clickable views it also keeps the view in a field and
 * installs a DebouncingOnClickListener. unbind reverses all of this by nulling the target's
 * fields, removing the three listeners and dropping every reference. Calling unbind a second time
 * throws.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.view.View;
import android.widget.FrameLayout;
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

import com.brirorex.baselib.view.MyRefreshFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JifenShopActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its marker that the
     * bindings were already cleared.
     */
    public JifenShopActivity target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    public View jifenguizView;
    public View jifenmingxiView;
    public View jifenduihuanView;

    @UiThread
    public JifenShopActivity_ViewBinding(JifenShopActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error ButterKnife raises if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_jifenguiz, "field 'tvJifenguiz' and method 'onViewClicked'");
        target.tvJifenguiz = Utils.castView(view, R.id.tv_jifenguiz, "field 'tvJifenguiz'", TextView.class);
        jifenguizView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does
        // not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJifennum = Utils.findRequiredViewAsType(source, R.id.tv_jifennum, "field 'tvJifennum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jifenmingxi, "field 'llJifenmingxi' and method 'onViewClicked'");
        target.llJifenmingxi = Utils.castView(view, R.id.ll_jifenmingxi, "field 'llJifenmingxi'", LinearLayout.class);
        jifenmingxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jifenduihuan, "field 'llJifenduihuan' and method 'onViewClicked'");
        target.llJifenduihuan = Utils.castView(view, R.id.ll_jifenduihuan, "field 'llJifenduihuan'", LinearLayout.class);
        jifenduihuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining views have no click handlers, so each one is found and cast in a single
        // step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", MyRefreshFooter.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JifenShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets is what makes any later unbind call fail at the
        // check above.
        this.target = null;

        target.tvJifenguiz = null;
        target.tvJifennum = null;
        target.llJifenmingxi = null;
        target.llJifenduihuan = null;
        target.recyclerView = null;
        target.llContent = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.llEmpty = null;
        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.refreshFooter = null;
        target.normalView = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listener classes.
        jifenguizView.setOnClickListener(null);
        jifenguizView = null;
        jifenmingxiView.setOnClickListener(null);
        jifenmingxiView = null;
        jifenduihuanView.setOnClickListener(null);
        jifenduihuanView = null;
    }
}

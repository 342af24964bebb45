/*
 * Connects MerchantListActivity's annotated fields and its back-button handler to the views of its
 * layout. The constructor looks up each required view in the source view, assigns it to the
 * activity and attaches a debouncing click listener to the back icon. unbind reverses this: it
 * nulls each of the ten fields and removes the listener.
 */
package com.brirorex.soldalin.activity.merchan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.filtertab.FilterTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantListActivity_ViewBinding implements Unbinder {
    public MerchantListActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    public View merchanIvBackView;

    @UiThread
    public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
        this.target = target;

        View view;
        // The lookup for the back icon is kept in a local variable because the same view both
        // fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.merchan_iv_back, "field 'merchanIvBack' and method 'onClick'");
        target.merchanIvBack = Utils.castView(view, R.id.merchan_iv_back, "field 'merchanIvBack'", ImageView.class);
        merchanIvBackView = view;
        // The debouncing listener forwards clicks to onClick, which finishes the activity, and
        // drops repeat taps that arrive during the debounce window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.merchanEtShouShou = Utils.findRequiredViewAsType(source, R.id.merchan_et_shou_shou, "field 'merchanEtShouShou'", EditText.class);
        target.merchanLiTitle = Utils.findRequiredViewAsType(source, R.id.merchan_li_title, "field 'merchanLiTitle'", LinearLayout.class);
        target.merchanFtbFilter = Utils.findRequiredViewAsType(source, R.id.merchan_ftb_filter, "field 'merchanFtbFilter'", FilterTabView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", MyRefreshFooter.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantListActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.merchanIvBack = null;
        target.merchanEtShouShou = null;
        target.merchanLiTitle = null;
        target.merchanFtbFilter = null;
        target.recyclerView = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.refreshFooter = null;
        target.normalView = null;
        target.mEmptyLayout = null;

        // Removing the listener drops its reference to the cleared target.
        merchanIvBackView.setOnClickListener(null);
        merchanIvBackView = null;
    }
}

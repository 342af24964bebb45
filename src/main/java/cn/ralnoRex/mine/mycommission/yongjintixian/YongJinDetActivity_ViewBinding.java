/*
 * Binds a YongJinDetActivity to its content view. The constructor assigns each required view to
 * the activity's fields and routes clicks on the back area through a debounced listener to
 * onViewClicked. The back view is also kept here so unbind can remove its listener after nulling
 * the activity's fields. Each instance supports one unbind; a second call throws.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian;

import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YongJinDetActivity_ViewBinding implements Unbinder {
    public YongJinDetActivity target;

    /**
     * Held separately from target.toolbarBack because unbind nulls that field before the listener
     * is removed.
     */
    public View toolbarBackView;

    @UiThread
    public YongJinDetActivity_ViewBinding(final YongJinDetActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Looked up as a plain View first, so the same reference gets both the cast field and the
        // listener; a missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        this.toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
        // mEmptyLayout is typed View, so no cast is needed, but the id still has to exist.
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        YongJinDetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.normalView = null;
        target.mEmptyLayout = null;

        // Detaching the listener drops the anonymous class that holds the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

/*
 * Binds a YongJinTJActivity to its content view by finding six required views by id and assigning
 * them to the activity's fields; unbind nulls them again. No click listeners are attached here,
 * because the activity wires list taps, refresh and load-more itself. A second unbind call throws
 * IllegalStateException.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YongJinTJActivity_ViewBinding implements Unbinder {
    public YongJinTJActivity target;

    @UiThread
    public YongJinTJActivity_ViewBinding(YongJinTJActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
        // Any missing id throws during construction with the quoted field name; this activity and
        // YongJinDetActivity share the same layout, so it has to carry these ids.
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        YongJinTJActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.normalView = null;
        target.mEmptyLayout = null;
    }
}

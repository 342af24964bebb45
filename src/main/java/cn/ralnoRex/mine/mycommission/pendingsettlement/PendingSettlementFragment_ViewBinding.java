/*
 * Binds and releases the views of PendingSettlementFragment in the ButterKnife style. The
 * constructor finds the refresh layout, list, empty-state image and text, and the empty container
 * under the source root and writes them into the fragment's fields. unbind clears them once.
 */
package cn.ralnoRex.mine.mycommission.pendingsettlement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PendingSettlementFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind.
   */
  public PendingSettlementFragment target;

  @UiThread
  public PendingSettlementFragment_ViewBinding(PendingSettlementFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The empty container is bound as a plain View, so only its presence is checked, not its
    // class.
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingSettlementFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.mEmptyLayout = null;
  }
}

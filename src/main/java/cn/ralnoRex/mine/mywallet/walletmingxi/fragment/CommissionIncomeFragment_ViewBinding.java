/*
 * Binds CommissionIncomeFragment's views: the constructor resolves each id under the root into the
 * fragment's public fields. unbind sets them back to null and drops the target. Required lookups
 * fail at bind time, naming the field, when a view is missing or of another type.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi.fragment;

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

public class CommissionIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards.
   */
  public CommissionIncomeFragment target;

  @UiThread
  public CommissionIncomeFragment_ViewBinding(CommissionIncomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    // Plain View lookup: presence is checked, type is not.
    target.mSelectView = Utils.findRequiredView(source, R.id.selectView, "field 'mSelectView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionIncomeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.normalView = null;
    target.mSelectView = null;
  }
}

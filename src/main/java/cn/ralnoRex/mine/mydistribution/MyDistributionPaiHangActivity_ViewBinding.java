/*
 * Finds the ranking screen's eight views in the given root view and assigns them to the activity's
 * fields, with no click listeners. Every lookup is required, and unbind clears the fields exactly
 * once per binding.
 */
package cn.ralnoRex.mine.mydistribution;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDistributionPaiHangActivity_ViewBinding implements Unbinder {
  public MyDistributionPaiHangActivity target;

  @UiThread
  public MyDistributionPaiHangActivity_ViewBinding(MyDistributionPaiHangActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type, so a layout mismatch fails here.
    target.tvDaqpm = Utils.findRequiredViewAsType(source, R.id.tv_daqpm, "field 'tvDaqpm'", TextView.class);
    target.ivImgLogo = Utils.findRequiredViewAsType(source, R.id.iv_img_logo, "field 'ivImgLogo'", CircleImageView.class);
    target.tvDqyhm = Utils.findRequiredViewAsType(source, R.id.tv_dqyhm, "field 'tvDqyhm'", TextView.class);
    target.tvDqyjs = Utils.findRequiredViewAsType(source, R.id.tv_dqyjs, "field 'tvDqyjs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDistributionPaiHangActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views after unbind.
    target.tvDaqpm = null;
    target.ivImgLogo = null;
    target.tvDqyhm = null;
    target.tvDqyjs = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.toolbar = null;
  }
}

/*
 * ButterKnife binding that copies ten views from the fragment's root view into
 * ShoppingMallFragment fields and nulls them again on unbind. The constructor must run on the UI
 * thread with the layout already inflated, and unbind may run only once per binding.
 */
package cn.ralnoRex.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
  public ShoppingMallFragment target;

  @UiThread
  public ShoppingMallFragment_ViewBinding(ShoppingMallFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text names the field in that error message.
    target.frameHome = Utils.findRequiredViewAsType(source, R.id.frame_home, "field 'frameHome'", FrameLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_colse, "field 'ivClose'", ImageView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitle'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.ivICon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivICon'", ImageView.class);
    // No type is given here, so mErrorView stays a plain View.
    target.mErrorView = Utils.findRequiredView(source, R.id.errorView, "field 'mErrorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallFragment target = this.target;
    // this.target is cleared right after the check, so a second unbind fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameHome = null;
    target.tvAddress = null;
    target.tvChange = null;
    target.ivClose = null;
    target.llPosition = null;
    target.tvRefresh = null;
    target.tvTitle = null;
    target.tvTitleTwo = null;
    target.ivICon = null;
    target.mErrorView = null;
  }
}

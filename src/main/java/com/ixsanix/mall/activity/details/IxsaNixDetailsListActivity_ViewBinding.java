/*
 * Binds the activity's four view fields to views looked up by id in a source view, and clears them
 * again on unbind. The constructor fills the fields. unbind nulls its own target reference and
 * then the fields, so a second unbind throws IllegalStateException.
 */
package com.ixsanix.mall.activity.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirorex.baselib.view.StatusLayout;

public class IxsaNixDetailsListActivity_ViewBinding implements Unbinder {
  public IxsaNixDetailsListActivity target;

  @UiThread
  public IxsaNixDetailsListActivity_ViewBinding(IxsaNixDetailsListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IxsaNixDetailsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call trip the null check above.
    this.target = null;

    target.mTabLayout = null;
    target.vpPager = null;
    target.toolbar = null;
    target.mStatusLayout = null;
  }
}

/*
 * Finds the tab strip, pager, toolbar and back control of WalletMingxiActivity in its inflated
 * layout and stores them in the activity's fields; unbind sets those fields back to null.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.SlidingTabLayout;

public class WalletMingxiActivity_ViewBinding implements Unbinder {
  public WalletMingxiActivity target;

  @UiThread
  public WalletMingxiActivity_ViewBinding(WalletMingxiActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back control is bound as a field only, and no click handler is attached to it here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMingxiActivity target = this.target;
    // Calling unbind a second time throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpPager = null;
    target.toolbar = null;
    target.toolbarBack = null;
  }
}

/*
 * Fills and later releases the view fields of YongjinMingxiActivity as a ButterKnife Unbinder. The
 * constructor looks up each annotated field's id in the given root view and assigns it, and unbind
 * sets every field back to null; each binding can be unbound once.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.SlidingTabLayout;

public class YongjinMingxiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  public YongjinMingxiActivity target;

  @UiThread
  public YongjinMingxiActivity_ViewBinding(YongjinMingxiActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view is of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.frameLag = Utils.findRequiredViewAsType(source, R.id.frame_lag, "field 'frameLag'", FrameLayout.class);
    // mEmptyLayout is declared as a plain View, so no type check is done for it.
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YongjinMingxiActivity target = this.target;
    // A second unbind throws here because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.mTabLayout = null;
    target.vpPager = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.frameLag = null;
    target.mEmptyLayout = null;
  }
}

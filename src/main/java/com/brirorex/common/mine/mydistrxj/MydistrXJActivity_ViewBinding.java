/*
 * Binds views from an inflated layout into the fields of a MydistrXJActivity and sends clicks on
 * the back button and three relative layouts to the activity's onClick. The constructor looks up
 * each view by resource id, casting it where the field has a specific type, and keeps its own
 * reference to each of the four clickable views. unbind nulls every bound activity field, then
 * detaches those four listeners and drops the stored views. A second unbind call throws.
 */
package com.brirorex.common.mine.mydistrxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyRefreshFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MydistrXJActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  public MydistrXJActivity activity;

  /**
   * Held apart from the activity's field so its listener can still be removed after that field is
   * nulled.
   */
  public View toolbarBackView;

  public View relativeLayoutOneView;

  public View relativeLayoutTwoView;

  public View relativeLayoutThreeView;

  @UiThread
  public MydistrXJActivity_ViewBinding(MydistrXJActivity activity, View view) {
    this.activity = activity;

    // findRequiredView throws if the id is absent from the view tree, so a layout missing any of
    // these ids fails here, at construction. The quoted text names the field in that error.
    activity.mEmptyLayout = Utils.findRequiredView(view, R.id.empty, "field 'mEmptyLayout'");
    View backView = Utils.findRequiredView(view, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // One lookup serves both the typed field and the click listener. castView throws if the view
    // is not a LinearLayout.
    activity.toolbarBack = Utils.castView(backView, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = backView;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call this same method, so the activity must tell the clicked view
        // apart by v.
        activity.onClick(v);
      }
    });
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.tvTitleRight = Utils.findRequiredViewAsType(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.emptyImage = Utils.findRequiredViewAsType(view, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    activity.emptyText = Utils.findRequiredViewAsType(view, R.id.empty_text, "field 'emptyText'", TextView.class);
    activity.refreshFooter = Utils.findRequiredViewAsType(view, R.id.refresh_footer, "field 'refreshFooter'", MyRefreshFooter.class);
    activity.normalView = Utils.findRequiredViewAsType(view, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    activity.tvOne = Utils.findRequiredViewAsType(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    // viewOne, viewTwo and viewThree are bound as plain View with no type check.
    activity.viewOne = Utils.findRequiredView(view, R.id.view_one, "field 'viewOne'");
    // Follows the same lookup, cast, store and listen pattern as the back button.
    View layoutOneView = Utils.findRequiredView(view, R.id.relativeLayout_one, "field 'relativeLayoutOne' and method 'onClick'");
    activity.relativeLayoutOne = Utils.castView(layoutOneView, R.id.relativeLayout_one, "field 'relativeLayoutOne'", RelativeLayout.class);
    relativeLayoutOneView = layoutOneView;
    layoutOneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvTwo = Utils.findRequiredViewAsType(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    activity.viewTwo = Utils.findRequiredView(view, R.id.view_two, "field 'viewTwo'");
    View layoutTwoView = Utils.findRequiredView(view, R.id.relativeLayout_two, "field 'relativeLayoutTwo' and method 'onClick'");
    activity.relativeLayoutTwo = Utils.castView(layoutTwoView, R.id.relativeLayout_two, "field 'relativeLayoutTwo'", RelativeLayout.class);
    relativeLayoutTwoView = layoutTwoView;
    layoutTwoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvThree = Utils.findRequiredViewAsType(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    activity.viewThree = Utils.findRequiredView(view, R.id.view_three, "field 'viewThree'");
    View layoutThreeView = Utils.findRequiredView(view, R.id.relativeLayout_three, "field 'relativeLayoutThree' and method 'onClick'");
    activity.relativeLayoutThree = Utils.castView(layoutThreeView, R.id.relativeLayout_three, "field 'relativeLayoutThree'", RelativeLayout.class);
    relativeLayoutThreeView = layoutThreeView;
    layoutThreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.llLayout = Utils.findRequiredViewAsType(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MydistrXJActivity activity = this.activity;
    // Blocks a second unbind, which would otherwise fail on the already-nulled stored views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.activity = null;

    activity.mEmptyLayout = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.tvTitleRight = null;
    activity.toolbar = null;
    activity.recyclerView = null;
    activity.emptyImage = null;
    activity.emptyText = null;
    activity.refreshFooter = null;
    activity.normalView = null;
    activity.tvOne = null;
    activity.viewOne = null;
    activity.relativeLayoutOne = null;
    activity.tvTwo = null;
    activity.viewTwo = null;
    activity.relativeLayoutTwo = null;
    activity.tvThree = null;
    activity.viewThree = null;
    activity.relativeLayoutThree = null;
    activity.llLayout = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // their click callbacks. These four views are set in the constructor, so they are non-null on
    // the first unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    relativeLayoutOneView.setOnClickListener(null);
    relativeLayoutOneView = null;
    relativeLayoutTwoView.setOnClickListener(null);
    relativeLayoutTwoView = null;
    relativeLayoutThreeView.setOnClickListener(null);
    relativeLayoutThreeView = null;
  }
}

/*
 * Looks up the views an AllOrderFragment uses in its inflated layout and later releases them;
 * unbind clears exactly what the constructor set. Each lookup fails when a view is missing or has
 * the wrong type. The two clickable views are also kept in fields of this class, so unbind can
 * detach their listeners. Both listeners call the same target.onViewClicked, which tells them
 * apart by view id.
 */
package com.brirorex.common.order.allorders;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the order list fragment's title bar, tabs, list and refresh layout, and routes clicks on
 * the title and the search icon to onViewClicked, as ButterKnife generates it.
 */
public class AllOrderFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as spent.
   */
  public AllOrderFragment target;

  public View viewLinearZhong;
  public View viewImgTitleRight;

  /**
   * Runs on the main thread; source is the layout root searched for every id.
   */
  @UiThread
  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and its value is saved in a field before the next
    // lookup overwrites it.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgSx = Utils.findRequiredViewAsType(source, R.id.img_sx, "field 'imgSx'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View needed for the listener field.
    view = Utils.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onViewClicked'");
    target.imgTitleRight = Utils.castView(view, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    viewImgTitleRight = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_zhong, "field 'linearZhong' and method 'onViewClicked'");
    target.linearZhong = Utils.castView(view, R.id.linear_zhong, "field 'linearZhong'", LinearLayout.class);
    viewLinearZhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.toolbar = null;
    target.imgSx = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.imgTitleRight = null;
    target.rlTitle = null;
    target.linearZhong = null;

    // The listeners are removed because each anonymous listener holds target; leaving them would
    // keep the fragment reachable from its views.
    viewLinearZhong.setOnClickListener(null);
    viewLinearZhong = null;
    viewImgTitleRight.setOnClickListener(null);
    viewImgTitleRight = null;
  }
}

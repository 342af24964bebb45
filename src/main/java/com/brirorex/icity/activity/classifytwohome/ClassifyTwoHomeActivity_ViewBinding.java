/*
 * Binds a ClassifyTwoHomeActivity to its layout by finding each view by id, checking its type and
 * assigning it to an activity field. Four views, namely the back icon, the search box, llFlann and
 * llPxann, also get debounced click listeners, and all four call the same target.onClick(View). A
 * matching View field is kept for each of the four, because unbind() nulls the activity's fields
 * before it detaches the listeners. Construction must happen on the UI thread, and each instance
 * can be unbound only once.
 */
package com.brirorex.icity.activity.classifytwohome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyTwoHomeActivity_ViewBinding implements Unbinder {
  public ClassifyTwoHomeActivity target;

  public View ivBackView;

  public View edtSearchView;

  /**
   * Like ivBackView and edtSearchView, this is held so unbind() can detach the listener after
   * target.llFlann has been nulled.
   */
  public View llFlannView;

  public View llPxannView;

  @UiThread
  public ClassifyTwoHomeActivity_ViewBinding(final ClassifyTwoHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFlann = Utils.findRequiredViewAsType(source, R.id.tv_flann, "field 'tvFlann'", TextView.class);
    target.imgFlann = Utils.findRequiredViewAsType(source, R.id.img_flann, "field 'imgFlann'", ImageView.class);
    // tvFlann and imgFlann, bound just above, only get fields. This layout also gets a listener
    // that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_flann, "field 'llFlann' and method 'onClick'");
    target.llFlann = Utils.castView(view, R.id.ll_flann, "field 'llFlann'", LinearLayout.class);
    llFlannView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPxann = Utils.findRequiredViewAsType(source, R.id.tv_pxann, "field 'tvPxann'", TextView.class);
    target.imgPxann = Utils.findRequiredViewAsType(source, R.id.img_pxann, "field 'imgPxann'", ImageView.class);
    // This is bound the same way as llFlann. Both layouts share one onClick(View), which receives
    // whichever view was clicked as its argument.
    view = Utils.findRequiredView(source, R.id.ll_pxann, "field 'llPxann' and method 'onClick'");
    target.llPxann = Utils.castView(view, R.id.ll_pxann, "field 'llPxann'", LinearLayout.class);
    llPxannView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws IllegalStateException if an id is absent from source or names
    // a view of another type, so binding stops at once instead of leaving a null field.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoHomeActivity target = this.target;
    // The first call clears this.target, so a second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 15 fields set by the constructor are nulled, which releases the activity's references to
    // the views.
    target.ivBack = null;
    target.edtSearch = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.tvFlann = null;
    target.imgFlann = null;
    target.llFlann = null;
    target.tvPxann = null;
    target.imgPxann = null;
    target.llPxann = null;
    target.llTab = null;
    target.recyclerView = null;
    target.tvNoMore = null;
    target.normalView = null;
    target.llMain = null;

    // Detaching the four listeners frees the activity captured by each anonymous listener. The
    // saved View fields are needed because the matching target fields are null by now.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    llFlannView.setOnClickListener(null);
    llFlannView = null;
    llPxannView.setOnClickListener(null);
    llPxannView = null;
  }
}

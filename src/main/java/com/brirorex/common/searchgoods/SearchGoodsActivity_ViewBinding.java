/*
 * Connects SearchGoodsActivity to its layout: the constructor fills the activity's view fields and
 * attaches click listeners, and unbind removes the listeners and nulls everything. The
 * one-argument form searches the window's decor view, so the activity's content must already be
 * set.
 */
package com.brirorex.common.searchgoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the search screen's title bar, search field, hot and history keyword tags, and routes the cancel text and the clear icon to onViewClick, as ButterKnife generates it.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  public SearchGoodsActivity target;

  /**
   * Kept only so unbind can detach the listeners; tv_cancel has no field on the activity, so this
   * is the only reference to it.
   */
  public View view_tv_cancel;
  public View view_iv_clear;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivHis = Utils.findRequiredViewAsType(source, R.id.iv_his, "field 'ivHis'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.flowLayoutHis = Utils.findRequiredViewAsType(source, R.id.flow_layout_his, "field 'flowLayoutHis'", TagFlowLayout.class);
    target.rlHis = Utils.findRequiredViewAsType(source, R.id.rl_his, "field 'rlHis'", RelativeLayout.class);
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view_tv_cancel = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the clicked view, so onViewClick must tell
        // cancel from clear by its id.
        target.onViewClick(p0);
      }
    });
    // iv_clear is found a second time for its listener; it is the same view already stored in
    // ivClear.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
    view_iv_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.etText = null;
    target.ivHis = null;
    target.ivClear = null;
    target.flowLayout = null;
    target.flowLayoutHis = null;
    target.rlHis = null;
    target.rlHot = null;

    // Listeners are removed before the references go, so the views stop holding a listener that
    // points at the activity.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_iv_clear.setOnClickListener(null);
    view_iv_clear = null;
  }
}

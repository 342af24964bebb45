/*
 * Connects CommentFragment's view fields to the views in its inflated layout and routes clicks on
 * the five filter checkboxes to CommentFragment.onClick. The constructor looks up every view at
 * once and fails if any id is missing. unbind reverses this by clearing the fragment's fields and
 * the click listeners, so nothing keeps the views after they are released; it may run only once
 * per binding.
 */
package com.brirorex.mall.main.shopdetail.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  public CommentFragment target;

  /**
   * Each checkbox is also kept here because unbind must detach its listener after the fragment's
   * own field has already been cleared.
   */
  public View viewRbAll;

  public View viewRbGood;

  public View viewRbMiddle;

  public View viewRbCha;

  public View viewRbImg;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.rgCommend = Utils.findRequiredViewAsType(source, R.id.rg_commend, "field 'rgCommend'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerEvaluate = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerEvaluate'", RecyclerView.class);
    // findRequiredView throws when the id is absent, and the quoted text names the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", CheckBox.class);
    viewRbAll = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_good, "field 'rbGood' and method 'onClick'");
    target.rbGood = Utils.castView(view, R.id.rb_good, "field 'rbGood'", CheckBox.class);
    viewRbGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_middle, "field 'rbMiddle' and method 'onClick'");
    target.rbMiddle = Utils.castView(view, R.id.rb_middle, "field 'rbMiddle'", CheckBox.class);
    viewRbMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cha, "field 'rbCha' and method 'onClick'");
    target.rbCha = Utils.castView(view, R.id.rb_cha, "field 'rbCha'", CheckBox.class);
    viewRbCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_img, "field 'rbImg' and method 'onClick'");
    target.rbImg = Utils.castView(view, R.id.rb_img, "field 'rbImg'", CheckBox.class);
    viewRbImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last but still required; initListeners and selectFilter use this layout, so it must
    // exist in the layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCommend = null;
    target.llEmpty = null;
    target.recyclerEvaluate = null;
    target.rbAll = null;
    target.rbGood = null;
    target.rbMiddle = null;
    target.rbCha = null;
    target.rbImg = null;
    target.smartRefreshLayout = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable after unbinding.
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbGood.setOnClickListener(null);
    viewRbGood = null;
    viewRbMiddle.setOnClickListener(null);
    viewRbMiddle = null;
    viewRbCha.setOnClickListener(null);
    viewRbCha = null;
    viewRbImg.setOnClickListener(null);
    viewRbImg = null;
  }
}

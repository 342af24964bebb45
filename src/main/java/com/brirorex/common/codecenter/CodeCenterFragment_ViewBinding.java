/*
 * Binds the views of a CodeCenterFragment from an inflated layout, wires three clickable rows to
 * its onClick handler, and undoes both on unbind. The constructor looks up eight views by id,
 * checks each one's type and writes it into the fragment's fields. It keeps its own references to
 * the three rows so their listeners can be removed later. unbind must run once, after the
 * constructor: it clears the target first, so a second call throws.
 */
package com.brirorex.common.codecenter;

import android.view.View;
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

public class CodeCenterFragment_ViewBinding implements Unbinder {
  public CodeCenterFragment target;

  /**
   * Held only so unbind can detach the listener; the fragment gets no field for this row.
   */
  public View llAllView;

  public View llCodeOneView;

  public View llCodeTwoView;

  @UiThread
  public CodeCenterFragment_ViewBinding(final CodeCenterFragment target, View source) {
    this.target = target;

    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line_one, "field 'tvLine'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_two, "field 'tvLineTwo'", TextView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'llEmpty'", LinearLayout.class);
    target.tvLineThree = Utils.findRequiredViewAsType(source, R.id.tv_line_three, "field 'tvLineThree'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The same local view variable is reused for each row; the description string only appears in
    // the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    llAllView = view;
    // All three rows call the single target.onClick, so the fragment must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_one, "method 'onClick'");
    llCodeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_two, "method 'onClick'");
    llCodeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling this.target before touching any field makes a repeated unbind fail fast
    // with IllegalStateException instead of running again on cleared fields.
    CodeCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.toolbar_title = null;
    target.tvLineTwo = null;
    target.toolbar_back = null;
    target.llEmpty = null;
    target.tvLineThree = null;
    target.toolbar = null;
    target.recyclerView = null;

    llAllView.setOnClickListener(null);
    llAllView = null;
    llCodeOneView.setOnClickListener(null);
    llCodeOneView = null;
    llCodeTwoView.setOnClickListener(null);
    llCodeTwoView = null;
  }
}

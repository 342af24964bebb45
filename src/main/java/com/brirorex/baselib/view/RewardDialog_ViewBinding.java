/*
 * Binds RewardDialog's views in ButterKnife style. The constructor looks up the grid, confirm
 * button and pen-count text in the inflated source. It assigns them to the target's fields and
 * wires the confirm button to onClickConfirm. unbind clears those fields and the click listener,
 * and may run only once.
 */
package com.brirorex.baselib.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RewardDialog_ViewBinding implements Unbinder {
  public RewardDialog target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View confirmView;

  @UiThread
  public RewardDialog_ViewBinding(RewardDialog target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing or has the wrong type; the message names the
    // field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm(v);
      }
    });
    target.tvPenNum = Utils.findRequiredViewAsType(source, R.id.tv_pen_num, "field 'tvPenNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvConfirm = null;
    target.tvPenNum = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

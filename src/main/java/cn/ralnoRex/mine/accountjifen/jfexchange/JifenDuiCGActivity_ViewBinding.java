/*
 * Wires the exchange result screen by binding three text views and the toolbar. It also attaches a
 * debounced click listener to tvFanrou that calls onViewClicked. The button's view is kept in
 * tvFanrouView so unbind can remove that listener after clearing the target's fields. A second
 * unbind throws.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class JifenDuiCGActivity_ViewBinding implements Unbinder {
  public JifenDuiCGActivity target;

  public View tvFanrouView;

  @UiThread
  public JifenDuiCGActivity_ViewBinding(final JifenDuiCGActivity target, View source) {
    this.target = target;

    View view;
    target.tvJifenShi = Utils.findRequiredViewAsType(source, R.id.tv_jifen_shi, "field 'tvJifenShi'", TextView.class);
    target.tvJifenBian = Utils.findRequiredViewAsType(source, R.id.tv_jifen_bian, "field 'tvJifenBian'", TextView.class);
    // findRequiredView followed by castView lets one view be both stored in the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_fanrou, "field 'tvFanrou' and method 'onViewClicked'");
    target.tvFanrou = Utils.castView(view, R.id.tv_fanrou, "field 'tvFanrou'", TextView.class);
    tvFanrouView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so onViewClicked does not run once
    // per tap in a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenDuiCGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJifenShi = null;
    target.tvJifenBian = null;
    target.tvFanrou = null;
    target.toolbar = null;

    // Clearing the listener drops the anonymous class's reference to the activity it captured.
    tvFanrouView.setOnClickListener(null);
    tvFanrouView = null;
  }
}

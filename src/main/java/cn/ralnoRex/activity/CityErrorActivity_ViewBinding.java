/*
 * Connects CityErrorActivity's ButterKnife fields and click handler to the views in its layout.
 * The constructor finds the toolbar, switch and title views by id and casts each one to its field
 * type. It also installs a debounced listener that sends taps on the switch view to onClick.
 * unbind clears all of this and can succeed only once.
 */
package cn.ralnoRex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CityErrorActivity_ViewBinding implements Unbinder {
  public CityErrorActivity target;

  /**
   * Kept separately so that unbind can detach the listener after the target's fields are nulled.
   */
  public View switchView;

  @UiThread
  public CityErrorActivity_ViewBinding(final CityErrorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if the id is missing; the description names both the field and the method so that the
    // error points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityErrorActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSwitch = null;
    target.tvTitle = null;

    switchView.setOnClickListener(null);
    switchView = null;
  }
}

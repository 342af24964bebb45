/*
 * Binds LocationErrorActivity's views. The constructor looks up the radio group and the first
 * radio button into the activity's fields, and wires the switch and open views to the activity's
 * OnClick through debouncing listeners. It keeps those two views so that unbind can detach their
 * listeners. unbind clears the activity fields and listeners and may only be called once.
 */
package cn.ralnoRex.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class LocationErrorActivity_ViewBinding implements Unbinder {
  public LocationErrorActivity target;

  public View switchView;

  public View openView;

  @UiThread
  public LocationErrorActivity_ViewBinding(LocationErrorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // class, and names the quoted field in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'OnClick'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'OnClick'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationErrorActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tv_first = null;

    switchView.setOnClickListener(null);
    switchView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}

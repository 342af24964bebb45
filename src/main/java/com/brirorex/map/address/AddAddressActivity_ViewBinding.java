/*
 * Connects AddAddressActivity to its layout. The constructor finds each required view under the
 * given source and casts it into the matching activity field. For the clickable views it also
 * attaches a debouncing listener that forwards to the activity's single onViewClicked handler.
 * Those clickable views are kept in this object's own fields because unbind needs them to detach
 * the listeners after it has nulled the activity's fields. The constructor runs on the UI thread
 * once the layout exists, and unbind may run only once, since a second call throws.
 */
package com.brirorex.map.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.SlideSwitch;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public AddAddressActivity target;

  /**
   * Each of these View fields holds a view that got a click listener and is kept only so unbind
   * can remove that listener; fields without a click handler, such as etShouName, have no
   * counterpart here.
   */
  public View titleRightView;

  public View xuandzTextView;

  public View xuandzImageView;

  public View biao1View;

  public View biao2View;

  public View biao3View;

  public View saveView;

  public View xuancsTextView;

  public View countryCodeView;

  public View xuancsImageView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and the method so that the failure message points at what was being bound.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, quoting the field description,
    // if the layout holds another type at this id.
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // Every clickable view funnels into the same onViewClicked, so the activity must tell them
    // apart by view id; the debouncing listener ignores a further click until the main thread has
    // handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the captured constructor argument, not this.target, so clearing the field
        // does not stop it; unbind detaches the listener instead.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference
    // for unbind.
    target.etShouName = Utils.findRequiredViewAsType(source, R.id.et_shou_name, "field 'etShouName'", EditText.class);
    target.etShouPhone = Utils.findRequiredViewAsType(source, R.id.et_shou_phone, "field 'etShouPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xuandz, "field 'tvXuandz' and method 'onViewClicked'");
    target.tvXuandz = Utils.castView(view, R.id.tv_xuandz, "field 'tvXuandz'", TextView.class);
    xuandzTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuandz, "field 'ivXuandz' and method 'onViewClicked'");
    target.ivXuandz = Utils.castView(view, R.id.iv_xuandz, "field 'ivXuandz'", ImageView.class);
    xuandzImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as ClearEditText from the project's base library, so the layout must declare that
    // class at this id or binding throws.
    target.etShouXiangxi = Utils.findRequiredViewAsType(source, R.id.et_shou_xiangxi, "field 'etShouXiangxi'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_biao1, "field 'tvBiao1' and method 'onViewClicked'");
    target.tvBiao1 = Utils.castView(view, R.id.tv_biao1, "field 'tvBiao1'", TextView.class);
    biao1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biao2, "field 'tvBiao2' and method 'onViewClicked'");
    target.tvBiao2 = Utils.castView(view, R.id.tv_biao2, "field 'tvBiao2'", TextView.class);
    biao2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biao3, "field 'tvBiao3' and method 'onViewClicked'");
    target.tvBiao3 = Utils.castView(view, R.id.tv_biao3, "field 'tvBiao3'", TextView.class);
    biao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // slideswitch must be a SlideSwitch in the layout, otherwise the cast throws and the activity
    // fails to bind.
    target.slideswitch = Utils.findRequiredViewAsType(source, R.id.slideswitch, "field 'slideswitch'", SlideSwitch.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuancs, "field 'tvXuancs' and method 'onViewClicked'");
    target.tvXuancs = Utils.castView(view, R.id.tv_xuancs, "field 'tvXuancs'", TextView.class);
    xuancsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onViewClicked'");
    target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuancs, "field 'ivXuancs' and method 'onViewClicked'");
    target.ivXuancs = Utils.castView(view, R.id.iv_xuancs, "field 'ivXuancs'", ImageView.class);
    xuancsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // If any lookup above fails, the constructor throws and the fields assigned before that point
    // stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep clearing the activity's fields after this.target is
    // nulled.
    AddAddressActivity target = this.target;
    // A second unbind fails here because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so the views can be released along with the layout.
    target.tvTitleRight = null;
    target.etShouName = null;
    target.etShouPhone = null;
    target.tvXuandz = null;
    target.ivXuandz = null;
    target.etShouXiangxi = null;
    target.tvBiao1 = null;
    target.tvBiao2 = null;
    target.tvBiao3 = null;
    target.slideswitch = null;
    target.tvSave = null;
    target.tvXuancs = null;
    target.tv_code_country = null;
    target.ivXuancs = null;
    target.toolbar = null;

    // Each listener is removed before its stored view is nulled, since afterwards there is nothing
    // left to detach; detaching also keeps clicks from reaching an activity whose view fields are
    // now null.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    xuandzTextView.setOnClickListener(null);
    xuandzTextView = null;
    xuandzImageView.setOnClickListener(null);
    xuandzImageView = null;
    biao1View.setOnClickListener(null);
    biao1View = null;
    biao2View.setOnClickListener(null);
    biao2View = null;
    biao3View.setOnClickListener(null);
    biao3View = null;
    saveView.setOnClickListener(null);
    saveView = null;
    xuancsTextView.setOnClickListener(null);
    xuancsTextView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    xuancsImageView.setOnClickListener(null);
    xuancsImageView = null;
  }
}

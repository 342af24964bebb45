/*
 * Wires a CateDzActivity to the views inside a given root view, looking each one up by resource
 * id, storing it in a field of the activity, and attaching click listeners to seven of them. Every
 * one of those seven listeners forwards the clicked view to the activity's single onClick method,
 * which must tell the views apart on its own. The constructor does all binding at once. unbind
 * later reverses it by clearing the activity's view fields, detaching the listeners and dropping
 * its own references, and it may run only once.
 */
package com.brirorex.catering.activity.catedz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.SlideSwitch;

public class CateDzActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  public CateDzActivity target;

  /**
   * These seven fields keep their own references to the clickable views, so unbind can still
   * remove the listeners after the matching activity fields have been set to null.
   */
  public View imgLeftFanView;
  public View tvXiugaiView;
  public View llXnvView;
  public View llXnanView;
  public View tvZhifuView;
  public View tvLijidzView;
  public View tvCodeCountryView;

  /**
   * Both arguments must be non-null, and source must contain every id looked up below. A missing
   * id or a view of the wrong class makes Butterknife throw during construction, leaving the
   * activity partly bound.
   */
  @UiThread
  public CateDzActivity_ViewBinding(final CateDzActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView fetches the plain View, kept for listener
    // removal, and castView then checks its class for the typed activity field. The quoted
    // description only feeds the exception message.
    view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
    target.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
    imgLeftFanView = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the class
    // check in one call and keeps no extra reference here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tab, "field 'relativeLayoutTab'", RelativeLayout.class);
    target.tvXzdzxx = Utils.findRequiredViewAsType(source, R.id.tv_xzdzxx, "field 'tvXzdzxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onClick'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    tvXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cast targets a view class from the project's base library, so the layout must declare
    // that exact class or a subclass of it under this id.
    target.slideswitch = Utils.findRequiredViewAsType(source, R.id.slideswitch, "field 'slideswitch'", SlideSwitch.class);
    target.imgNv = Utils.findRequiredViewAsType(source, R.id.img_nv, "field 'imgNv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xnv, "field 'llXnv' and method 'onClick'");
    target.llXnv = Utils.castView(view, R.id.ll_xnv, "field 'llXnv'", LinearLayout.class);
    llXnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgNan = Utils.findRequiredViewAsType(source, R.id.img_nan, "field 'imgNan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xnan, "field 'llXnan' and method 'onClick'");
    target.llXnan = Utils.castView(view, R.id.ll_xnan, "field 'llXnan'", LinearLayout.class);
    llXnanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDjyq = Utils.findRequiredViewAsType(source, R.id.tv_djyq, "field 'tvDjyq'", TextView.class);
    target.tvWjth = Utils.findRequiredViewAsType(source, R.id.tv_wjth, "field 'tvWjth'", TextView.class);
    target.tvQxss = Utils.findRequiredViewAsType(source, R.id.tv_qxss, "field 'tvQxss'", TextView.class);
    target.tvDdjc = Utils.findRequiredViewAsType(source, R.id.tv_ddjc, "field 'tvDdjc'", TextView.class);
    target.tvYqqx = Utils.findRequiredViewAsType(source, R.id.tv_yqqx, "field 'tvYqqx'", TextView.class);
    target.llDjsm = Utils.findRequiredViewAsType(source, R.id.ll_djsm, "field 'llDjsm'", LinearLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onClick'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    tvZhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llZfan = Utils.findRequiredViewAsType(source, R.id.ll_zfan, "field 'llZfan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lijidz, "field 'tvLijidz' and method 'onClick'");
    target.tvLijidz = Utils.castView(view, R.id.tv_lijidz, "field 'tvLijidz'", TextView.class);
    tvLijidzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editSjh = Utils.findRequiredViewAsType(source, R.id.edit_sjh, "field 'editSjh'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSijian = Utils.findRequiredViewAsType(source, R.id.tv_sijian, "field 'tvSijian'", TextView.class);
    // This is the seventh and last clickable view. Its clicks go to the same onClick as the other
    // six.
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onClick'");
    target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    tvCodeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateDzActivity target = this.target;
    // A second call fails here, before any listener field is touched, so the null listener fields
    // left by the first call are never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so the binding no longer holds the activity. The
    // activity is still reachable through the local variable for the nulling below.
    this.target = null;

    // Each of the 27 view fields assigned in the constructor is set back to null, so the activity
    // holds no views after unbinding.
    target.imgLeftFan = null;
    target.tvTitle = null;
    target.relativeLayoutTab = null;
    target.tvXzdzxx = null;
    target.tvXiugai = null;
    target.slideswitch = null;
    target.imgNv = null;
    target.llXnv = null;
    target.imgNan = null;
    target.llXnan = null;
    target.tvNum = null;
    target.tvDjyq = null;
    target.tvWjth = null;
    target.tvQxss = null;
    target.tvDdjc = null;
    target.tvYqqx = null;
    target.llDjsm = null;
    target.tvJine = null;
    target.tvZhifu = null;
    target.llZfan = null;
    target.tvLijidz = null;
    target.editName = null;
    target.editSjh = null;
    target.etContent = null;
    target.tvSijian = null;
    target.tv_code_country = null;
    target.tvJinefig = null;

    // Detaching each listener removes the anonymous inner classes that capture target, so a view
    // that outlives the activity no longer keeps it alive or calls onClick on it.
    imgLeftFanView.setOnClickListener(null);
    imgLeftFanView = null;
    tvXiugaiView.setOnClickListener(null);
    tvXiugaiView = null;
    llXnvView.setOnClickListener(null);
    llXnvView = null;
    llXnanView.setOnClickListener(null);
    llXnanView = null;
    tvZhifuView.setOnClickListener(null);
    tvZhifuView = null;
    tvLijidzView.setOnClickListener(null);
    tvLijidzView = null;
    tvCodeCountryView.setOnClickListener(null);
    tvCodeCountryView = null;
  }
}

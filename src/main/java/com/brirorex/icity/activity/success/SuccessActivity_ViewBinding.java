/*
 * Connects SuccessActivity to the views of an already inflated layout. The constructor looks up
 * each required view in source by resource id, writes it into the activity's fields, and gives six
 * of them a debounced click listener that forwards to activity.onClick. Those six views are also
 * kept on this object, because unbind nulls the activity's fields first and still needs the views
 * to detach their listeners. The constructor runs on the UI thread once the layout exists, and
 * unbind can succeed only once.
 */
package com.brirorex.icity.activity.success;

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

public class SuccessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it first, which is how a repeated unbind is detected.
   */
  public SuccessActivity activity;

  /**
   * Kept apart from activity.tvTitleRight so the listener can still be removed after unbind has
   * nulled the activity's field; the five View fields below serve the same purpose.
   */
  public View tvTitleRightView;

  public View tvGlxxAnView;

  public View tvZfytAnView;

  public View tvSyorflAnView;

  public View tvFlzdAnView;

  public View tvBottomZfView;

  /**
   * Each Butter Knife lookup throws IllegalStateException when the id is absent from source or the
   * view has another type, and the quoted text names the field in that error; a missing id stops
   * binding part way, leaving the earlier fields already set.
   */
  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity activity, View source) {
    this.activity = activity;
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Reused for each clickable view: it is fetched once untyped, cast for the activity field,
    // then stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    activity.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener drops a click that follows a handled click too quickly, then calls
    // doClick. Here 'activity' is the constructor parameter, not the field, so nulling the field
    // in unbind does not reach it; only removing the listener releases it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same onClick, so the View passed in is the only thing
        // that tells their clicks apart.
        activity.onClick(v);
      }
    });
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvTsxx = Utils.findRequiredViewAsType(source, R.id.tv_tsxx, "field 'tvTsxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_glxx_an, "field 'tvGlxxAn' and method 'onClick'");
    activity.tvGlxxAn = Utils.castView(view, R.id.tv_glxx_an, "field 'tvGlxxAn'", TextView.class);
    tvGlxxAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfyt_an, "field 'tvZfytAn' and method 'onClick'");
    activity.tvZfytAn = Utils.castView(view, R.id.tv_zfyt_an, "field 'tvZfytAn'", TextView.class);
    tvZfytAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syorfl_an, "field 'tvSyorflAn' and method 'onClick'");
    activity.tvSyorflAn = Utils.castView(view, R.id.tv_syorfl_an, "field 'tvSyorflAn'", TextView.class);
    tvSyorflAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flzd_an, "field 'tvFlzdAn' and method 'onClick'");
    activity.tvFlzdAn = Utils.castView(view, R.id.tv_flzd_an, "field 'tvFlzdAn'", TextView.class);
    tvFlzdAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_zf, "field 'tvBottomZf' and method 'onClick'");
    activity.tvBottomZf = Utils.castView(view, R.id.tv_bottom_zf, "field 'tvBottomZf'", TextView.class);
    tvBottomZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.llLayoutZd = Utils.findRequiredViewAsType(source, R.id.ll_layout_zd, "field 'llLayoutZd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = activity;
    // A second call finds activity already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.tvTsxx = null;
    target.tvGlxxAn = null;
    target.tvZfytAn = null;
    target.tvSyorflAn = null;
    target.tvFlzdAn = null;
    target.recycleView = null;
    target.tvBottomZf = null;
    target.llLayoutZd = null;

    // Uses the binding's own view references, since the activity's fields were nulled just above;
    // without this, each view would keep a listener that still holds the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvGlxxAnView.setOnClickListener(null);
    tvGlxxAnView = null;
    tvZfytAnView.setOnClickListener(null);
    tvZfytAnView = null;
    tvSyorflAnView.setOnClickListener(null);
    tvSyorflAnView = null;
    tvFlzdAnView.setOnClickListener(null);
    tvFlzdAnView = null;
    tvBottomZfView.setOnClickListener(null);
    tvBottomZfView = null;
  }
}

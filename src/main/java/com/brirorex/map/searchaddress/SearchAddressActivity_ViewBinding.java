/*
 * Binds the views of a SearchAddressActivity to its fields and routes seven clickable views to the
 * activity's single OnClick handler. The constructor finds each view in the given source by
 * resource id and stores it on the target. For each clickable view it also keeps the View here, so
 * the listener can be detached later. unbind reverses all of this and may run only once after
 * construction. Until it runs, the binding holds references to both the activity and its views.
 */
package com.brirorex.map.searchaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Holds the target and the seven clicked views only so that unbind can undo what the constructor
 * set up.
 */
public class SearchAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  public SearchAddressActivity target;

  /**
   * Each *View field keeps its own reference to a view that was given a listener, so unbind can
   * still reach it after the target's typed fields are nulled.
   */
  public View tvRightView;

  public View tvAddressView;

  public View tvCityView;

  public View tvCancelView;

  public View ivClearView;

  public View ivDownView;

  public View tvRepositionView;

  /**
   * Must run on the UI thread with a source that contains every id used below; the findRequired
   * calls fail instead of returning null when an id is missing, and the quoted text names the
   * field in that failure.
   */
  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'etSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are looked up once and then cast, so the same View is both assigned to the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvRight' and method 'OnClick'");
    target.tvRight = Utils.castView(view, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener forwards to the one OnClick method, which has to tell views apart by the
    // clicked view passed in; DebouncingOnClickListener filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'OnClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvNear = Utils.findRequiredViewAsType(source, R.id.rv_near, "field 'rvNear'", RecyclerView.class);
    target.rvKey = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvKey'", RecyclerView.class);
    target.rlMyAddress = Utils.findRequiredViewAsType(source, R.id.rl_my_address, "field 'rlMyAddress'", LinearLayout.class);
    target.rvMyAddress = Utils.findRequiredViewAsType(source, R.id.rv_my_address, "field 'rvMyAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvCity' and method 'OnClick'");
    target.tvCity = Utils.castView(view, R.id.tv_position, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'OnClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'OnClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // iv_down and tv_reposition have no field on the target, so the local View is the only
    // reference this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.iv_down, "method 'OnClick'");
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reposition, "method 'OnClick'");
    tvRepositionView = view;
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
    // Copying target and then nulling the field makes a second unbind call throw
    // IllegalStateException rather than clear everything twice.
    SearchAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the target's view references; the View fields below still hold the clickable ones
    // until their listeners are removed.
    target.etSearch = null;
    target.toolbar = null;
    target.tvRight = null;
    target.rlSearch = null;
    target.tvAddress = null;
    target.rvNear = null;
    target.rvKey = null;
    target.rlMyAddress = null;
    target.rvMyAddress = null;
    target.tvCity = null;
    target.tvCancel = null;
    target.ivClear = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvRepositionView.setOnClickListener(null);
    tvRepositionView = null;
  }
}

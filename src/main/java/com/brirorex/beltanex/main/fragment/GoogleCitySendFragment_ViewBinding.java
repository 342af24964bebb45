/*
 * Binds the layout views of a `GoogleCitySendFragment` to its fields and routes every clickable
 * view's taps to the fragment's single `onClick(View)` handler, then undoes all of it on `unbind`.
 * The constructor looks up each view by resource id in the supplied root, assigns it to the
 * matching fragment field, and, for clickable views, keeps the view in a field of this class and
 * attaches a debouncing listener. Some views are bound only for clicks and have no fragment field.
 * `unbind` must run at most once: it nulls the fragment's view fields, then detaches and drops
 * every retained listener view.
 */
package com.brirorex.beltanex.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public class GoogleCitySendFragment_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; non-null from construction until `unbind`, which uses its null state
   * to detect a second call.
   */
  public GoogleCitySendFragment fragment;

  /**
   * Each of these view fields holds a clicked view only so that `unbind` can remove its listener
   * later, including views the fragment itself never stores.
   */
  public View cityView;

  public View locationView;

  public View addressView;

  public View sendPhoneView;

  public View getPhoneView;

  public View toAddressView;

  public View buyView;

  public View sortView;

  public View doView;

  public View topMenuBgView;

  public View messageView;

  public View switchView;

  public View openView;

  public View messView;

  public View scView;

  public View grView;

  public View homeView;

  public View closeView;

  public View moreView;

  public View useView;

  public View useTwoView;

  /**
   * Precondition: `source` must contain every id looked up below, with the expected widget types,
   * because ButterKnife's required lookups throw `IllegalStateException` naming the quoted field
   * or method description when a view is missing or of the wrong class.
   */
  @UiThread
  public GoogleCitySendFragment_ViewBinding(final GoogleCitySendFragment fragment, View source) {
    this.fragment = fragment;

    // Plain fields with no click handling are found and type-checked in one call.
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // Clickable views use a three-step pattern: find the view once, cast it into the fragment
    // field, and keep the raw view here so its listener can be removed in `unbind`.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    fragment.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    cityView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so rapid double taps reach `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All views share one handler, so the fragment has to tell the click sources apart by the
        // passed view, usually by its id.
        fragment.onClick(p0);
      }
    });
    fragment.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onClick'");
    fragment.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.iv_my_location = Utils.findRequiredViewAsType(source, R.id.iv_my_location, "field 'iv_my_location'", ImageView.class);
    fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    fragment.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    fragment.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    fragment.ll_distance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'll_distance'", LinearLayout.class);
    fragment.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    fragment.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_phone, "field 'tv_send_phone' and method 'onClick'");
    fragment.tv_send_phone = Utils.castView(view, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
    sendPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_phone, "field 'tv_get_phone' and method 'onClick'");
    fragment.tv_get_phone = Utils.castView(view, R.id.tv_get_phone, "field 'tv_get_phone'", TextView.class);
    getPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_address, "field 'tv_to_address' and method 'onClick'");
    fragment.tv_to_address = Utils.castView(view, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
    toAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The send/get radio group and its buttons are bound without listeners; any selection handling
    // is left to the fragment.
    fragment.rg_send_get = Utils.findRequiredViewAsType(source, R.id.rg_send_get, "field 'rg_send_get'", RadioGroup.class);
    fragment.card_market = Utils.findRequiredViewAsType(source, R.id.card_market, "field 'card_market'", ShapeLinearLayout.class);
    fragment.rb_send = Utils.findRequiredViewAsType(source, R.id.rb_send, "field 'rb_send'", RadioButton.class);
    fragment.rb_get = Utils.findRequiredViewAsType(source, R.id.rb_get, "field 'rb_get'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_buy, "field 'rb_buy' and method 'onClick'");
    // Although the id and field start with `rb_`, this view is cast as a plain `TextView` and gets
    // a click listener rather than radio-group handling.
    fragment.rb_buy = Utils.castView(view, R.id.rb_buy, "field 'rb_buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onClick'");
    fragment.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'tv_do' and method 'onClick'");
    fragment.tv_do = Utils.castView(view, R.id.tv_do, "field 'tv_do'", TextView.class);
    doView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.card_menu = Utils.findRequiredViewAsType(source, R.id.card_menu, "field 'card_menu'", RelativeLayout.class);
    fragment.recycle_view_mod = Utils.findRequiredViewAsType(source, R.id.recycle_view_mod, "field 'recycle_view_mod'", RecyclerView.class);
    fragment.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The field name does not follow the id here: the view with id `ll_bg` is stored in
    // `llTopMenu`, and its clicks are retained in `topMenuBgView`.
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llTopMenu' and method 'onClick'");
    fragment.llTopMenu = Utils.castView(view, R.id.ll_bg, "field 'llTopMenu'", LinearLayout.class);
    topMenuBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    fragment.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    fragment.ll_no_city = Utils.findRequiredViewAsType(source, R.id.ll_no_city, "field 'll_no_city'", LinearLayout.class);
    fragment.constraint_bg = Utils.findRequiredViewAsType(source, R.id.constraint_bg, "field 'constraint_bg'", ConstraintLayout.class);
    // The id `rg_group` is bound to the field `radioGroup`; renaming either side needs the other
    // updated.
    fragment.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
    // From here on, views are bound only for their clicks; the fragment has no field for them, so
    // the fields of this class are the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onClick'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mess, "method 'onClick'");
    messView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onClick'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gr, "method 'onClick'");
    grView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "method 'onClick'");
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Last clickable view; a new clickable view needs a retained field, a block like this one, and
    // a matching pair of lines in `unbind`.
    view = Utils.findRequiredView(source, R.id.tv_use_two, "method 'onClick'");
    useTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleCitySendFragment target = fragment;
    // A second call finds `fragment` already null and throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding no longer points to the fragment even if a later step
    // throws.
    fragment = null;

    // Nulling the fragment's view fields stops the fragment from holding an old view hierarchy
    // after its view is destroyed.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_city = null;
    target.iv_title = null;
    target.iv_location = null;
    target.iv_my_location = null;
    target.tv_title = null;
    target.tv_content = null;
    target.ll_content = null;
    target.ll_distance = null;
    target.ll_button = null;
    target.tv_address = null;
    target.tv_send_phone = null;
    target.tv_get_phone = null;
    target.tv_to_address = null;
    target.rg_send_get = null;
    target.card_market = null;
    target.rb_send = null;
    target.rb_get = null;
    target.rb_buy = null;
    target.tv_sort = null;
    target.tv_do = null;
    target.card_menu = null;
    target.recycle_view_mod = null;
    target.nsv = null;
    target.llTopMenu = null;
    target.ll_more = null;
    target.iv_message = null;
    target.tv_title_two = null;
    target.ll_no_city = null;
    target.constraint_bg = null;
    target.radioGroup = null;

    // Each listener is an anonymous class that captures the fragment, so removing it breaks the
    // link from view to fragment before the retained view reference is dropped.
    cityView.setOnClickListener(null);
    cityView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    sendPhoneView.setOnClickListener(null);
    sendPhoneView = null;
    getPhoneView.setOnClickListener(null);
    getPhoneView = null;
    toAddressView.setOnClickListener(null);
    toAddressView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    doView.setOnClickListener(null);
    doView = null;
    topMenuBgView.setOnClickListener(null);
    topMenuBgView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    openView.setOnClickListener(null);
    openView = null;
    messView.setOnClickListener(null);
    messView = null;
    scView.setOnClickListener(null);
    scView = null;
    grView.setOnClickListener(null);
    grView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    useView.setOnClickListener(null);
    useView = null;
    // The order matches the constructor; every retained view field must be non-null here, as the
    // constructor always sets them.
    useTwoView.setOnClickListener(null);
    useTwoView = null;
  }
}

/*
 * Connects MyWalletActivity to its layout. The constructor looks up 31 views in source and writes
 * each into an activity field. For five of them it also keeps the view itself and sends their
 * clicks to target.onViewClicked through a debouncing listener. unbind nulls all 31 activity
 * fields, then detaches and drops the five click listeners, so neither the activity nor this
 * object holds the views afterwards. The constructor must run on the UI thread, and unbind can
 * succeed only once.
 */
package cn.ralnoRex.mine.mywallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.brirorex.baselib.view.ClearEditText;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  public MyWalletActivity target;

  /**
   * The five clickable views are kept here as plain View so unbind can still remove their
   * listeners after the typed activity fields have been nulled.
   */
  public View llZhanghuView;
  public View llOnlineView;
  public View llChargeView;
  public View btSaveView;
  public View tvExplanationView;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found by id, cast to its field type, stored, then given a
    // listener.
    View view;
    target.tvContent = Utils.findRequiredViewAsType(source,
        R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source,
        R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvMyZhanghu = Utils.findRequiredViewAsType(source,
        R.id.tv_my_zhanghu, "field 'tvMyZhanghu'", TextView.class);
    target.ivZhanghu = Utils.findRequiredViewAsType(source,
        R.id.iv_zhanghu, "field 'ivZhanghu'", ImageView.class);
    // The message names both the field and onViewClicked, so a missing id reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_zhanghu, "field 'llZhanghu' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, even though the id lookup
    // succeeded.
    target.llZhanghu = Utils.castView(view, R.id.ll_zhanghu, "field 'llZhanghu'", LinearLayout.class);
    llZhanghuView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another debounced click,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share onViewClicked and pass the clicked view, so the activity
        // tells them apart from v.
        target.onViewClicked(v);
      }
    });
    target.tvOnLine = Utils.findRequiredViewAsType(source,
        R.id.tv_on_line, "field 'tvOnLine'", TextView.class);
    target.tvOnlineLine = Utils.findRequiredViewAsType(source,
        R.id.tv_online_line, "field 'tvOnlineLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_online, "field 'llOnline' and method 'onViewClicked'");
    target.llOnline = Utils.castView(view, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    llOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecharge = Utils.findRequiredViewAsType(source,
        R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvChargeLine = Utils.findRequiredViewAsType(source,
        R.id.tv_charge_line, "field 'tvChargeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_charge, "field 'llCharge' and method 'onViewClicked'");
    target.llCharge = Utils.castView(view, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    llChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etQtCost = Utils.findRequiredViewAsType(source,
        R.id.et_qt_cost, "field 'etQtCost'", EditText.class);
    target.llOnlineContent = Utils.findRequiredViewAsType(source,
        R.id.ll_online_content, "field 'llOnlineContent'", LinearLayout.class);
    // etCardNum and etPassword are checked as ClearEditText, so a layout with a plain EditText at
    // these ids fails here.
    target.etCardNum = Utils.findRequiredViewAsType(source,
        R.id.et_card_num, "field 'etCardNum'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source,
        R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.llChargeContent = Utils.findRequiredViewAsType(source,
        R.id.ll_charge_content, "field 'llChargeContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field named RecyclerView takes R.id.recyclerView, while rv_content below takes
    // R.id.recycle_view; these are two separate ids.
    target.RecyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source,
        R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source,
        R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source,
        R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source,
        R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.tv_yuan_top = Utils.findRequiredViewAsType(source,
        R.id.tv_yuan_top, "field 'tv_yuan_top'", TextView.class);
    target.llQtcost = Utils.findRequiredViewAsType(source,
        R.id.ll_qtcost, "field 'llQtcost'", LinearLayout.class);
    target.llCardnum = Utils.findRequiredViewAsType(source,
        R.id.ll_cardnum, "field 'llCardnum'", LinearLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source,
        R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source,
        R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source,
        R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound like the LinearLayout rows above, except that the cast here checks for a TextView.
    view = Utils.findRequiredView(source, R.id.tv_explanation, "field 'tv_explanation' and method 'onViewClicked'");
    target.tv_explanation = Utils.castView(view, R.id.tv_explanation, "field 'tv_explanation'", TextView.class);
    tvExplanationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_content = Utils.findRequiredViewAsType(source,
        R.id.recycle_view, "field 'rv_content'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source,
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the nulling below can still reach the
    // activity.
    MyWalletActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field, so a second unbind reaches the exception above.
    this.target = null;

    target.tvContent = null;
    target.tvCost = null;
    target.tvMyZhanghu = null;
    target.ivZhanghu = null;
    target.llZhanghu = null;
    target.tvOnLine = null;
    target.tvOnlineLine = null;
    target.llOnline = null;
    target.tvRecharge = null;
    target.tvChargeLine = null;
    target.llCharge = null;
    target.etQtCost = null;
    target.llOnlineContent = null;
    target.etCardNum = null;
    target.etPassword = null;
    target.llChargeContent = null;
    target.btSave = null;
    target.RecyclerView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.tv_yuan = null;
    target.tv_yuan_top = null;
    target.llQtcost = null;
    target.llCardnum = null;
    target.llPassword = null;
    target.ll_content = null;
    target.tv_title = null;
    target.tv_explanation = null;
    target.rv_content = null;
    target.toolbar = null;

    // Listeners are removed through the kept views, because the matching activity fields are
    // already null. Dropping the listeners also releases the anonymous instances that hold target.
    llZhanghuView.setOnClickListener(null);
    llZhanghuView = null;
    llOnlineView.setOnClickListener(null);
    llOnlineView = null;
    llChargeView.setOnClickListener(null);
    llChargeView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvExplanationView.setOnClickListener(null);
    tvExplanationView = null;
  }
}

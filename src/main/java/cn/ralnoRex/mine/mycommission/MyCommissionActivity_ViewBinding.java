/*
 * Binds MyCommissionActivity's view fields to the views with the matching ids inside a source
 * view, and sends clicks on six of those views to target.onViewClicked. The constructor looks up
 * each id as required, casts it to the field's type and assigns it. For each clickable view it
 * also keeps the view in a field of this class and attaches a debouncing listener. unbind reverses
 * all of this only once: it nulls the target's fields, detaches the listeners through the kept
 * views, and throws if it is called again.
 */
package cn.ralnoRex.mine.mycommission;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.SettingBar;

public class MyCommissionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null state to detect a repeated call.
   */
  public MyCommissionActivity target;

  /**
   * The six clickable views are kept here, and not read back from the target, because unbind
   * clears the target's fields before it detaches the listeners.
   */
  public View llYongjinView;

  public View rlMingxiView;

  public View pendingSettlementDetailsView;

  public View rlCashWithdrawalView;

  public View btTixianView;

  public View llYitixianView;

  @UiThread
  public MyCommissionActivity_ViewBinding(final MyCommissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_yongjin, "field 'llYongjin' and method 'onViewClicked'");
    target.llYongjin = Utils.castView(view, R.id.ll_yongjin, "field 'llYongjin'", LinearLayout.class);
    llYongjinView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been dispatched, so
    // a quick double tap starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target from the constructor parameter, not the field, so it keeps
        // calling the same activity until it is removed in unbind.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mingxi, "field 'rlMingxi' and method 'onViewClicked'");
    target.rlMingxi = Utils.castView(view, R.id.rl_mingxi, "field 'rlMingxi'", SettingBar.class);
    rlMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cash_withdrawal, "field 'rlCashWithdrawal' and method 'onViewClicked'");
    target.rlCashWithdrawal = Utils.castView(view, R.id.rl_cash_withdrawal, "field 'rlCashWithdrawal'", SettingBar.class);
    rlCashWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_settlement_details, "field 'mPendingSettlementDetails' and method 'onViewClicked'");
    target.mPendingSettlementDetails = Utils.castView(view, R.id.pending_settlement_details, "field 'mPendingSettlementDetails'", SettingBar.class);
    pendingSettlementDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tixian, "field 'btTixian' and method 'onViewClicked'");
    target.btTixian = Utils.castView(view, R.id.bt_tixian, "field 'btTixian'", Button.class);
    btTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling are looked up and cast in a single findRequiredViewAsType
    // call, and no reference is kept here.
    target.tvCostYongjin = Utils.findRequiredViewAsType(source, R.id.tv_cost_yongjin, "field 'tvCostYongjin'", TextView.class);
    target.tvCostYitixian = Utils.findRequiredViewAsType(source, R.id.tv_cost_yitixian, "field 'tvCostYitixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yitixian, "field 'llYitixian' and method 'onViewClicked'");
    target.llYitixian = Utils.castView(view, R.id.ll_yitixian, "field 'llYitixian'", LinearLayout.class);
    llYitixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvJrsy = Utils.findRequiredViewAsType(source, R.id.tv_jrsy, "field 'tvJrsy'", TextView.class);
    target.tvLjsy = Utils.findRequiredViewAsType(source, R.id.tv_ljsy, "field 'tvLjsy'", TextView.class);
    target.tvJrsyyj = Utils.findRequiredViewAsType(source, R.id.tv_jrsyyj, "field 'tvJrsyyj'", TextView.class);
    target.tvLjsyyj = Utils.findRequiredViewAsType(source, R.id.tv_ljsyyj, "field 'tvLjsyyj'", TextView.class);
    target.tvKtxyj = Utils.findRequiredViewAsType(source, R.id.tv_ktxyj, "field 'tvKtxyj'", TextView.class);
    target.tvYtxyj = Utils.findRequiredViewAsType(source, R.id.tv_ytxyj, "field 'tvYtxyj'", TextView.class);
    target.mPendingSettlement = Utils.findRequiredViewAsType(source, R.id.tv_pending_settlement, "field 'mPendingSettlement'", TextView.class);
    target.mCostPendingSettlement = Utils.findRequiredViewAsType(source, R.id.tv_cost_pending_settlement, "field 'mCostPendingSettlement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second unbind call
    // fails on the check below.
    MyCommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views can
    // be released after unbinding.
    target.llYongjin = null;
    target.rlMingxi = null;
    target.rlCashWithdrawal = null;
    target.mPendingSettlementDetails = null;
    target.btTixian = null;
    target.tvCostYongjin = null;
    target.tvCostYitixian = null;
    target.llYitixian = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.tvJrsy = null;
    target.tvLjsy = null;
    target.tvJrsyyj = null;
    target.tvLjsyyj = null;
    target.tvKtxyj = null;
    target.tvYtxyj = null;
    target.mPendingSettlement = null;
    target.mCostPendingSettlement = null;

    // Each listener holds a reference to the activity, so each one is removed from its view before
    // the kept view reference is cleared.
    llYongjinView.setOnClickListener(null);
    llYongjinView = null;
    rlMingxiView.setOnClickListener(null);
    rlMingxiView = null;
    rlCashWithdrawalView.setOnClickListener(null);
    rlCashWithdrawalView = null;
    pendingSettlementDetailsView.setOnClickListener(null);
    pendingSettlementDetailsView = null;
    btTixianView.setOnClickListener(null);
    btTixianView = null;
    llYitixianView.setOnClickListener(null);
    llYitixianView = null;
  }
}

/*
 * Binds and releases the views of PendingSettlementDetailsActivity in the ButterKnife style. The
 * constructor finds each required view under the source root and stores it in the activity's
 * public fields, including the SettingBar rows. unbind sets those fields back to null once and
 * rejects any later call.
 */
package cn.ralnoRex.mine.mycommission.pendingsettlement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.SettingBar;

public class PendingSettlementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  public PendingSettlementDetailsActivity target;

  @UiThread
  public PendingSettlementDetailsActivity_ViewBinding(PendingSettlementDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has a different class, so the
    // layout and the field types must stay in step.
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mBillingType = Utils.findRequiredViewAsType(source, R.id.billing_type, "field 'mBillingType'", TextView.class);
    target.mRewardTypeBar = Utils.findRequiredViewAsType(source, R.id.reward_type, "field 'mRewardTypeBar'", SettingBar.class);
    target.mRecommendedMerchantsBar = Utils.findRequiredViewAsType(source, R.id.recommended_merchants, "field 'mRecommendedMerchantsBar'", SettingBar.class);
    target.mRegistrationTimeBar = Utils.findRequiredViewAsType(source, R.id.registration_time, "field 'mRegistrationTimeBar'", SettingBar.class);
    target.mGetTimeBar = Utils.findRequiredViewAsType(source, R.id.get_time, "field 'mGetTimeBar'", SettingBar.class);
    target.mRemarkBar = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkBar'", SettingBar.class);
    // The toolbar is bound last, but all lookups complete before the activity's init runs and
    // calls initToolbar with it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingSettlementDetailsActivity target = this.target;
    // Once the target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mAmount = null;
    target.mBillingType = null;
    target.mRewardTypeBar = null;
    target.mRecommendedMerchantsBar = null;
    target.mRegistrationTimeBar = null;
    target.mGetTimeBar = null;
    target.mRemarkBar = null;
    target.toolbar = null;
  }
}

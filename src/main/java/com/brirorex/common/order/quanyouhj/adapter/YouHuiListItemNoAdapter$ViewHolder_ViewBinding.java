/*
 * Wires the six view fields of YouHuiListItemNoAdapter.ViewHolder to views looked up by id in a
 * row view, and nulls them again on unbind. Each lookup casts to the field's type and throws if
 * the id is missing or the type differs. After the first unbind, target is null, so a repeated
 * call fails.
 */
package com.brirorex.common.order.quanyouhj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class YouHuiListItemNoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it.
   */
  public YouHuiListItemNoAdapter.ViewHolder target;

  @UiThread
  public YouHuiListItemNoAdapter$ViewHolder_ViewBinding(YouHuiListItemNoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted name appears only in the exception raised when the view cannot be found or cast.
    target.tvYouhuijin = Utils.findRequiredViewAsType(source, R.id.tv_youhuijin, "field 'tvYouhuijin'", TextView.class);
    target.tvJuantiao = Utils.findRequiredViewAsType(source, R.id.tv_juantiao, "field 'tvJuantiao'", TextView.class);
    target.tvYouname = Utils.findRequiredViewAsType(source, R.id.tv_youname, "field 'tvYouname'", TextView.class);
    target.tvYouxq = Utils.findRequiredViewAsType(source, R.id.tv_youxq, "field 'tvYouxq'", TextView.class);
    target.tvYouno = Utils.findRequiredViewAsType(source, R.id.tv_youno, "field 'tvYouno'", TextView.class);
    target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiListItemNoAdapter.ViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouhuijin = null;
    target.tvJuantiao = null;
    target.tvYouname = null;
    target.tvYouxq = null;
    target.tvYouno = null;
    target.tvJinefig = null;
  }
}

/*
 * Finds each view of a MyDistriListAdapter row by id and assigns it to the public fields of its
 * ViewHolder, then nulls those fields again on unbind. The binding keeps the holder until unbind,
 * which releases it and throws IllegalStateException if called a second time.
 */
package com.brirorex.common.mine.mydistrxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MyDistriListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyDistriListAdapter.ViewHolder holder;

  @UiThread
  public MyDistriListAdapter$ViewHolder_ViewBinding(MyDistriListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws at once if the id is missing from the row or belongs to a view of another
    // class, and the error names the field.
    holder.ivImgLogo = Utils.findRequiredViewAsType(source, R.id.iv_img_logo, "field 'ivImgLogo'", ImageView.class);
    holder.imgLogoFig = Utils.findRequiredViewAsType(source, R.id.img_logo_fig, "field 'imgLogoFig'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvCwxxsj = Utils.findRequiredViewAsType(source, R.id.tv_cwxxsj, "field 'tvCwxxsj'", TextView.class);
    holder.tvFxdds = Utils.findRequiredViewAsType(source, R.id.tv_fxdds, "field 'tvFxdds'", TextView.class);
    holder.tvFxgxyj = Utils.findRequiredViewAsType(source, R.id.tv_fxgxyj, "field 'tvFxgxyj'", TextView.class);
    holder.tvFxxxcys = Utils.findRequiredViewAsType(source, R.id.tv_fxxxcys, "field 'tvFxxxcys'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDistriListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImgLogo = null;
    holder.imgLogoFig = null;
    holder.tvName = null;
    holder.tvCwxxsj = null;
    holder.tvFxdds = null;
    holder.tvFxgxyj = null;
    holder.tvFxxxcys = null;
  }
}

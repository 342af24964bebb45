package com.brirorex.common.mine.messagecore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the holder's six view fields from the item layout. Every one is required, so a missing id
 * throws while the holder is created.
 */
public class SystemMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SystemMessageListAdapter.ViewHolder target;

  @UiThread
  public SystemMessageListAdapter$ViewHolder_ViewBinding(SystemMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImageHead = Utils.findRequiredViewAsType(source, R.id.iv_image_head, "field 'ivImageHead'", CircleImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws. The target reference is cleared first so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageHead = null;
    target.rlImage = null;
    target.tvItemTitle = null;
    target.tvContent = null;
    target.tvColor = null;
    target.llView = null;
  }
}

/*
 * Connects MainActivity's layout views to its fields and routes the four privacy-dialog buttons
 * (no, agree, disable and look) to its onClick. The constructor runs on the UI thread with the
 * inflated layout. It fills nine view fields and keeps each button so that unbind can remove its
 * listener. unbind nulls every field it set and every stored button, and a second call throws.
 */
package cn.ralnoRex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View noView;

  public View agreeView;

  public View disableView;

  public View lookView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and names the quoted field in the message.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_dialog_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_dialog_two, "field 'llTwo'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", ConstraintLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitle'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.ivICon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivICon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onClick'");
    noView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // a button does not run its action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disable, "method 'onClick'");
    disableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so this check makes a second unbind fail instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOne = null;
    target.llTwo = null;
    target.rlBg = null;
    target.tvContent = null;
    target.mErrorView = null;
    target.tvRefresh = null;
    target.tvTitle = null;
    target.tvTitleTwo = null;
    target.ivICon = null;

    // Detaching the listeners means the buttons no longer hold a reference back to the activity.
    noView.setOnClickListener(null);
    noView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    disableView.setOnClickListener(null);
    disableView = null;
    lookView.setOnClickListener(null);
    lookView = null;
  }
}

/*
 * Binds AccountJifenActivity's ten view fields from the given root view. It also attaches
 * debouncing click listeners to tv_title_right and ll_zhanghu, both forwarding to onViewClicked.
 * Those two views are kept in fields so that unbind can detach their listeners after nulling the
 * activity's fields. ButterKnife.bind creates it in BaseActivity.onCreate, and it is released in
 * onDestroy.
 */
package cn.ralnoRex.mine.accountjifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.SlidingTabLayout;

public class AccountJifenActivity_ViewBinding implements Unbinder {
  public AccountJifenActivity target;

  /**
   * Held only so that unbind can remove the click listeners set in the constructor.
   */
  public View tvTitleRightView;
  public View llZhanghuView;

  @UiThread
  public AccountJifenActivity_ViewBinding(AccountJifenActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps
    // calling the activity after unbind unless it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyZhanghu = Utils.findRequiredViewAsType(source, R.id.tv_my_zhanghu, "field 'tvMyZhanghu'", TextView.class);
    target.ivZhanghu = Utils.findRequiredViewAsType(source, R.id.iv_zhanghu, "field 'ivZhanghu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhanghu, "field 'llZhanghu' and method 'onViewClicked'");
    target.llZhanghu = Utils.castView(view, R.id.ll_zhanghu, "field 'llZhanghu'", LinearLayout.class);
    llZhanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountJifenActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.tvMyZhanghu = null;
    target.ivZhanghu = null;
    target.llZhanghu = null;
    target.llHead = null;
    target.mTabLayout = null;
    target.llTab = null;
    target.vpPager = null;
    target.tvScore = null;
    target.toolbar = null;

    // Detaching the listeners drops the references these views hold to the activity through the
    // captured target.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    llZhanghuView.setOnClickListener(null);
    llZhanghuView = null;
  }
}

/*
 * Connects HomeFragment's view fields to the views of an inflated layout, in the pattern of
 * ButterKnife's generated binders. The constructor looks up each required id in the source view
 * and assigns it to the fragment. For the back and search views it also installs click listeners
 * that forward to onViewClicked. unbind reverses the binding and may run only once, because a
 * second call throws.
 */
package com.ixsanix.mall.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.cy.tablayoutniubility.TabLayoutMulti;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.view.textBanner.TextBannerView;
import com.brirorex.baselib.view.timecount.IxsaNixDownTimerViews;
import com.youth.banner.Banner;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  public View backView;

  public View searchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has the wrong type, and the
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'mToolbar'", LinearLayout.class);
    View view;
    // Back and search are looked up as plain views first, so the same reference is cast into the
    // field, kept, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_backs, "field 'mBacks' and method 'onViewClicked'");
    target.mBacks = Utils.castView(view, R.id.iv_backs, "field 'mBacks'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks, and both views route to one
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomeHint = Utils.findRequiredViewAsType(source, R.id.tv_home_hint, "field 'mHomeHint'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields declared as plain View need no type check, so findRequiredView is used without a
    // cast.
    target.mTvBannerBiew = Utils.findRequiredView(source, R.id.tv_banner_view, "field 'mTvBannerBiew'");
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextBannerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRedeemLimitedView = Utils.findRequiredView(source, R.id.redeemLimitedView, "field 'mRedeemLimitedView'");
    target.mDownTimerViews = Utils.findRequiredViewAsType(source, R.id.downTimerViews, "field 'mDownTimerViews'", IxsaNixDownTimerViews.class);
    target.mRedeemLimitedRecycler = Utils.findRequiredViewAsType(source, R.id.redeemLimitedRecycler, "field 'mRedeemLimitedRecycler'", RecyclerView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.tabLayoutMulti = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayoutMulti'", TabLayoutMulti.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.ctl_home = Utils.findRequiredView(source, R.id.ctl_home, "field 'ctl_home'");
    target.tabView = Utils.findRequiredView(source, R.id.tabView, "field 'tabView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes any second call fail with the
    // exception.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so nothing may touch them until a new
    // binding is made.
    target.mToolbar = null;
    target.mBacks = null;
    target.mHomeHint = null;
    target.mSearch = null;
    target.mTvBannerBiew = null;
    target.mTvBanner = null;
    target.mBanner = null;
    target.mRedeemLimitedView = null;
    target.mDownTimerViews = null;
    target.mRedeemLimitedRecycler = null;
    target.viewPager2 = null;
    target.tabLayoutMulti = null;
    target.mAppBar = null;
    target.ctl_home = null;
    target.tabView = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // point back to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

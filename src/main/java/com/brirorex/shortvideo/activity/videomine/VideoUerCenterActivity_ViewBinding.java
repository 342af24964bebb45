/*
 * Binds the user-centre activity's layout views onto the activity's fields and routes taps on nine
 * of those views to the activity's single onClick method. The constructor looks up each view in
 * the source hierarchy and casts it to its field type. For clickable views it also keeps the raw
 * view in this binding and attaches a debouncing listener. unbind() reverses this: it nulls every
 * field it set on the activity and detaches every listener. It may be called only once per
 * binding.
 */
package com.brirorex.shortvideo.activity.videomine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the activity plus its own references to every view that got a click listener, so unbind
 * can detach those listeners after the activity's fields are already cleared.
 */
public class VideoUerCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public VideoUerCenterActivity target;

  /**
   * Each of these view fields stores the exact view whose listener must be removed in unbind.
   */
  public View ivUserHeadView;

  public View dolikeNumView;

  public View followNumView;

  public View fansNumView;

  public View addRelationshipView;

  public View editIntroView;

  public View relationshipView;

  /**
   * This and the toolbar-back view have no matching field on the activity, so this binding holds
   * their only stored reference.
   */
  public View imgTitleFxView;

  public View toolbarBackView;

  /**
   * Every lookup is "required": ButterKnife throws if the id is absent from the source hierarchy
   * or, for the typed lookups, if the view has a different class. A layout change therefore fails
   * here, not later at first use.
   */
  @UiThread
  public VideoUerCenterActivity_ViewBinding(final VideoUerCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // Bound as a plain View, so no cast is checked for the container.
    target.mContainerView = Utils.findRequiredView(source, R.id.view_container, "field 'mContainerView'");
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTextView'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.imageView_header, "field 'mHeaderImageView'", AppCompatImageView.class);
    // Clickable views are found once, then cast separately. The same instance can then go to the
    // typed activity field, to the binding's own field and to the listener. The description names
    // both the field and the method so a failure message identifies either use.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    ivUserHeadView = view;
    // All listeners forward to the same target.onClick. The activity receives the tapped view and
    // has to tell the sources apart itself. The debouncing base class suppresses rapid repeated
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dolikeNum, "field 'dolikeNum' and method 'onClick'");
    target.dolikeNum = Utils.castView(view, R.id.dolikeNum, "field 'dolikeNum'", AppCompatTextView.class);
    dolikeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.followNum, "field 'followNum' and method 'onClick'");
    target.followNum = Utils.castView(view, R.id.followNum, "field 'followNum'", AppCompatTextView.class);
    followNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fansNum, "field 'fansNum' and method 'onClick'");
    target.fansNum = Utils.castView(view, R.id.fansNum, "field 'fansNum'", AppCompatTextView.class);
    fansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addRelationship, "field 'addRelationship' and method 'onClick'");
    target.addRelationship = Utils.castView(view, R.id.addRelationship, "field 'addRelationship'", AppCompatTextView.class);
    addRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editIntro, "field 'editIntro' and method 'onClick'");
    target.editIntro = Utils.castView(view, R.id.editIntro, "field 'editIntro'", AppCompatImageView.class);
    editIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are bound to fields only and receive no click handling.
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", AppCompatTextView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.relationship, "field 'relationship' and method 'onClick'");
    target.relationship = Utils.castView(view, R.id.relationship, "field 'relationship'", AppCompatTextView.class);
    relationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for the click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.img_title_fx, "method 'onClick'");
    imgTitleFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run on teardown so the activity's view fields and the listeners stop referring to a
   * destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoUerCenterActivity target = this.target;
    // A second unbind call fails here, because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;
    target.mContainerView = null;
    target.mCollapsingToolbar = null;
    target.mToolbar = null;
    target.mToolbarTextView = null;
    target.mAppBarLayout = null;
    target.mHeaderImageView = null;
    target.ivUserHead = null;
    target.dolikeNum = null;
    target.followNum = null;
    target.fansNum = null;
    target.addRelationship = null;
    target.editIntro = null;
    target.tvIntro = null;
    target.coordinatorlayout = null;
    target.layout = null;
    target.userHead = null;
    target.relationship = null;

    // Each anonymous listener captures the final target parameter. Detaching it keeps the views
    // from holding on to the activity after unbinding.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    dolikeNumView.setOnClickListener(null);
    dolikeNumView = null;
    followNumView.setOnClickListener(null);
    followNumView = null;
    fansNumView.setOnClickListener(null);
    fansNumView = null;
    addRelationshipView.setOnClickListener(null);
    addRelationshipView = null;
    editIntroView.setOnClickListener(null);
    editIntroView = null;
    relationshipView.setOnClickListener(null);
    relationshipView = null;
    imgTitleFxView.setOnClickListener(null);
    imgTitleFxView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

/*
 * Finds the distribution screen's views inside the given root view and stores each in a field of
 * the activity. Eight of them (the tv_txann text, six linear layouts and the referrer text) get
 * click listeners that all call the activity's single onViewClicked, passing the clicked view. The
 * constructor needs an inflated layout, because every lookup is required and fails when an id is
 * missing or has the wrong type. The eight clickable views are also kept here for unbind, which
 * clears the activity's fields, removes those listeners and may run only once per binding.
 */
package cn.ralnoRex.mine.mydistribution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDistributionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public MyDistributionActivity target;

  /**
   * The clickable views are held here as well as in the activity. unbind nulls the activity's
   * fields first and still needs these references to detach the listeners.
   */
  public View tvTxannView;

  public View linerMyyjView;

  public View linearYjmxView;

  public View linearXjcyView;

  public View linearFxewmView;

  public View linearYjphbView;

  public View linearFxsmView;

  public View tvReferrerView;

  @UiThread
  public MyDistributionActivity_ViewBinding(final MyDistributionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is looked up untyped, cast into the activity field,
    // stored for unbind, and given its listener, in that order.
    View view;
    // Throws IllegalStateException naming the field when the id is absent from source or the view
    // is not a CircleImageView, so a layout mismatch fails at bind time and not later.
    target.ivImgTou = Utils.findRequiredViewAsType(source, R.id.iv_img_tou, "field 'ivImgTou'", CircleImageView.class);
    target.tvYhnc = Utils.findRequiredViewAsType(source, R.id.tv_yhnc, "field 'tvYhnc'", TextView.class);
    target.tvYhyqm = Utils.findRequiredViewAsType(source, R.id.tv_yhyqm, "field 'tvYhyqm'", TextView.class);
    target.tvYhktxje = Utils.findRequiredViewAsType(source, R.id.tv_yhktxje, "field 'tvYhktxje'", TextView.class);
    // The description names both the field and the handler method, so a failure message shows that
    // the click binding is also affected.
    view = Utils.findRequiredView(source, R.id.tv_txann, "field 'tvTxann' and method 'onViewClicked'");
    target.tvTxann = Utils.castView(view, R.id.tv_txann, "field 'tvTxann'", TextView.class);
    tvTxannView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before doClick runs, so one
    // tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method. The handler must tell the buttons apart by the
        // view (or its id) it receives.
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are looked up and typed but get no listener, so unbind only nulls
    // them.
    target.tvYhlejixs = Utils.findRequiredViewAsType(source, R.id.tv_yhlejixs, "field 'tvYhlejixs'", TextView.class);
    target.tvYhlejiyongjin = Utils.findRequiredViewAsType(source, R.id.tv_yhlejiyongjin, "field 'tvYhlejiyongjin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liner_myyj, "field 'linerMyyj' and method 'onViewClicked'");
    target.linerMyyj = Utils.castView(view, R.id.liner_myyj, "field 'linerMyyj'", LinearLayout.class);
    linerMyyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_yjmx, "field 'linearYjmx' and method 'onViewClicked'");
    target.linearYjmx = Utils.castView(view, R.id.linear_yjmx, "field 'linearYjmx'", LinearLayout.class);
    linearYjmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_xjcy, "field 'linearXjcy' and method 'onViewClicked'");
    target.linearXjcy = Utils.castView(view, R.id.linear_xjcy, "field 'linearXjcy'", LinearLayout.class);
    linearXjcyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fxewm, "field 'linearFxewm' and method 'onViewClicked'");
    target.linearFxewm = Utils.castView(view, R.id.linear_fxewm, "field 'linearFxewm'", LinearLayout.class);
    linearFxewmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_yjphb, "field 'linearYjphb' and method 'onViewClicked'");
    target.linearYjphb = Utils.castView(view, R.id.linear_yjphb, "field 'linearYjphb'", LinearLayout.class);
    linearYjphbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fxsm, "field 'linearFxsm' and method 'onViewClicked'");
    target.linearFxsm = Utils.castView(view, R.id.linear_fxsm, "field 'linearFxsm'", LinearLayout.class);
    linearFxsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and the remaining text and layout views are required, but none of them is
    // clickable through this binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llBdItem = Utils.findRequiredViewAsType(source, R.id.ll_bd_item, "field 'llBdItem'", LinearLayout.class);
    target.tvFig = Utils.findRequiredViewAsType(source, R.id.tv_fig, "field 'tvFig'", TextView.class);
    target.tvTsneirong = Utils.findRequiredViewAsType(source, R.id.tv_tsneirong, "field 'tvTsneirong'", TextView.class);
    target.tvTsneirongtwo = Utils.findRequiredViewAsType(source, R.id.tv_tsneirongtwo, "field 'tvTsneirongtwo'", TextView.class);
    target.llBdItemtwo = Utils.findRequiredViewAsType(source, R.id.ll_bd_itemtwo, "field 'llBdItemtwo'", LinearLayout.class);
    target.tvTv1 = Utils.findRequiredViewAsType(source, R.id.tv_tv1, "field 'tvTv1'", TextView.class);
    target.tvTv2 = Utils.findRequiredViewAsType(source, R.id.tv_tv2, "field 'tvTv2'", TextView.class);
    target.tvTv3 = Utils.findRequiredViewAsType(source, R.id.tv_tv3, "field 'tvTv3'", TextView.class);
    // The referrer text is the last clickable view and follows the same find, cast, store and
    // listen steps as the others.
    view = Utils.findRequiredView(source, R.id.tv_referrer, "field 'tvReferrer' and method 'onViewClicked'");
    target.tvReferrer = Utils.castView(view, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
    tvReferrerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below use the same reference after the
    // field is reset.
    MyDistributionActivity target = this.target;
    // A second unbind throws at once instead of failing later with a NullPointerException on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object stays reachable.
    target.ivImgTou = null;
    target.tvYhnc = null;
    target.tvYhyqm = null;
    target.tvYhktxje = null;
    target.tvTxann = null;
    target.tvYhlejixs = null;
    target.tvYhlejiyongjin = null;
    target.linerMyyj = null;
    target.linearYjmx = null;
    target.linearXjcy = null;
    target.linearFxewm = null;
    target.linearYjphb = null;
    target.linearFxsm = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.llBdItem = null;
    target.tvFig = null;
    target.tvTsneirong = null;
    target.tvTsneirongtwo = null;
    target.llBdItemtwo = null;
    target.tvTv1 = null;
    target.tvTv2 = null;
    target.tvTv3 = null;
    target.tvReferrer = null;

    // Each anonymous listener captures target. Removing the listeners cuts the path from these
    // views back to the activity, and the stored view references are dropped afterwards.
    tvTxannView.setOnClickListener(null);
    tvTxannView = null;
    linerMyyjView.setOnClickListener(null);
    linerMyyjView = null;
    linearYjmxView.setOnClickListener(null);
    linearYjmxView = null;
    linearXjcyView.setOnClickListener(null);
    linearXjcyView = null;
    linearFxewmView.setOnClickListener(null);
    linearFxewmView = null;
    linearYjphbView.setOnClickListener(null);
    linearYjphbView = null;
    linearFxsmView.setOnClickListener(null);
    linearFxsmView = null;
    tvReferrerView.setOnClickListener(null);
    tvReferrerView = null;
  }
}

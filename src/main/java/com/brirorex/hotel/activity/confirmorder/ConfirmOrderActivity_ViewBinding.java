/*
 * Binds the confirm-order screen's layout into the fields of a ConfirmOrderActivity and sends the
 * taps on twelve of those views to the activity's single onClick(View) method, using the Butter
 * Knife library. The constructor searches the given root view by resource id, casts each match to
 * its field's type and stores it on the target. For each clickable view it also keeps an untyped
 * handle in a field of this class, so that unbind can later detach the listener. unbind clears
 * every target field and every listener, and it may run only once, because a second call throws.
 */
package com.brirorex.hotel.activity.confirmorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;

/**
 * 确认订单
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is what tells unbind that the
   * bindings have already been released.
   */
  public ConfirmOrderActivity target;
  /**
   * These twelve handles duplicate the typed view fields on the activity. unbind nulls the
   * activity's fields first, so it relies on these handles to reach the same views and remove
   * their click listeners afterwards.
   */
  public View viewImgLeftFan;
  public View viewTvFxxq;
  public View viewTvDfxz;
  public View viewTvFjsl;
  public View viewImgMzwen;
  public View viewTvCode;
  public View viewIvDetail;
  public View viewTvJifen;
  public View viewLlMxan;
  public View viewTvZhifu;
  public View viewTvJifenJin;
  public View viewTvCodeCountry;

  /**
   * Call this on the UI thread, with source being the root that contains every id below. If an id
   * is absent or a widget's class does not match, the binding throws, so the layout and the
   * activity's fields must change together.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the same View is needed twice, once as the typed
    // field and once as the raw handle for unbinding. The description string appears in the
    // exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
    target.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
    viewImgLeftFan = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the same
    // target.onClick(v), so the activity must tell them apart by v.getId(). The debouncing drops
    // repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor parameter, not this.target. Clearing this.target in unbind
        // therefore does not stop dispatch; only the later setOnClickListener(null) does.
        target.onClick(v);
      }
    });
    // Views without a click handler use the combined lookup-and-cast call, and no handle is kept
    // for them, since unbind has nothing to detach.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cast class must match the widget's actual class in the layout, here a LinearLayout. If
    // that widget is changed to another class, binding fails with an exception rather than at the
    // first use.
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tab, "field 'relativeLayoutTab'", LinearLayout.class);
    target.tvRzsj = Utils.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'tvRzsj'", TextView.class);
    target.tvLdsj = Utils.findRequiredViewAsType(source, R.id.tv_ldsj, "field 'tvLdsj'", TextView.class);
    target.tvZssc = Utils.findRequiredViewAsType(source, R.id.tv_zssc, "field 'tvZssc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fxxq, "field 'tvFxxq' and method 'onClick'");
    target.tvFxxq = Utils.castView(view, R.id.tv_fxxq, "field 'tvFxxq'", TextView.class);
    viewTvFxxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFjname = Utils.findRequiredViewAsType(source, R.id.tv_fjname, "field 'tvFjname'", TextView.class);
    target.tvFjlable = Utils.findRequiredViewAsType(source, R.id.tv_fjlable, "field 'tvFjlable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dfxz, "field 'tvDfxz' and method 'onClick'");
    target.tvDfxz = Utils.castView(view, R.id.tv_dfxz, "field 'tvDfxz'", TextView.class);
    viewTvDfxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fjsl, "field 'tvFjsl' and method 'onClick'");
    target.tvFjsl = Utils.castView(view, R.id.tv_fjsl, "field 'tvFjsl'", TextView.class);
    viewTvFjsl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mzwen, "field 'imgMzwen' and method 'onClick'");
    target.imgMzwen = Utils.castView(view, R.id.img_mzwen, "field 'imgMzwen'", ImageView.class);
    viewImgMzwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both text-entry fields are bound as ClearEditText from the base library module, so the
    // layout must declare that exact widget class.
    target.editDgname = Utils.findRequiredViewAsType(source, R.id.edit_dgname, "field 'editDgname'", ClearEditText.class);
    target.recyclerViewName = Utils.findRequiredViewAsType(source, R.id.recyclerView_name, "field 'recyclerViewName'", RecyclerView.class);
    target.editSjh = Utils.findRequiredViewAsType(source, R.id.edit_sjh, "field 'editSjh'", ClearEditText.class);
    target.tvFangfeiName = Utils.findRequiredViewAsType(source, R.id.tv_fangfei_name, "field 'tvFangfeiName'", TextView.class);
    target.tvFfyjCost = Utils.findRequiredViewAsType(source, R.id.tv_ffyj_cost, "field 'tvFfyjCost'", TextView.class);
    target.tvFfnewCost = Utils.findRequiredViewAsType(source, R.id.tv_ffnew_cost, "field 'tvFfnewCost'", TextView.class);
    target.tvXrljCost = Utils.findRequiredViewAsType(source, R.id.tv_xrlj_cost, "field 'tvXrljCost'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onClick'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    viewIvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
    target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    viewTvJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvQxss = Utils.findRequiredViewAsType(source, R.id.tv_qxss, "field 'tvQxss'", TextView.class);
    target.llDjsm = Utils.findRequiredViewAsType(source, R.id.ll_djsm, "field 'llDjsm'", LinearLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mxan, "field 'llMxan' and method 'onClick'");
    target.llMxan = Utils.castView(view, R.id.ll_mxan, "field 'llMxan'", LinearLayout.class);
    viewLlMxan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onClick'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    viewTvZhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llZfan = Utils.findRequiredViewAsType(source, R.id.ll_zfan, "field 'llZfan'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvRebackinfo = Utils.findRequiredViewAsType(source, R.id.tv_rebackinfo, "field 'tvRebackinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jifen_jin, "field 'tvJifenJin' and method 'onClick'");
    target.tvJifenJin = Utils.castView(view, R.id.tv_jifen_jin, "field 'tvJifenJin'", TextView.class);
    viewTvJifenJin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name in the description string keeps its underscore form, matching the field
    // tv_code_country on the activity.
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onClick'");
    target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    viewTvCodeCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llXklj = Utils.findRequiredViewAsType(source, R.id.ll_xklj, "field 'llXklj'", LinearLayout.class);
    // This is the only view bound as a RelativeLayout; the other containers are cast to
    // LinearLayout.
    target.relativeLayoutName = Utils.findRequiredViewAsType(source, R.id.relativeLayout_name, "field 'relativeLayoutName'", RelativeLayout.class);
    target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind, or an unbind after a failed release, fails fast here instead of
    // dereferencing views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field is touched. If a later step throws, a retry still
    // reports the bindings as already cleared rather than running again.
    this.target = null;

    // Nulling every bound field drops the activity's references into the view hierarchy, so the
    // views can be collected once the screen is gone.
    target.imgLeftFan = null;
    target.tvTitle = null;
    target.relativeLayoutTab = null;
    target.tvRzsj = null;
    target.tvLdsj = null;
    target.tvZssc = null;
    target.tvFxxq = null;
    target.tvFjname = null;
    target.tvFjlable = null;
    target.tvDfxz = null;
    target.tvFjsl = null;
    target.imgMzwen = null;
    target.editDgname = null;
    target.recyclerViewName = null;
    target.editSjh = null;
    target.tvFangfeiName = null;
    target.tvFfyjCost = null;
    target.tvFfnewCost = null;
    target.tvXrljCost = null;
    target.tvCodeName = null;
    target.tvCode = null;
    target.ivDetail = null;
    target.tvJifen = null;
    target.ivGo = null;
    target.llJifen = null;
    target.tvDis = null;
    target.tvDiscount = null;
    target.tvCount = null;
    target.tvQxss = null;
    target.llDjsm = null;
    target.tvJine = null;
    target.llMxan = null;
    target.tvZhifu = null;
    target.llZfan = null;
    target.llMain = null;
    target.tvRebackinfo = null;
    target.tvJifenJin = null;
    target.tv_code_country = null;
    target.llXklj = null;
    target.relativeLayoutName = null;
    target.tvJinefig = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the target. The handle is then dropped as well.
    viewImgLeftFan.setOnClickListener(null);
    viewImgLeftFan = null;
    viewTvFxxq.setOnClickListener(null);
    viewTvFxxq = null;
    viewTvDfxz.setOnClickListener(null);
    viewTvDfxz = null;
    viewTvFjsl.setOnClickListener(null);
    viewTvFjsl = null;
    viewImgMzwen.setOnClickListener(null);
    viewImgMzwen = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewTvJifen.setOnClickListener(null);
    viewTvJifen = null;
    viewLlMxan.setOnClickListener(null);
    viewLlMxan = null;
    viewTvZhifu.setOnClickListener(null);
    viewTvZhifu = null;
    viewTvJifenJin.setOnClickListener(null);
    viewTvJifenJin = null;
    viewTvCodeCountry.setOnClickListener(null);
    viewTvCodeCountry = null;
  }
}

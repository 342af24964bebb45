/*
 * Looks up thirty-nine views in the given root view and stores each in a field of MineFragment,
 * failing at once if a required id is missing or of the wrong class. Sixteen of them also get a
 * debouncing click listener, and every one of those listeners forwards to the fragment's single
 * onViewClicked(View), which must tell the views apart itself. The binding keeps its own reference
 * to each of those sixteen views so unbind can detach their listeners after the fragment's fields
 * are already nulled. unbind succeeds once; a second call throws.
 */
package com.brirorex.common.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.textBanner.TextBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  public MineFragment target;

  /**
   * One field per view that gets a listener in the constructor; unbind reads these, not the
   * fragment's fields, to clear listeners, so each must stay set until then.
   */
  public View ivUserHeadView;
  public View textUsernameView;
  public View ivSettingView;
  public View rlMsgView;
  public View llYouhuiquanView;
  public View llYueView;
  public View llYongjinView;
  public View llJifenView;
  public View linearQuanbuView;
  public View llDzfView;
  public View llJxzView;
  public View llDpjView;
  public View llTkshView;
  public View tvCkhyzxView;
  public View goToShopView;
  public View ivBackView;

  /**
   * Marked for the UI thread because it reads the view tree and sets listeners on it; source is
   * the root searched for every id.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, remembered
    // in the matching View field and given a listener, so all four steps act on the same instance.
    View view;
    // The description names both the field and onViewClicked because this id serves both; it
    // appears in the exception if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    // castView throws if the view found is not a CircleImageView, naming the field in the message.
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener ignores a quick second tap, on this or another debounced view,
    // until the main thread re-enables clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this listener still reaches the fragment
        // after the binding's own target field is nulled; only removing the listener in unbind
        // breaks that link.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_username, "field 'textUsername' and method 'onViewClicked'");
    target.textUsername = Utils.castView(view, R.id.text_username, "field 'textUsername'", TextView.class);
    textUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no listener use the one-step lookup-and-cast helper and are not remembered by the
    // binding, so unbind only nulls their fragment fields.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain and clickable bindings are interleaved, and each is independent; their order only
    // decides which missing id is reported first.
    target.tvYouhuiNum = Utils.findRequiredViewAsType(source, R.id.tv_youhui_num, "field 'tvYouhuiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    llYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yongjin, "field 'llYongjin' and method 'onViewClicked'");
    target.llYongjin = Utils.castView(view, R.id.ll_yongjin, "field 'llYongjin'", LinearLayout.class);
    llYongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    llJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain binding: if this view needs clicks later, it must move to the four-step pattern above
    // and gain a View field and an unbind pair.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_quanbu, "field 'linearQuanbu' and method 'onViewClicked'");
    target.linearQuanbu = Utils.castView(view, R.id.linear_quanbu, "field 'linearQuanbu'", LinearLayout.class);
    linearQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMsgDaifukuan = Utils.findRequiredViewAsType(source, R.id.tv_msg_daifukuan, "field 'tvMsgDaifukuan'", TextView.class);
    target.tvMsgDaixiaofei = Utils.findRequiredViewAsType(source, R.id.tv_msg_daixiaofei, "field 'tvMsgDaixiaofei'", TextView.class);
    target.tvMsgDaifahuo = Utils.findRequiredViewAsType(source, R.id.tv_msg_daifahuo, "field 'tvMsgDaifahuo'", TextView.class);
    target.tvMsgDaipingjia = Utils.findRequiredViewAsType(source, R.id.tv_msg_daipingjia, "field 'tvMsgDaipingjia'", TextView.class);
    target.tvMsgOut = Utils.findRequiredViewAsType(source, R.id.tv_msg_out, "field 'tvMsgOut'", TextView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.recycleViewAn = Utils.findRequiredViewAsType(source, R.id.recycle_view_an, "field 'recycleViewAn'", RecyclerView.class);
    // From here four more clickable views follow the same pattern, each routed to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_dzf, "field 'llDzf' and method 'onViewClicked'");
    target.llDzf = Utils.castView(view, R.id.ll_dzf, "field 'llDzf'", LinearLayout.class);
    llDzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jxz, "field 'llJxz' and method 'onViewClicked'");
    target.llJxz = Utils.castView(view, R.id.ll_jxz, "field 'llJxz'", LinearLayout.class);
    llJxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dpj, "field 'llDpj' and method 'onViewClicked'");
    target.llDpj = Utils.castView(view, R.id.ll_dpj, "field 'llDpj'", LinearLayout.class);
    llDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tksh, "field 'llTksh' and method 'onViewClicked'");
    target.llTksh = Utils.castView(view, R.id.ll_tksh, "field 'llTksh'", LinearLayout.class);
    llTkshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn and btn_map get no click listener from this binding.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.btn_map = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'btn_map'", Button.class);
    target.tvVipBanner = Utils.findRequiredViewAsType(source, R.id.tv_vip_banner, "field 'tvVipBanner'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckhyzx, "field 'tvCkhyzx' and method 'onViewClicked'");
    target.tvCkhyzx = Utils.castView(view, R.id.tv_ckhyzx, "field 'tvCkhyzx'", TextView.class);
    tvCkhyzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'llVipLayout'", LinearLayout.class);
    target.cardWdgj = Utils.findRequiredViewAsType(source, R.id.card_wdgj, "field 'cardWdgj'", CardView.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserId'", TextView.class);
    // Stored as a plain View with no cast, so only the presence of the id is checked, not its
    // class.
    target.mrlTitleView = Utils.findRequiredView(source, R.id.rl_title, "field 'mrlTitleView'");
    view = Utils.findRequiredView(source, R.id.goToShop, "field 'goToShop' and method 'onViewClicked'");
    // The layout element for goToShop must be an AppCompatImageView or a subclass, or the cast
    // throws.
    target.goToShop = Utils.castView(view, R.id.goToShop, "field 'goToShop'", AppCompatImageView.class);
    goToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; if any earlier required lookup throws, the constructor stops there and the
    // fields after it stay unset.
    target.mIdentityRecycler = Utils.findRequiredViewAsType(source, R.id.identityRecycler, "field 'mIdentityRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call sees null and throws.
    this.target = null;

    // Fragment fields are nulled first; the listener removal below still works because it goes
    // through the binding's own View fields, not target.
    target.ivUserHead = null;
    target.textUsername = null;
    target.ivSetting = null;
    target.ivMsg = null;
    target.tvColor = null;
    target.rlMsg = null;
    target.tvYouhuiNum = null;
    target.llYouhuiquan = null;
    target.tvCost = null;
    target.llYue = null;
    target.tvYongjin = null;
    target.llYongjin = null;
    target.tvJifen = null;
    target.llJifen = null;
    target.llHead = null;
    target.ivRight = null;
    target.linearQuanbu = null;
    target.tvMsgDaifukuan = null;
    target.tvMsgDaixiaofei = null;
    target.tvMsgDaifahuo = null;
    target.tvMsgDaipingjia = null;
    target.tvMsgOut = null;
    target.cv = null;
    target.recycleViewAn = null;
    target.llDzf = null;
    target.llJxz = null;
    target.llDpj = null;
    target.llTksh = null;
    target.btn = null;
    target.btn_map = null;
    target.tvVipBanner = null;
    target.tvCkhyzx = null;
    target.llVipLayout = null;
    target.cardWdgj = null;
    target.mUserId = null;
    target.mrlTitleView = null;
    target.goToShop = null;
    target.ivBack = null;
    target.mIdentityRecycler = null;

    // Removing the listener means a later tap can no longer call onViewClicked on the unbound
    // fragment; nulling the field then drops the binding's own reference to the view.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    textUsernameView.setOnClickListener(null);
    textUsernameView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    llYouhuiquanView.setOnClickListener(null);
    llYouhuiquanView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llYongjinView.setOnClickListener(null);
    llYongjinView = null;
    llJifenView.setOnClickListener(null);
    llJifenView = null;
    linearQuanbuView.setOnClickListener(null);
    linearQuanbuView = null;
    llDzfView.setOnClickListener(null);
    llDzfView = null;
    llJxzView.setOnClickListener(null);
    llJxzView = null;
    llDpjView.setOnClickListener(null);
    llDpjView = null;
    llTkshView.setOnClickListener(null);
    llTkshView = null;
    tvCkhyzxView.setOnClickListener(null);
    tvCkhyzxView = null;
    goToShopView.setOnClickListener(null);
    goToShopView = null;
    // Last of the sixteen pairs; each clickable view added to the constructor needs a matching
    // pair here, or its listener keeps the fragment reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

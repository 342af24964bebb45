/*
 * Shows the detail of a single item identified by the "id" intent extra, fetched through the
 * injected presenter and drawn when the presenter calls back. init picks loadCouponDetail or
 * refreshCouponDetail according to the "type" extra. showCouponDetail fills the views from the
 * returned UserJuandetailBean and keeps it in juanDetail. onClick reads that stored bean to share
 * it and to route to other screens, so those clicks depend on a detail having arrived first.
 * Pressing tvLjann asks the presenter for codes, and showCouponCodes then refreshes the detail
 * with the first code's id and posts two EventBus events.
 */
package com.brirorex.common.order.merchanyhjdet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.order.bean.UserJuandetailBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.BannerHelper;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.dialog2.GoodsShareDialog;
import app.route.LoginInterruptCallback;
import app.coupon.detail.CouponDetailView;
import app.coupon.detail.CouponDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * Registers the screen with ARouter under this path so other modules can open it by path; the
 * extras int travels with the route metadata for interceptors to read.
 */
@Route(path = "/common/order/merchanyhjdet",extras = 10000)
public class MerChanYHjDetActivity extends BaseActivity<CouponDetailPresenter> implements CouponDetailView {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_fx)
    public ImageView imgFx;
    @BindView(R.id.tv_shopmz)
    public TextView tvShopmz;
    @BindView(R.id.tv_yhjname)
    public TextView tvYhjname;
    @BindView(R.id.tv_ljann)
    public TextView tvLjann;
    @BindView(R.id.tv_qk)
    public TextView tvQk;
    @BindView(R.id.tv_dhm)
    public TextView tvDhm;
    @BindView(R.id.tv_syfig)
    public TextView tvSyfig;
    @BindView(R.id.ll_ylsl)
    public LinearLayout llYlsl;
    @BindView(R.id.tv_yhjsj)
    public TextView tvYhjsj;
    @BindView(R.id.tv_addressname)
    public TextView tvAddressname;
    @BindView(R.id.tv_addressxixi)
    public TextView tvAddressxixi;
    @BindView(R.id.img_dzright)
    public ImageView imgDzright;
    @BindView(R.id.tv_qtsymd)
    public TextView tvQtsymd;
    @BindView(R.id.ll_qtmd)
    public LinearLayout llQtmd;
    @BindView(R.id.tv_syxz)
    public HtmlTextView tvSyxz;
    @BindView(R.id.tv_kjsm)
    public HtmlTextView tvKjsm;
    @BindView(R.id.tv_gdyh)
    public TextView tvGdyh;
    @BindView(R.id.fhsy)
    public TextView fhsy;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    @BindView(R.id.tv_shopname)
    public TextView tvShopname;
    /**
     * juanId is copied from the "id" extra in init and reused by onRetry and the claim click;
     * content keeps the last HTML body shown in tvKjsm.
     */
    public String juanId, content;

    private List<String> bannerImages = new ArrayList<>();

    /**
     * Null until showCouponDetail runs; every onClick branch except img_left, tv_ljann, tv_gdyh
     * and fhsy reads it.
     */
    public UserJuandetailBean juanDetail;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_chan_yhjdet;
    }

    @Override
    public void hideLoading() {
        // The view contract's hideLoading maps onto the base class's dismissLoading.
        dismissLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType response) {
        // Network failures go to the base class's error display, and onRetry is the matching
        // reload path.
        showNetError(response);
    }


    @Override
    public void initView() {
        // Builds a component from the application-wide component plus a ServiceModule wrapping
        // this activity, then hands the activity to openMerChanYHjDet.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMerChanYHjDet(this);
    }


    /**
     * Presenter callback with the loaded detail. The shop block comes from shop_shopone, the
     * button state from juan_act, and all remaining text from juan_actone.
     */
    @Override
    public void showCouponDetail(UserJuandetailBean juanDetail) {
        // Assigned before the null check, so a null argument replaces any earlier bean while the
        // views keep the text they already show.
        this.juanDetail = juanDetail;
        if (juanDetail != null) {

            // Only the first shop in the list is shown, and its name fills three views. With an
            // empty list these views keep their layout text.
            if (this.juanDetail.getShop_shopone().size()>0){
                tvShopname.setText(this.juanDetail.getShop_shopone().get(0).getShopname());
                tvShopmz.setText(this.juanDetail.getShop_shopone().get(0).getShopname());
                tvAddressname.setText(this.juanDetail.getShop_shopone().get(0).getShopname());
                // Area and street address are joined with no separator, so "A" and "B" display as
                // "AB".
                tvAddressxixi.setText(this.juanDetail.getShop_shopone().get(0).getAeraaddress()+this.juanDetail.getShop_shopone().get(0).getAddress());
            }
            tvYhjname.setText(this.juanDetail.getJuan_actone().getName());
            // Three states come from juan_act's status: "1" shows only tvLjann, "2" shows only
            // tvQk, and any other value, null included, shows the llYlsl block filled below.
            if ("1".equals(this.juanDetail.getJuan_act().getStatus())) {//立即按钮
                tvQk.setVisibility(View.GONE);
                tvLjann.setVisibility(View.VISIBLE);
                llYlsl.setVisibility(View.GONE);

            } else if ("2".equals(this.juanDetail.getJuan_act().getStatus())) {
                tvQk.setVisibility(View.VISIBLE);
                tvLjann.setVisibility(View.GONE);
                llYlsl.setVisibility(View.GONE);
            } else {
                llYlsl.setVisibility(View.VISIBLE);
                tvLjann.setVisibility(View.GONE);
                tvQk.setVisibility(View.GONE);
                // Inside that block the style follows juan_actone's status, a different field from
                // the one tested above. "2" gives grey text and the grey outline; anything else
                // gives orange text and the orange outline.
                if ("2".equals(this.juanDetail.getJuan_actone().getStatus())) {
                    // When juantype is "0", tvDhm is not set at all and keeps whatever it showed
                    // before; otherwise it shows the s529 prefix followed by the card value.
                    if (!"0".equals(this.juanDetail.getJuan_actone().getJuantype())) {
                        tvDhm.setText(AppUtil.getString2(MerChanYHjDetActivity.this, R.string.s529) + this.juanDetail.getJuan_actone().getCard());
                        tvDhm.setTextColor(ContextCompat.getColor(MerChanYHjDetActivity.this, R.color.color_999999));
                    }
                    tvSyfig.setText(AppUtil.getString2(MerChanYHjDetActivity.this, R.string.s531));
                    tvSyfig.setTextColor(ContextCompat.getColor(MerChanYHjDetActivity.this, R.color.color_999999));
                    tvSyfig.setBackground(ContextCompat.getDrawable(MerChanYHjDetActivity.this, R.drawable.bg_txt_stroke_hui));
                } else {
                    if (!"0".equals(this.juanDetail.getJuan_actone().getJuantype())) {
                        tvDhm.setText(AppUtil.getString2(MerChanYHjDetActivity.this, R.string.s529) + this.juanDetail.getJuan_actone().getCard());
                        tvDhm.setTextColor(ContextCompat.getColor(MerChanYHjDetActivity.this, R.color.color_333333));
                    }
                    tvSyfig.setText(AppUtil.getString2(MerChanYHjDetActivity.this, R.string.s530));
                    tvSyfig.setTextColor(ContextCompat.getColor(MerChanYHjDetActivity.this, R.color.color_FF8600));
                    tvSyfig.setBackground(ContextCompat.getDrawable(MerChanYHjDetActivity.this, R.drawable.bg_txt_stroke_01));
                }

            }

            //其他门店
            if (this.juanDetail.getJuan_actone().getFdlist().size() > 0) {
                // The count sits between two string resources, so three entries render as s500,
                // then "3", then s496.
                llQtmd.setVisibility(View.VISIBLE);
                tvQtsymd.setText(AppUtil.getString2(this, R.string.s500) + this.juanDetail.getJuan_actone().getFdlist().size() + AppUtil.getString2(this, R.string.s496));
            } else {
                llQtmd.setVisibility(View.GONE);
            }
            tvYhjsj.setText(this.juanDetail.getJuan_actone().getTipname());
            String jjsmHtml = this.juanDetail.getJuan_actone().getJuan_rule_explain();
            // HtmlHttpImageGetter lets the HTML rules text load its img tags from the network into
            // this view.
            tvSyxz.setHtml(jjsmHtml, new HtmlHttpImageGetter(tvSyxz));
            content = this.juanDetail.getJuan_actone().getContent();
            //使用框架的加载方法
            tvKjsm.setHtml(content, new HtmlHttpImageGetter(tvKjsm));
        }

    }

    @Override
    public void showCouponCodes(List<GetCodeBean> codes) {
        // Only the first returned code is used. Its id goes to refreshCouponDetail, whose result
        // comes back through showCouponDetail and redraws the button state, and then a toast
        // confirms.
        presenter.refreshCouponDetail(codes.get(0).getId());
        showToast(AppUtil.getString2(this, R.string.s2009));
        // Both events are plain String payloads, so any EventBus subscriber taking a String
        // receives each of them.
        EventBus.getDefault().post("0x06");
        EventBus.getDefault().post("0x116");

    }


    @Override
    public void init() {
        setTitleBarColor(R.color.color_FF8600, toolbar);
        // juanId must be set here before any load, retry or claim call uses it.
        juanId = getIntent().getStringExtra("id");
        String figs = getIntent().getStringExtra("figs");
        String type = getIntent().getStringExtra("type");
        // An empty "type" extra leads to loadCouponDetail; a non-empty one uses
        // refreshCouponDetail with the same id.
        if (EmptyUtils.isEmpty2(type)) {
            presenter.loadCouponDetail(juanId);
        } else {
            presenter.refreshCouponDetail(juanId);

        }
    }

    /**
     * After a network error this reloads the same way init did, choosing by the "type" extra.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        if (EmptyUtils.isEmpty2(getIntent().getStringExtra("type"))) {
            presenter.loadCouponDetail(juanId);
        } else {
            presenter.refreshCouponDetail(juanId);
        }
    }

    @OnClick({R.id.img_left,R.id.img_fx,R.id.tv_ljann,R.id.tv_addressname,R.id.tv_addressxixi,R.id.img_dzright,R.id.ll_qtmd,R.id.tv_gdyh,R.id.fhsy})
    public void onClick(View v){
        int i = v.getId();
        if (i == R.id.img_left) {
            finish();

        } else if (i == R.id.img_fx) {
            GoodsShareDialog goodsShareDialog = new GoodsShareDialog(MerChanYHjDetActivity.this);
            // The last argument is a bitmap snapshot of ll_share taken at click time, so it
            // reflects whatever showCouponDetail last drew.
            goodsShareDialog.setShareData(juanDetail.getJuan_actone().getName(),AppUtil.getString2(this, R.string.com_s349), juanDetail.getJuan_actone().getImg(),juanDetail.getPageurl(), BannerHelper.viewToBitmap(ll_share));
            goodsShareDialog.show3();

        } else if (i == R.id.tv_ljann) {
            // Requests codes for juanId; a successful response arrives in showCouponCodes.
            presenter.loadCouponCodes(juanId);

        } else if (i == R.id.tv_addressname || i == R.id.tv_addressxixi || i == R.id.img_dzright) {
            // The target route depends on juan_actone's shoptype. Every branch passes the shop id,
            // under the key "shopid" for "1" and "5" and under "id" otherwise, and unknown types
            // fall through to the last route.
            if ("2".equals(juanDetail.getJuan_actone().getShoptype())) {
                ARouter.getInstance().build("/catering/activity/catechandet")
                        .withString("id", juanDetail.getJuan_actone().getShopid())
                        .navigation();
            } else if ("8".equals(juanDetail.getJuan_actone().getShoptype())) {
                ARouter.getInstance().build("/hotel/activity/hoteldetails").
                        withString("id", juanDetail.getJuan_actone().getShopid()).
                        navigation();

            } else if ("1".equals(juanDetail.getJuan_actone().getShoptype())) {
                ARouter.getInstance().build("/takeout/activity/takeoutshop")
                        .withString("shopid", juanDetail.getJuan_actone().getShopid())
                        .navigation();

            } else if ("5".equals(juanDetail.getJuan_actone().getShoptype())) {
                ARouter.getInstance().build("/mall/main/shopdetail")
                        .withString("shopid", juanDetail.getJuan_actone().getShopid())
                        .navigation();

            } else if ("4".equals(juanDetail.getJuan_actone().getShoptype())) {
                ARouter.getInstance().build("/homeservice/shophome")
                        .withString("id", juanDetail.getJuan_actone().getShopid())
                        .navigation();

            } else {
                ARouter.getInstance().build("/soldalin/activity/merchandet")
                        .withString("id", juanDetail.getJuan_actone().getShopid())
                        .navigation();
            }
            // The activity finishes after any of these navigations, so going back from the shop
            // screen skips this detail.
            finish();

        } else if (i == R.id.ll_qtmd) {
            ARouter.getInstance().build("/common/order/quanbumd")
                    .withString("id", juanDetail.getJuan_actone().getShopid())
                    .withString("juanactiveid", juanDetail.getJuan_actone().getId())
                    .navigation();

        } else if (i == R.id.tv_gdyh) {
            // LoginInterruptCallback is passed as the navigation callback; the route gets type
            // "all" and an empty shoptype.
            ARouter.getInstance().build("/common/codecenter").
                    withString("type", "all")
                    .withString("shoptype", "")
                    .navigation(this, new LoginInterruptCallback());

        } else if (i == R.id.fhsy) {
            // Opens the home route with fig "1" and leaves this screen on the back stack.
            ARouter.getInstance().build("/gho2o/activity/home")
                    .withString("fig", "1")
                    .navigation();

        }
    }
}

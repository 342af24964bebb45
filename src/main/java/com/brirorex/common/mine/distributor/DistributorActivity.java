/*
 * Distributor application screen: init asks the presenter for distributor data, and
 * showDistributor fills a banner and picks one of four layouts from the returned status. In status
 * 1 the form shows, and agreement text plus the input list decide which rows appear. onClick
 * toggles the agreed flag, submits name, stored phone and wechat through saveDistributor, or
 * navigates with ARouter. showSaveResult then opens the "/common/distrtj" route. The banner's
 * autoplay follows onStart and onStop.
 */
package com.brirorex.common.mine.distributor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.ComUserDistributorBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.PrefsStore;
import app.distributor.DistributorView;
import app.distributor.DistributorPresenter;
import app.core.base.adapter.ImageBannerAdapter;

/**
 * Desc 申请分销商
 */
@Route(path = "/common/distributor",extras = 10000)
public class DistributorActivity extends BaseActivity<DistributorPresenter> implements DistributorView {


    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.banner_list)
    public Banner bannerList;
    @BindView(R2.id.edt_name)
    public ClearEditText edtName;
    @BindView(R2.id.edt_sjh)
    public ClearEditText edtSjh;
    @BindView(R2.id.edt_wxh)
    public ClearEditText edtWxh;
    @BindView(R2.id.tv_tjsq)
    public TextView tvTjsq;
    @BindView(R2.id.img_fxxz)
    public ImageView imgFxxz;
    @BindView(R2.id.tv_tjxy)
    public TextView tvTjxy;
    @BindView(R2.id.ll_fxtjym)
    public LinearLayout llFxtjym;
    @BindView(R2.id.tv_tsy)
    public TextView tvTsy;
    @BindView(R2.id.tv_jxgw)
    public TextView tvJxgw;
    @BindView(R2.id.tv_jgxxx)
    public TextView tvJgxxx;
    @BindView(R2.id.tv_ljcz)
    public TextView tvLjcz;
    @BindView(R2.id.ll_fxsqfx)
    public LinearLayout llFxsqfx;
    @BindView(R2.id.ll_layout_xm)
    public LinearLayout llLayoutXm;
    @BindView(R2.id.view_layout_xm)
    public View viewLayoutXm;
    @BindView(R2.id.ll_layout_sjh)
    public LinearLayout llLayoutSjh;
    @BindView(R2.id.view_layout_sjh)
    public View viewLayoutSjh;
    @BindView(R2.id.ll_layout_wxh)
    public LinearLayout llLayoutWxh;
    @BindView(R2.id.view_layout_wxh)
    public View viewLayoutWxh;

    /**
     * Starts false and flips on each img_fxxz click; the tv_tjsq branch of onClick reads it.
     */
    public boolean agreed;
    /**
     * Set only for status 1; for other statuses it stays null and is passed as null in the
     * "strwed" extra.
     */
    public String agreement;
    /**
     * Filled from the login store at submit time, not from the edtSjh input.
     */
    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_distributor;
    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openDistributor(this);
    }

    public void clearData() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Trimmed text of the name input, so leading and trailing spaces never reach saveDistributor.
     */
    public final String getName() {
        return edtName.getText().toString().trim();
    }
    /**
     * Trimmed text of the edtWxh input.
     */
    public final String getWechat() {
        return edtWxh.getText().toString().trim();
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.s1103));
        setStateBarWhite(toolbar);
        // The result arrives asynchronously in showDistributor.
        presenter.loadDistributor();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Called with the presenter's result; sets up the banner from the apply images, then shows the
     * layout for the status.
     */
    @Override
    public void showDistributor(ComUserDistributorBean bean) {
        //轮播图
        bannerList.setAdapter(new ImageBannerAdapter(DataBean.getData(bean.getDistrib_apply_img()), "1"));
        bannerList.setIndicator(new RectangleIndicator(this));
        bannerList.setIndicatorSpace(BannerUtils.dp2px(4));
        bannerList.setIndicatorRadius(0);
        // Starts autoplay now, since onStart may already have run before the data arrived.
        bannerList.start();

        //判断分销商状态
        switch (bean.getStatus()) {
            // Status 1 shows the application form and hides the status panel.
            case 1:
                llFxtjym.setVisibility(View.VISIBLE);
                llFxsqfx.setVisibility(View.GONE);
                //协议
                agreement = bean.getDistrib_applyagree();
                //输入框判断
                ComUserDistributorBean.InputlistBean inputlistBean;
                // For each entry in the input list, "fullname" reveals the name row and
                // "wechatnum" reveals the wechat row. Other field names are ignored, and rows are
                // never hidden here, so an absent entry keeps the layout's default visibility.
                for (int i = 0; i < bean.getInputlist().size(); i++) {
                    inputlistBean = bean.getInputlist().get(i);
                    switch (inputlistBean.getField()) {
                        case "fullname":
                            llLayoutXm.setVisibility(View.VISIBLE);
                            viewLayoutXm.setVisibility(View.VISIBLE);
                            break;
                        case "wechatnum":
                            llLayoutWxh.setVisibility(View.VISIBLE);
                            viewLayoutWxh.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                break;
            // Status 2 shows the status panel with all three action views and the term_val text.
            case 2:
                llFxtjym.setVisibility(View.GONE);
                llFxsqfx.setVisibility(View.VISIBLE);
                tvJxgw.setVisibility(View.VISIBLE);
                tvJgxxx.setVisibility(View.VISIBLE);
                tvLjcz.setVisibility(View.VISIBLE);
                tvTsy.setText(bean.getTerm_val());
                break;
            // Status 3 keeps only tv_jxgw of the three action views.
            case 3:
                llFxtjym.setVisibility(View.GONE);
                llFxsqfx.setVisibility(View.VISIBLE);
                tvJxgw.setVisibility(View.VISIBLE);
                tvJgxxx.setVisibility(View.GONE);
                tvLjcz.setVisibility(View.GONE);
                tvTsy.setText(bean.getTerm_val());
                break;
            // Status 4 keeps only tv_ljcz of the three action views.
            case 4:
                llFxtjym.setVisibility(View.GONE);
                llFxsqfx.setVisibility(View.VISIBLE);
                tvJxgw.setVisibility(View.GONE);
                tvJgxxx.setVisibility(View.GONE);
                tvLjcz.setVisibility(View.VISIBLE);
                tvTsy.setText(bean.getTerm_val());
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        bannerList.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerList.stop();
    }

    /**
     * The result string is not read; any save result navigates onward.
     */
    @Override
    public void showSaveResult(String result) {
        ARouter.getInstance().build("/common/distrtj")
                .navigation();
    }

    /**
     * R2 ids appear only in the annotation, and the runtime comparisons below use the matching R
     * ids.
     */
    @OnClick({R2.id.toolbar_back, R2.id.tv_tjsq, R2.id.img_fxxz, R2.id.tv_tjxy, R2.id.tv_jxgw, R2.id.tv_ljcz})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_tjsq) {
            if (agreed) {
                showToast("请勾选协议后再提交申请");
            } else {
                // getStringOrEmpty supplies the phone stored at login, so the phone input is not
                // read.
                phone = PrefsStore.getLoginStore().getStringOrEmpty("phone");
                presenter.saveDistributor(getName (), phone, getWechat());
            }
        } else if (id == R.id.img_fxxz) {
            // Each tap flips agreed and swaps the image's background drawable to match.
            if (agreed) {
                agreed=false;
                imgFxxz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_fxgx));
            } else {
                agreed=true;
                imgFxxz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_w_fxgx));
            }
        } else if (id == R.id.tv_tjxy) {
            // Opens the agreement detail screen with the text saved from status 1.
            ARouter.getInstance().build("/common/distrxyxq")
                    .withString("strwed", agreement)
                    .navigation();
        } else if (id == R.id.tv_jxgw) {
            // Opens the home route with the "fig" extra set to "1".
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig","1").navigation();
        } else if (id == R.id.tv_ljcz) {
            // LoginInterruptCallback receives the routing callbacks for the wallet navigation.
            ARouter.getInstance().build("/gho2o/mine/wallet").navigation(this, new LoginInterruptCallback());
        }
    }
}
